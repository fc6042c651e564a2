package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * The like control of CommentViews.ReplyButton and ModelComposablesKt.ModelCard: a heart (filled
 * while [liked]) and the [count] beside it, both in [tint]; a tap runs [onClick] while [enabled].
 * The tree has no like drawable, so the heart is a text glyph.
 */
object LikeToggle {
    @JvmStatic
    fun show(enabled: Boolean, liked: Boolean, count: Int, tint: Long, onClick: Function0<*>, composer: Composer, changed: Int) {
        runComposable(composer) {
            val color = Color(tint.toULong())
            Row(
                Modifier.clickable(enabled = enabled) { onClick.invoke() },
                horizontalArrangement = Arrangement.spacedBy(3.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Text(if (liked) "\u2665" else "\u2661", color = color, fontSize = 14.sp)
                Text(count.toString(), color = color, fontSize = 12.sp)
            }
        }
    }
}
