@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package unnamed

import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection

/**
 * SizeModifierNode's placement for one pass: kind 1 the lookahead pass (startPosition in
 * startValue), kind 0 the main pass (endPosition in endValue). The placeable goes where the
 * content alignment of the AnimatedContent scope puts it inside the reported size.
 */
class PositionCallback(private val node: SizeModifierNode, private val kind: Byte) : (Placeable.PlacementScope) -> Unit {
    override fun invoke(scope: Placeable.PlacementScope) {
        val placeable = (if (kind.toInt() == 1) node.startPosition else node.endPosition) ?: return
        val size = IntSize(if (kind.toInt() == 1) node.startValue else node.endValue)
        val offset = node.cacheHolder.contentAlignment.align(
            IntSize(placeable.width, placeable.height), size, LayoutDirection.Ltr,
        )
        with(scope) { placeable.place(offset) }
    }
}
