/*
 * Lets Java code show a horizontally paging list: horizontalPager takes plain floats and nullable
 * references and passes them, in the pager's own order, to HorizontalPager. The spacing float
 * becomes dp, the key is taken as a function from page index to key, and the page content object
 * is turned into a composable that gets the page index.
 */
package unnamed

import androidx.compose.foundation.OverscrollEffect
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.TargetedFlingBehavior
import androidx.compose.foundation.gestures.snapping.SnapPosition
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PageSize
import androidx.compose.foundation.pager.PagerDefaults
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.rememberOverscrollEffect
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.unit.dp

/**
 * foundation's HorizontalPager (mangled: it takes Dp) for Java callers, with the library's parameters,
 * order and defaults; the plugin appends (Composer, changed, changed1, default) and a set default bit
 * takes the default below, whatever the call site passes in that place.
 */
object PagerCalls {
    /**
     * A default is evaluated only when its argument is left out; the fling behaviour and nested
     * scroll defaults are both built from state, so they follow the same pager. An explicit null
     * for any reference parameter except key and overscrollEffect throws NullPointerException at
     * the call.
     */
    @JvmStatic
    @Composable
    @Suppress("UNCHECKED_CAST")
    fun horizontalPager(
        state: PagerState,
        modifier: Modifier? = Modifier,
        contentPadding: PaddingValues? = PaddingValues(0.dp),
        pageSize: PageSize? = PageSize.Fill,
        beyondViewportPageCount: Int = PagerDefaults.BeyondViewportPageCount,
        pageSpacing: Float = 0f,
        verticalAlignment: Alignment.Vertical? = Alignment.CenterVertically,
        flingBehavior: TargetedFlingBehavior? = PagerDefaults.flingBehavior(state = state),
        userScrollEnabled: Boolean = true,
        reverseLayout: Boolean = false,
        key: Any? = null,
        pageNestedScrollConnection: NestedScrollConnection? =
            PagerDefaults.pageNestedScrollConnection(state, Orientation.Horizontal),
        snapPosition: SnapPosition? = SnapPosition.Start,
        overscrollEffect: OverscrollEffect? = rememberOverscrollEffect(),
        pageContent: Any,
    ) {
        // For example pageSpacing 8f becomes 8.dp; a null key leaves the pager to key pages by
        // position.
        HorizontalPager(
            state, modifier!!, contentPadding!!, pageSize!!, beyondViewportPageCount, pageSpacing.dp, verticalAlignment!!,
            flingBehavior!!, userScrollEnabled, reverseLayout, key as ((Int) -> Any)?, pageNestedScrollConnection!!,
            snapPosition!!, overscrollEffect, composableOf<@Composable PagerScope.(Int) -> Unit>(pageContent),
        )
    }
}
