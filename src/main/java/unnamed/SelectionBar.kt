@file:JvmName("SelectionBarKt")

package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.qiditech.maker.R

/**
 * The bar of a multi-select list (the printer files): while [visible], how many items are
 * selected ([selectedCount]) and the delete button ([onDelete], enabled with at least one).
 * Called from lowered Java as (count, changed, onDelete, composer, visible).
 */
fun SelectionBar(selectedCount: Int, changed: Int, onDelete: Function0<*>, composer: Composer, visible: Boolean) = runComposable(composer) {
    if (visible) {
        val colors = ExtendedColorsLocal.colors.current
        Row(
            Modifier.fillMaxWidth().background(Color(colors.surface.toULong())).padding(horizontal = 16.dp, vertical = 8.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.SpaceBetween,
        ) {
            Text("${stringResource(R.string.device_selected)} $selectedCount", color = Color(colors.text.toULong()), fontSize = 14.sp)
            TextButton(onClick = { onDelete.invoke() }, enabled = selectedCount > 0) {
                Text(stringResource(R.string.device_delete), color = Color((if (selectedCount > 0) colors.alert else colors.textSecondary).toULong()))
            }
        }
    }
}
