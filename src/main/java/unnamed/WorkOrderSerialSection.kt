package unnamed

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.Image
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.qiditech.maker.R

/**
 * The serial-number part of the first work-order step, shown while its "has serial number" switch
 * is on (FeedbackWorkOrderContent's AnimatedVisibility content, kind 5): the serial-number field,
 * which [onSubmit] opens the serial-number selection from (its result comes back as
 * work_order_sn_selection), and the printers of the account ([modelOptions]) to take one from;
 * choosing a printer goes to [onAction]. The chosen printer is checked. The body is not in the
 * first commit; it is written from the values the form hands in.
 */
class WorkOrderSerialSection(
    @JvmField val modelOptions: List<*>,
    @JvmField val onAction: Function1<Any?, Any?>,
    @JvmField val selectedPrinter: MutableState<Any?>,
    @JvmField val serialNumber: MutableState<Any?>,
    @JvmField val onSubmit: Function0<Unit>,
    @JvmField val kind: Byte,
) : (AnimatedVisibilityScope, Composer, Int) -> Unit {
    override fun invoke(scope: AnimatedVisibilityScope, composer: Composer, changed: Int) = runComposable(composer) {
        val colors = ExtendedColorsLocal.colors.current
        Column(Modifier.fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(6.dp)) {
            selectField(serialNumber.value as? String ?: "", true, onSubmit, currentComposer, 0, 0)
            modelOptions.forEach { option ->
                val printer = option as? PrinterInfo ?: return@forEach
                Row(
                    Modifier.fillMaxWidth().clickable { onAction.invoke(printer) }.padding(vertical = 8.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Column(Modifier.weight(1f)) {
                        Text(printer.name, color = Color(colors.text.toULong()), fontSize = 14.sp)
                        Text(printer.deviceId, color = Color(GreyTones.HINT_TEXT.toULong()), fontSize = 12.sp)
                    }
                    if (selectedPrinter.value == printer) {
                        Image(painterResource(R.drawable.feedback_option_checked), contentDescription = null)
                    }
                }
            }
            Spacer(Modifier.height(2.dp))
        }
    }
}
