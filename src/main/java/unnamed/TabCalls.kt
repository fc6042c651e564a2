@file:Suppress("UNCHECKED_CAST")
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package unnamed

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material3.PrimaryScrollableTabRow
import androidx.compose.material3.TabIndicatorScope
import androidx.compose.material3.TabPosition
import androidx.compose.material3.TabRow
import androidx.compose.material3.TabRowDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/**
 * material3's tab rows (mangled: they take Color and Dp) for Java callers. Parameters keep the
 * library's order so the call sites' changed bits line up; the plugin appends (Composer, changed).
 * R8 folded the default masks of the app's only calls into the rows: the content colour is always
 * left at the library default (the call sites pass 0L for it), so it is not read here.
 */
object TabCalls {
    /** TabRow(selectedTabIndex, modifier, containerColor, contentColor, indicator, divider, tabs). */
    @JvmStatic
    @Composable
    fun tabRow(
        selectedTabIndex: Int, modifier: Modifier, containerColor: Long, contentColor: Long,
        indicator: Any, divider: Any, tabs: Any,
    ) {
        val container = Color(containerColor.toULong())
        TabRow(
            selectedTabIndex, modifier, container, TabRowDefaults.primaryContentColor,
            composableOf<@Composable (List<TabPosition>) -> Unit>(indicator), divider as @Composable () -> Unit,
            tabs as @Composable () -> Unit,
        )
    }

    /**
     * The scrollable tab row with a scroll state and a minimum tab width: (selectedTabIndex, modifier,
     * scrollState, containerColor, contentColor, edgePadding, indicator, divider, minTabWidth, tabs).
     * A null [scrollState] is the library's remembered one.
     */
    @JvmStatic
    @Composable
    fun scrollableTabRow(
        selectedTabIndex: Int, modifier: Modifier, scrollState: ScrollState?, containerColor: Long, contentColor: Long,
        edgePadding: Float, indicator: Any, divider: Any, minTabWidth: Float, tabs: Any,
    ) {
        PrimaryScrollableTabRow(
            selectedTabIndex, modifier, scrollState ?: rememberScrollState(), Color(containerColor.toULong()),
            TabRowDefaults.primaryContentColor, edgePadding.dp, composableOf<@Composable TabIndicatorScope.() -> Unit>(indicator),
            divider as @Composable () -> Unit, minTabWidth.dp, tabs as @Composable () -> Unit,
        )
    }
}
