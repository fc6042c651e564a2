/*
 * Runs when ReminderDialogLambda's dialog-body instance is invoked, drawing with the composer and
 * changed flags that instance receives; the card and button take their colours from the current
 * extended palette.
 */
package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.qiditech.maker.R

/**
 * The body of ReminderScreens.ReminderWithMessage's dialog: a rounded card holding
 * ReminderScreens.ReminderContent and a confirm button that closes the dialog.
 */
object ReminderDialogBody {
    @JvmStatic
    fun show(reminder: PrinterError, onDismiss: Function0<Unit>, composer: Composer, changed: Int) {
        // When bits 0–1 of changed equal 2 (for example changed = 2), the inputs count as
        // unchanged and the composer may skip to the group end.
        if (!composer.shouldExecute((changed and 3) != 2, changed and 1)) {
            composer.skipToGroupEnd()
            return
        }
        runComposable(composer) {
            val colors = ExtendedColorsLocal.colors.current
            // The palette keeps colours as packed Long values; toULong lets Color take them as raw
            // bits.
            Surface(shape = RoundedCornerShape(12.dp), color = Color(colors.surface.toULong())) {
                Column(Modifier.padding(16.dp)) {
                    ReminderScreens.ReminderContent(Modifier.fillMaxWidth(), reminder, currentComposer, 6)
                    // The button sits at the card's end edge.
                    TextButton(onClick = onDismiss, modifier = Modifier.align(Alignment.End)) {
                        Texts.text(stringResource(R.string.confirm), null, colors.accent)
                    }
                }
            }
        }
    }
}
