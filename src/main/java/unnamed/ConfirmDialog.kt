@file:JvmName("ConfirmDialogKt")

package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import com.qiditech.maker.R

/**
 * The app's yes/no question: [message] (with an optional [title]) and the buttons Cancel and
 * Confirm ([confirmText] replaces "Confirm"; [singleButton] leaves only that one). [onResult] gets
 * true for Confirm, false for Cancel or a dismiss (back, outside tap); the caller hides the dialog.
 * Java callers pass (Composer, changed, defaults) last.
 */
@Composable
fun ConfirmDialog(
    message: String,
    title: String? = null,
    confirmText: String? = null,
    singleButton: Boolean = false,
    onResult: (Boolean) -> Unit,
) {
    val colors = ExtendedColorsLocal.colors.current
    Dialog(onDismissRequest = { onResult(false) }) {
        Column(
            Modifier.clip(RoundedCornerShape(12.dp)).background(Color(colors.surface.toULong())).padding(20.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp),
        ) {
            if (title != null) {
                Text(title, color = Color(colors.text.toULong()), fontSize = 16.sp, fontWeight = FontWeight.Bold)
            }
            Text(message, color = Color(colors.text.toULong()), fontSize = 14.sp)
            Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.End) {
                if (!singleButton) {
                    TextButton(onClick = { onResult(false) }) {
                        Text(stringResource(R.string.cancel), color = Color(colors.textSecondary.toULong()))
                    }
                }
                TextButton(onClick = { onResult(true) }) {
                    Text(confirmText ?: stringResource(R.string.confirm), color = Color(colors.accent.toULong()))
                }
            }
        }
    }
}
