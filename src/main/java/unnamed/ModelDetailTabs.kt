package unnamed

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.positionInParent
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset
import com.qiditech.maker.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * ModelDetailComposables.tabIds (R8's DelayProvider kind 14, the only kind built): the string
 * resources of the detail page's section tabs, in the order their sections follow each other in
 * the page's grid.
 */
class ModelDetailTabTitles(@Suppress("unused") private val kind: Byte) : () -> List<Int> {
    override fun invoke(): List<Int> = listOf(R.string.models_description, R.string.models_comment, R.string.models_you_like)
}

/**
 * Where one tab of ModelDetailComposables.modelDetailTabRow lies in the row, in pixels: its
 * [start], its [fullWidth] (the padded, clickable tab) and the [contentWidth] of its label, which
 * the indicator takes as its width and centres under the tab.
 */
data class TabBounds(@JvmField val start: Int, @JvmField val fullWidth: Int, @JvmField val contentWidth: Int)

/**
 * The tab row's measuring callbacks (R8 kinds 0 and 1): kind 0 is placed on tab [index] and stores
 * its start and full width, kind 1 is on the tab's label and stores the label's width, each into
 * the tab's entry of [bounds].
 */
class TabMeasureCallback(
    private val index: Int,
    private val bounds: MutableState<List<TabBounds>>,
    private val kind: Byte,
) : (LayoutCoordinates) -> Unit {
    override fun invoke(coordinates: LayoutCoordinates) {
        val list = bounds.value
        val current = list.getOrNull(index) ?: return
        val updated = when (kind.toInt()) {
            0 -> current.copy(start = coordinates.positionInParent().x.toInt(), fullWidth = coordinates.size.width)
            1 -> current.copy(contentWidth = coordinates.size.width)
            else -> throw AssertionError(kind)
        }
        if (updated != current) {
            bounds.value = list.toMutableList().also { it[index] = updated }
        }
    }
}

/** A tab's click (R8 kind 3, the only kind built): passes the tab's [index] to [onTabClick]. */
class TabClickAction(private val onTabClick: Function1<Int, Unit>, private val index: Int, @Suppress("unused") private val kind: Byte) : () -> Unit {
    override fun invoke() = onTabClick(index)
}

/** The tab row's positioning callback (R8 kind 6, the only kind built): reports the row's height in pixels to [onLayout]. */
class LayoutCallback(private val onLayout: Function1<Int, Unit>, @Suppress("unused") private val kind: Byte) : (LayoutCoordinates) -> Unit {
    override fun invoke(coordinates: LayoutCoordinates) = onLayout(coordinates.size.height)
}

/** The indicator's offset (R8 kind 2, the only kind built): the animated [offset] as pixels along the row. */
class OffsetProvider(private val offset: State<Dp>, @Suppress("unused") private val kind: Byte) : (Density) -> IntOffset {
    override fun invoke(density: Density): IntOffset = IntOffset(with(density) { offset.value.roundToPx() }, 0)
}

/**
 * The selected tab (ModelDetailComposables' tab state): the last of the [tabCount] sections, which
 * start at grid item [firstSectionIndex], that has reached the bottom of the header
 * ([totalHeight] pixels: the top bar and the tab row); the first tab while none has.
 */
class ModelDetailCurrentTab(
    private val state: LazyStaggeredGridState,
    private val tabCount: Int,
    private val firstSectionIndex: Int,
    private val totalHeight: Int,
) : () -> Int {
    override fun invoke(): Int {
        val visible = state.layoutInfo.visibleItemsInfo
        for (tab in tabCount - 1 downTo 1) {
            if (ModelDetailComposables.isItemWithinOffset(state, visible, totalHeight, firstSectionIndex + tab)) return tab
        }
        return 0
    }
}

/**
 * The header's tab row (AnimatedVisibility content of ModelDetailComposables.modelDetailContent):
 * the tabs with [tabState]'s tab selected; the row's measured height goes to [extraHeight], and a
 * tab's click scrolls [state] so that the tab's section (grid item [firstSectionIndex] + tab) lies
 * just below the header ([totalHeight] pixels).
 */
class ModelDetailTabRowContent(
    private val firstSectionIndex: Int,
    private val tabCount: Int,
    private val scope: CoroutineScope,
    private val state: LazyStaggeredGridState,
    private val totalHeight: Int,
    private val tabState: State<*>,
    private val extraHeight: MutableIntState,
) : Function3<AnimatedVisibilityScope, Composer, Int, Unit> {
    override fun invoke(visibilityScope: AnimatedVisibilityScope, composer: Composer, changed: Int) {
        val onLayout: (Int) -> Unit = { height -> extraHeight.intValue = height }
        val onTabClick: (Int) -> Unit = { tab ->
            if (tab in 0 until tabCount) {
                scope.launch { state.animateScrollToItem(firstSectionIndex + tab, -totalHeight) }
            }
        }
        ModelDetailComposables.modelDetailTabRow(tabState.value as Int, onLayout, onTabClick, composer, 0)
    }
}
