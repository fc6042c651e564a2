/*
 * Calls material3's Scaffold for callers that pass every argument plus a defaults mask. Each set
 * bit in defaults marks a parameter the caller left out, and scaffold substitutes Scaffold's own
 * default for it before making one Scaffold call inside runComposable.
 */
@file:Suppress("UNCHECKED_CAST", "INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package unnamed

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.material3.FabPosition
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.ScaffoldDefaults
import androidx.compose.material3.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/** material3's Scaffold (mangled: it takes FabPosition and Color) for Java and lowered Kotlin callers. */
object ScaffoldCalls {
    /**
     * Scaffold(modifier, topBar, bottomBar, snackbarHost, floatingActionButton, floatingActionButtonPosition,
     * containerColor, contentColor, contentWindowInsets, content); [defaults] by parameter index.
     */
    @JvmStatic
    fun scaffold(
        modifier: Modifier?, topBar: Any?, bottomBar: Any?, snackbarHost: Any?, floatingActionButton: Any?,
        floatingActionButtonPosition: Int, containerColor: Long, contentColor: Long, contentWindowInsets: WindowInsets?,
        content: Any, composer: Composer, changed: Int, defaults: Int,
    ) {
        // A clear bit means the argument was given; for example, defaults 64 (bit 6 only) makes
        // only containerColor fall back.
        fun given(bit: Int) = defaults and (1 shl bit) == 0
        // A defaulted slot and a given null slot both become an empty composable.
        fun slot(bit: Int, lambda: Any?): @Composable () -> Unit =
            (if (given(bit)) lambda as (@Composable () -> Unit)? else null) ?: {}
        runComposable(composer) {
            // Computed before the call because the content colour default, contentColorFor,
            // depends on it.
            val container = if (given(6)) Color(containerColor.toULong()) else MaterialTheme.colorScheme.background
            // Arguments are positional and must follow Scaffold's parameter order; a given but
            // null modifier or insets also falls back to the default.
            Scaffold(
                if (given(0)) modifier ?: Modifier else Modifier,
                slot(1, topBar), slot(2, bottomBar), slot(3, snackbarHost), slot(4, floatingActionButton),
                if (given(5)) FabPosition(floatingActionButtonPosition) else FabPosition.End,
                container,
                if (given(7)) Color(contentColor.toULong()) else contentColorFor(container),
                if (given(8)) contentWindowInsets ?: ScaffoldDefaults.contentWindowInsets else ScaffoldDefaults.contentWindowInsets,
                composableOf<@Composable (PaddingValues) -> Unit>(content),
            )
        }
    }
}
