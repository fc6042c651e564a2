package unnamed

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.FilterChip
import androidx.compose.material3.FilterChipDefaults
import androidx.compose.material3.Switch
import androidx.compose.material3.SwitchDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.qiditech.maker.R

private fun color(value: Long) = Color(value.toULong())

/** The AMS settings rows' icons (drawable resources), in row order. */
class FilamentIcons(
    @JvmField val insertIcon: Int = R.drawable.device_box_loading,
    @JvmField val powerOnIcon: Int = R.drawable.device_printer_checked,
    @JvmField val autoRefillIcon: Int = R.drawable.device_model_files,
)

/**
 * An AMS settings switch (AmsSettingsContent): hands the new value to [onToggle] as a pair of the
 * row's setting and the value. [kind] 0 is "read on insert", 1 "read on power-on", 2 "auto refill".
 */
class ToggleCallbacks(private val onToggle: Function1<Any?, Any?>, private val kind: Byte) : (Boolean) -> Unit {
    override fun invoke(checked: Boolean) {
        val setting = when (kind.toInt()) {
            0 -> DeviceSetting.INSERT_READ
            1 -> DeviceSetting.BOOT_READ
            2 -> DeviceSetting.AUTO_FILAMENT
            else -> throw AssertionError(kind)
        }
        onToggle.invoke(setting to checked)
    }
}

/**
 * An AI detection switch (AiDetectionContent): hands its setting and the new value to [onToggle].
 * [kind] 3 is noodle detection, 4 foreign object detection.
 */
class SwitchLambda(private val onToggle: Function2<Any?, Any?, Any?>, private val kind: Byte) : (Boolean) -> Unit {
    override fun invoke(checked: Boolean) {
        val setting = when (kind.toInt()) {
            3 -> DeviceSetting.NOODLE_DETECTION
            4 -> DeviceSetting.FOREIGN_MATTER_DETECTION
            else -> throw AssertionError(kind)
        }
        onToggle.invoke(setting, checked)
    }
}

/**
 * Which AI detection controls take input: the noodle and foreign object switches while their own
 * command is not on its way, the sensitivity chips while noodle detection is on and no noodle
 * command is on its way.
 */
class AiDetectionEnabledState(
    @JvmField val noodleSupported: Boolean,
    @JvmField val foreignObjectSupported: Boolean,
    @JvmField val sensitivitySupported: Boolean,
)

/** The noodle detection's pause sensitivity; the printer takes and reports it in lower case. */
enum class PauseLevel {
    LOW,
    MEDIUM,
    HIGH;

    val wireName: String get() = name.lowercase()
}

/**
 * A pause sensitivity chip's click ([kind] 0 low, 1 medium, 2 high): hands its level to
 * [onLevelSelected] unless it is the [current] one already.
 */
class SensitivityLambda(private val current: PauseLevel?, private val onLevelSelected: Function1<Any?, Any?>, private val kind: Byte) : () -> Unit {
    override fun invoke() {
        val level = PauseLevel.entries[kind.toInt()]
        if (level != current) onLevelSelected.invoke(level)
    }
}

/**
 * Under the noodle detection switch: the pause sensitivity chips (PauseSensitivityContent) while
 * noodle detection is on.
 */
class DetectOptionLambda(
    private val noodleEnabled: Boolean,
    private val colors: AppColors,
    private val device: DeviceData?,
    private val capabilities: AiDetectionEnabledState,
    private val onSensitivityChange: Function1<Any?, Any?>,
) : (ColumnScope, Composer, Int) -> Unit {
    override fun invoke(scope: ColumnScope, composer: Composer, changed: Int) {
        if (noodleEnabled) {
            composer.startReplaceGroup(-1204376610)
            PauseSensitivityContent(capabilities, device, colors, onSensitivityChange).invoke(scope, composer, 0)
            composer.endReplaceGroup()
        } else {
            composer.startReplaceGroup(-1204301002)
            composer.endReplaceGroup()
        }
    }
}

/** The description lines of a setting row: string resources, one a line. */
object UiHelpers {
    @JvmStatic
    fun textOf(res: Int): List<Int> = listOf(res)
}

/**
 * A setting row with a switch: the title, the description lines under it and the switch at the
 * end; content under the row comes from [extra].
 */
@Composable
private fun SwitchSettingRow(
    checked: Boolean,
    onChange: (Boolean) -> Unit,
    title: Int,
    description: List<Int>,
    modifier: Modifier,
    enabled: Boolean,
    icon: Int?,
    extra: Function3<Any?, Composer, Int, Any?>?,
) {
    val colors = ExtendedColorsLocal.colors.current
    Column(modifier.fillMaxWidth().padding(horizontal = 15.dp, vertical = 8.dp)) {
        Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(10.dp)) {
            if (icon != null) Image(painterResource(icon), null, Modifier.size(24.dp))
            Column(Modifier.weight(1f)) {
                Text(stringResource(title), color = color(colors.text), fontSize = 16.sp)
                description.forEach { Text(stringResource(it), color = color(colors.textSecondary), fontSize = 12.sp) }
            }
            Switch(
                checked, onChange, enabled = enabled,
                colors = SwitchDefaults.colors(checkedTrackColor = color(colors.accent)),
            )
        }
        // [extra] is a composable lambda (ColumnScope receiver) from the lowered callers.
        extra?.invoke(this, currentComposer, 0)
    }
}

/** AmsSettingsContent's switch rows, each with its icon. */
object SettingRows {
    @JvmStatic
    @Composable
    fun switchRow(
        checked: Boolean,
        onChange: Function1<Boolean, Unit>,
        title: Int,
        description: List<Int>,
        modifier: Modifier? = Modifier,
        icon: Int,
        extra: Function3<Any?, Composer, Int, Any?>? = null,
    ) {
        SwitchSettingRow(checked, onChange, title, description, modifier ?: Modifier, true, icon, extra)
    }
}

/** AiDetectionContent's switch rows, enabled or not, with the content under them. */
object ToggleRows {
    @JvmStatic
    @Composable
    fun toggle(
        checked: Boolean,
        onChange: Function1<Boolean, Unit>,
        title: Int,
        description: List<Int>,
        modifier: Modifier? = Modifier,
        enabled: Boolean,
        extra: Function3<Any?, Composer, Int, Any?>? = null,
    ) {
        SwitchSettingRow(checked, onChange, title, description, modifier ?: Modifier, enabled, null, extra)
    }
}

/** PauseSensitivityContent's level chips. */
object OptionChips {
    @JvmStatic
    @Composable
    fun chip(label: Int, selected: Boolean, enabled: Boolean, onClick: Function0<Unit>) {
        val colors = ExtendedColorsLocal.colors.current
        FilterChip(
            selected, onClick, { Text(stringResource(label)) }, enabled = enabled,
            shape = RoundedCornerShape(16.dp),
            colors = FilterChipDefaults.filterChipColors(selectedContainerColor = color(colors.accent)),
        )
    }
}
