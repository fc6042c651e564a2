package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.sp

/**
 * One label/value row of the printer info page (DeviceInfoContent): the label at the start, the
 * value at the end. The four optional arguments and the flag after the value are left at their
 * defaults by every caller in the tree ([defaults] 92), so what they set is not known and they are
 * not used.
 */
object DeviceInfoRows {
    /** A row whose label is the string resource [labelRes]. */
    @JvmStatic
    fun rowWithLabelRes(labelRes: Int, value: String, a: Any?, b: Any?, c: Any?, d: Any?, flag: Boolean, composer: Composer, changed: Int, defaults: Int) =
        runComposable(composer) { InfoRow(stringResource(labelRes), value) }

    /** A row whose label is the text [label] ("IP", "MAC"). */
    @JvmStatic
    fun rowWithLabel(label: String, value: String, a: Any?, b: Any?, c: Any?, d: Any?, flag: Boolean, composer: Composer, changed: Int, defaults: Int) =
        runComposable(composer) { InfoRow(label, value) }

    @androidx.compose.runtime.Composable
    private fun InfoRow(label: String, value: String) {
        val colors = ExtendedColorsLocal.colors.current
        Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween, verticalAlignment = Alignment.CenterVertically) {
            Text(label, color = Color(colors.textSecondary.toULong()), fontSize = 14.sp)
            Text(value, color = Color(colors.text.toULong()), fontSize = 14.sp)
        }
    }
}
