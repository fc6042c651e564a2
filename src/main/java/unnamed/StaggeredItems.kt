package unnamed

import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridItemScope
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

/**
 * `LazyStaggeredGridScope.items(count, key, contentType, span, itemContent)` as Java call sites
 * pass it with a defaults mask (bit 2 contentType, bit 3 span left at their defaults): Java can't
 * reach the interface's synthetic `items$default`.
 */
object StaggeredItems {
    @JvmStatic
    fun items(
        scope: LazyStaggeredGridScope, count: Int, key: ((Int) -> Any)?, contentType: ((Int) -> Any?)?,
        itemContent: Any, defaults: Int,
    ) {
        @Suppress("UNCHECKED_CAST")
        val content = itemContent as @Composable LazyStaggeredGridItemScope.(Int) -> Unit
        scope.items(count, key, if (defaults and 4 == 0 && contentType != null) contentType else { _ -> null }, null, content)
    }
}
