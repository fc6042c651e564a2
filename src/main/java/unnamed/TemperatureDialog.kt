@file:Suppress("UNCHECKED_CAST")

package unnamed

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp

/**
 * The target editor of one printer component (DeviceStatusPanel opens it from a gauge): a bottom
 * sheet holding the gauge editor (DeviceStatusContent kind 1), which starts at [initialTarget],
 * offers the component's presets and hands the chosen value to [onConfirm]; [onDismiss] closes it.
 * Java callers pass (Composer, changed) last.
 */
object TemperatureDialog {
    @OptIn(ExperimentalMaterial3Api::class)
    @JvmStatic
    @Composable
    fun show(component: PrinterComponent, initialTarget: Int, onConfirm: (Int) -> Unit, onDismiss: () -> Unit) {
        val context = LocalContext.current
        val colors = ExtendedColorsLocal.colors.current
        val content = remember(component, initialTarget, onConfirm, onDismiss) {
            DeviceStatusContent(component, context, initialTarget, RoundedCornerShape(8.dp), onConfirm as Function1<Any?, Any?>, onDismiss as Function0<Any?>)
        }
        ModalBottomSheet(onDismissRequest = onDismiss, containerColor = Color(colors.background.toULong())) {
            (content as Function3<ColumnScope, Composer, Int, Unit>).invoke(this, currentComposer, 0)
        }
    }
}
