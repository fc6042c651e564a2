package unnamed

import androidx.compose.material3.Badge
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.sp

/** The unread-count badge of the message rows, for Java callers. */
object Badges {
    /**
     * A badge with [count] (99+ above 99): in the alert colour while [highlighted] (the category's
     * notifications are on), else grey.
     */
    @JvmStatic
    fun countBadge(count: Int, changed: Int, composer: Composer, highlighted: Boolean) {
        val colors = composer.consume(ExtendedColorsLocal.colors)
        runComposable(composer) {
            Badge(
                containerColor = if (highlighted) Color(colors.alert.toULong()) else Color(colors.textSecondary.toULong()),
                contentColor = Color.White,
            ) { Text(if (count > 99) "99+" else count.toString(), fontSize = 10.sp) }
        }
    }
}
