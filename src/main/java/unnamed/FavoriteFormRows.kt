package unnamed

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * The rows of the new-folder form (FavoriteFolderFormContent, for Java): a field's title above
 * it, and a titled switch row.
 */
object FavoriteFormRows {
    /** A form field's title ("name", "description"). */
    @JvmStatic
    fun label(text: String, composer: Composer, changed: Int) = runComposable(composer) {
        val colors = ExtendedColorsLocal.colors.current
        Text(text, Modifier.padding(vertical = 10.dp), color = Color(colors.text.toULong()), fontSize = 14.sp, fontWeight = FontWeight.Medium)
    }

    /** [text] at the start, a switch showing [checked] at the end; [onCheckedChange] gets the new value. */
    @JvmStatic
    fun switchRow(text: String, checked: Boolean, onCheckedChange: Function1<Any?, *>, composer: Composer, changed: Int) = runComposable(composer) {
        val colors = ExtendedColorsLocal.colors.current
        Row(Modifier.fillMaxWidth().padding(vertical = 8.dp), verticalAlignment = Alignment.CenterVertically) {
            Text(text, Modifier.weight(1f), color = Color(colors.text.toULong()), fontSize = 14.sp)
            Switch(checked, { onCheckedChange.invoke(it) })
        }
    }
}
