package unnamed

import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntSize

/**
 * The size listener of ModelViews.PrintConfigSelector's column (Modifier.onSizeChanged): hands the
 * column's measured height, turned into dp with the screen's [density], to [onHeightChanged].
 */
class ConfigPanelHeightCallback(
    private val onHeightChanged: Function1<Dp, Unit>,
    private val density: Density,
) : (IntSize) -> Unit {
    override fun invoke(size: IntSize) {
        onHeightChanged.invoke(with(density) { size.height.toDp() })
    }
}
