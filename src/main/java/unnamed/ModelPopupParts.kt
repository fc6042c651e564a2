package unnamed

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntRect
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.window.PopupPositionProvider

/**
 * Where the model popup points: [offset] is the anchor's centre in the window, packed as an
 * Offset (x's float bits high, y's low), as ScreenUtils.drawTabbedPanel reads it.
 */
class PopupAnchor(val offset: Long)

/** Which side of the popup's panel the anchor is on: AboveTabs opens the panel below it, BelowTabs above it. */
enum class TabsPosition { AboveTabs, BelowTabs }

/** The layout ids of the model popup's parts: the dimming scrim, the circle over the anchor, the arrow and the panel. */
enum class ScrimMode { Scrim, Circle, Diamond, Tabs }

/** The model popup's window position (uo3.j0 in the first commit): at the window's origin, since its content fills the window. */
object FullWindowPopupPosition : PopupPositionProvider {
    override fun calculatePosition(anchorBounds: IntRect, windowSize: IntSize, layoutDirection: LayoutDirection, popupContentSize: IntSize): IntOffset =
        IntOffset.Zero
}

/**
 * The model popup's layout (R8's pm5): the scrim fills the window; the circle sits on the anchor;
 * the panel spans the window's width less [arrowHeightPx] on each side, centred on [centerX],
 * [offsetPx] below the anchor (AboveTabs) or above it (BelowTabs); the arrow (a turned square)
 * sits on the panel's edge facing the anchor, under the anchor but at least [arrowWidthPx] inside
 * the panel's ends.
 */
class PopupArrowMeasurePolicy(
    private val centerX: Int, private val arrowWidthPx: Int, private val arrowHeightPx: Int,
    private val anchorOffset: Long, private val offsetPx: Int, private val position: TabsPosition,
) : MeasurePolicy {
    override fun MeasureScope.measure(measurables: List<Measurable>, constraints: Constraints): MeasureResult {
        val width = constraints.maxWidth
        val height = constraints.maxHeight
        val anchorX = Float.fromBits((anchorOffset shr 32).toInt()).toInt()
        val anchorY = Float.fromBits(anchorOffset.toInt()).toInt()
        val loose = Constraints(0, width, 0, height)
        fun part(id: ScrimMode) = measurables.firstOrNull { it.layoutId == id }
        val scrim = part(ScrimMode.Scrim)?.measure(Constraints.fixed(width, height))
        val circle = part(ScrimMode.Circle)?.measure(loose)
        val diamond = part(ScrimMode.Diamond)?.measure(loose)
        val panelWidth = (width - 2 * arrowHeightPx).coerceAtLeast(0)
        val tabs = part(ScrimMode.Tabs)?.measure(Constraints(panelWidth, panelWidth, 0, height))
        val panelX = centerX - panelWidth / 2
        val panelHeight = tabs?.height ?: 0
        val panelY = if (position == TabsPosition.AboveTabs) anchorY + offsetPx else anchorY - offsetPx - panelHeight
        return layout(width, height) {
            scrim?.place(0, 0)
            circle?.place(anchorX - circle.width / 2, anchorY - circle.height / 2)
            diamond?.let {
                val minX = panelX + arrowWidthPx
                val maxX = (panelX + panelWidth - arrowWidthPx - it.width).coerceAtLeast(minX)
                val edge = if (position == TabsPosition.AboveTabs) panelY else panelY + panelHeight
                it.place((anchorX - it.width / 2).coerceIn(minX, maxX), edge - it.height / 2)
            }
            tabs?.place(panelX, panelY)
        }
    }
}
