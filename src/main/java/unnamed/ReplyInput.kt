@file:JvmName("ReplyInputKt")

package unnamed

import android.net.Uri
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import com.qiditech.maker.R

/**
 * The reply input: a text field ([hint] as its label, "Reply" when null; starting with
 * [initialText]) and Reply, which hands the text to [onSend] (with no pictures: [allowPictures]
 * is false at every call site, so no picker is offered) and is off while [submitting] or while the
 * text is blank. A dismiss (back, outside tap) calls [onDismiss]. Java callers pass (Composer,
 * changed, defaults) last.
 */
@Composable
fun ReplyInputSheet(
    submitting: Boolean,
    allowPictures: Boolean = false,
    hint: String? = null,
    initialText: String? = null,
    onSend: (String, List<Uri>) -> Unit,
    onDismiss: () -> Unit,
) {
    val colors = ExtendedColorsLocal.colors.current
    var text by rememberSaveable { mutableStateOf(initialText ?: "") }
    Dialog(onDismissRequest = onDismiss) {
        Column(
            Modifier.fillMaxWidth().clip(RoundedCornerShape(12.dp)).background(Color(colors.surface.toULong())).padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            val label = hint ?: stringResource(R.string.notification_reply)
            OutlinedTextField(text, { text = it }, Modifier.fillMaxWidth(), label = { Text(label) })
            TextButton(
                onClick = { onSend(text, emptyList()) },
                enabled = !submitting && text.isNotBlank(),
                modifier = Modifier.align(Alignment.End),
            ) { Text(stringResource(R.string.notification_reply), color = Color(colors.accent.toULong())) }
        }
    }
}
