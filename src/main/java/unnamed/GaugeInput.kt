package unnamed

import androidx.compose.foundation.text.input.InputTransformation
import androidx.compose.foundation.text.input.TextFieldBuffer

/** Keeps the target field to digits no greater than the gauge's limit (DeviceStatusContent's input transformation). */
class GaugeInput(private val gauge: DeviceGauge) : InputTransformation {
    override fun TextFieldBuffer.transformInput() {
        val text = asCharSequence().toString()
        if (text.isEmpty()) return
        val value = text.toIntOrNull()
        if (!text.all { it.isDigit() } || value == null || value > gauge.max) revertAllChanges()
    }
}
