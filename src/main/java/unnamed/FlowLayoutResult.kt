package unnamed

import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.dp

/**
 * FlowMeasurePolicy's placement: each line's placeables left to right with [horizontalSpacing]
 * (dp) between them, the line at its vertical offset. [lines] runs last line first (the policy
 * inserts each closed line at index 0) while [lineOffsets] runs first line first. [width] is the
 * layout's width; placeRelative mirrors the lines in right-to-left layouts within it.
 */
class FlowLayoutResult(
    private val lines: List<List<Placeable>>,
    private val scope: MeasureScope,
    private val horizontalSpacing: Float,
    private val width: Int,
    private val lineOffsets: List<Int>,
) : (Placeable.PlacementScope) -> Unit {
    override fun invoke(placementScope: Placeable.PlacementScope) {
        val spacing = with(scope) { horizontalSpacing.dp.roundToPx() }
        for (index in lineOffsets.indices) {
            val line = lines[lines.size - 1 - index]
            var x = 0
            for (placeable in line) {
                with(placementScope) { placeable.placeRelative(x, lineOffsets[index]) }
                x += placeable.width + spacing
            }
        }
    }
}
