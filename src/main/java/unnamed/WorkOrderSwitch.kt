package unnamed

import androidx.compose.material3.Switch
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.scale

/**
 * The switch of the work-order form (FeedbackWorkOrderContent's "has serial number" switch), a
 * Material3 Switch. Call sites pass (checked, onCheckedChange, modifier, thumbContent, enabled,
 * scale, composer, changed, defaults); [defaults] bits by parameter index: 2 modifier, 3 thumb
 * content, 4 enabled, 5 scale.
 */
object WorkOrderSwitch {
    @JvmStatic
    fun show(
        checked: Boolean, onCheckedChange: Function1<Boolean, Unit>, modifier: Modifier?, thumbContent: Any?, enabled: Boolean,
        scale: Float, composer: Composer, changed: Int, defaults: Int,
    ) {
        fun given(bit: Int) = defaults and (1 shl bit) == 0
        runComposable(composer) {
            val base = if (given(2)) modifier ?: Modifier else Modifier
            Switch(
                checked = checked,
                onCheckedChange = onCheckedChange,
                modifier = if (given(5)) base.scale(scale) else base,
                enabled = if (given(4)) enabled else true,
            )
        }
    }
}
