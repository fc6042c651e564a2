/*
 * Shows a modal dialog with an optional bold title, the message and a single right-aligned Confirm
 * button. The Confirm button and every dismiss request call the same onDismiss, so the caller
 * cannot tell them apart, and the dialog remains until the caller stops composing it.
 */
@file:JvmName("MessageDialogKt")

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
 * A notice with one button: [message] (with an optional [title]) and Confirm, which like a dismiss
 * (back, outside tap) calls [onDismiss]; the caller hides it (DeviceControls' homing message).
 * Java callers pass (Composer, changed) last.
 */
@Composable
fun MessageDialog(message: String, title: String?, onDismiss: () -> Unit) {
    // Theme colors are held as Long and turned into Compose Color through toULong.
    val colors = ExtendedColorsLocal.colors.current
    Dialog(onDismissRequest = onDismiss) {
        Column(
            Modifier.clip(RoundedCornerShape(12.dp)).background(Color(colors.surface.toULong())).padding(20.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp),
        ) {
            // With a null title, the message is the first line of the dialog.
            if (title != null) {
                Text(title, color = Color(colors.text.toULong()), fontSize = 16.sp, fontWeight = FontWeight.Bold)
            }
            Text(message, color = Color(colors.text.toULong()), fontSize = 14.sp)
            // A full-width row pushes the button to the right edge.
            Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.End) {
                // Reuses onDismiss, so confirming and dismissing end the same way.
                TextButton(onClick = onDismiss) {
                    Text(stringResource(R.string.confirm), color = Color(colors.accent.toULong()))
                }
            }
        }
    }
}
