@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "UNCHECKED_CAST")

package unnamed

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.input.InputTransformation
import androidx.compose.foundation.text.input.TextFieldBuffer
import androidx.compose.foundation.text.input.rememberTextFieldState
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.qiditech.maker.R

private fun argb(value: Long) = Color(value.toULong())

/** The gauge of one printer component: its upper limit, label, unit and presets (DeviceStatusContent kind 1's table). */
private fun gaugeFor(component: PrinterComponent, context: Context): DeviceGauge = when (component.ordinal) {
    0 -> DeviceGauge(300, context.getString(R.string.device_nozzle), "°C", listOf(0, 200, 220, 240, 260))
    1 -> DeviceGauge(120, context.getString(R.string.device_bed), "°C", listOf(0, 50, 60, 80, 100))
    2 -> DeviceGauge(100, context.getString(R.string.device_chamber), "°C", listOf(0, 40, 50, 60))
    3 -> DeviceGauge(100, context.getString(R.string.device_part), "%", listOf(0, 50, 100))
    4 -> DeviceGauge(100, context.getString(R.string.device_aux), "%", listOf(0, 50, 100))
    else -> DeviceGauge(100, context.getString(R.string.device_exhaust), "%", listOf(0, 50, 100))
}

/** Keeps the target field to digits no greater than the gauge's limit (DeviceStatusContent's input transformation). */
class GaugeInput(private val gauge: DeviceGauge) : InputTransformation {
    override fun TextFieldBuffer.transformInput() {
        val text = asCharSequence().toString()
        if (text.isEmpty()) return
        val value = text.toIntOrNull()
        if (!text.all { it.isDigit() } || value == null || value > gauge.max) revertAllChanges()
    }
}

/**
 * The target editor of one printer component (DeviceStatusContent kind 1, moved out): on the
 * background, 16 apart, the component's label, a number field starting at [initialTarget] with the
 * unit after it (limited to the gauge's maximum), then the presets, which fill the field, and the
 * confirm button, which hands the value to [onConfirm] and closes with [onDismiss].
 */
class TemperatureEditorContent(
    private val component: PrinterComponent, private val context: Context, private val initialTarget: Int,
    private val shape: Shape, private val onConfirm: Function1<Any?, Any?>, private val onDismiss: Function0<Any?>,
) : (ColumnScope, Composer, Int) -> Unit {
    override fun invoke(scope: ColumnScope, composer: Composer, changed: Int) = runComposable(composer) {
        val gauge = remember { gaugeFor(component, context) }
        val colors = ExtendedColorsLocal.colors.current
        val field = rememberTextFieldState(initialTarget.toString())
        val input = remember(gauge) { GaugeInput(gauge) }
        Column(
            Modifier.fillMaxWidth().background(argb(colors.background), RectangleShape).padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp),
        ) {
            Text(gauge.label, color = argb(colors.text), fontSize = 16.sp)
            OutlinedTextField(
                field, Modifier.fillMaxWidth().clip(shape),
                inputTransformation = input,
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
                trailingIcon = { Text(gauge.unit, Modifier.padding(end = 16.dp), color = argb(colors.text), fontSize = 16.sp) },
                lineLimits = androidx.compose.foundation.text.input.TextFieldLineLimits.SingleLine,
            )
            Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                Row(Modifier.weight(1f), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                    for (preset in gauge.presets) {
                        TextButton(onClick = { field.edit { replace(0, length, preset.toString()) } }) {
                            Text("$preset${gauge.unit}", color = argb(colors.accent))
                        }
                    }
                }
                Button(onClick = {
                    val value = field.text.toString().toIntOrNull()
                    if (value != null) onConfirm.invoke(value)
                    onDismiss.invoke()
                }) { Text(stringResource(R.string.confirm)) }
            }
        }
    }
}
