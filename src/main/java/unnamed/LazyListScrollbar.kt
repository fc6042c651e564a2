package unnamed

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/**
 * The scroll indicator of ModelViews' lazy lists (the warning popup and the print-config
 * selector): over the list's content, a thin bar at the end edge whose length and place follow the
 * share of the items that is visible and the first visible item. Nothing is drawn while every item
 * fits.
 */
object LazyListScrollbar {
    @JvmStatic
    @Composable
    fun verticalScrollbar(modifier: Modifier, state: LazyListState): Modifier {
        val thumbColor = Color(ExtendedColorsLocal.colors.current.textSecondary.toULong()).copy(alpha = 0.5f)
        return modifier.drawWithContent {
            drawContent()
            val info = state.layoutInfo
            val total = info.totalItemsCount
            val visible = info.visibleItemsInfo.size
            if (total == 0 || visible == 0 || visible >= total) return@drawWithContent
            val width = 3.dp.toPx()
            val thumbHeight = size.height * visible / total
            val top = (size.height - thumbHeight) * state.firstVisibleItemIndex / (total - visible).coerceAtLeast(1)
            drawRect(thumbColor, Offset(size.width - width, top.coerceAtMost(size.height - thumbHeight)), Size(width, thumbHeight))
        }
    }
}
