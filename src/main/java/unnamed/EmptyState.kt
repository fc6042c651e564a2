/*
 * Draws text at 14 sp in the theme's secondary text colour inside a full-width box with 20 dp
 * above and below. It takes the composer and flags as plain parameters.
 */
@file:JvmName("EmptyStateKt")

package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/** An empty list's [text] (CommentsSection: "No comments"), centred across the width, for Java callers. */
fun EmptyStateText(changed: Int, defaults: Int, composer: Composer, modifier: Modifier?, text: String) {
    runComposable(composer) {
        val colors = ExtendedColorsLocal.colors.current
        // A null modifier falls back to the empty Modifier before the width and padding are added.
        Box((modifier ?: Modifier).fillMaxWidth().padding(vertical = 20.dp), contentAlignment = Alignment.Center) {
            Text(text, color = Color(colors.textSecondary.toULong()), fontSize = 14.sp)
        }
    }
}
