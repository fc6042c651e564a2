package unnamed

import androidx.compose.material3.CheckboxColors
import androidx.compose.material3.CheckboxDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color

/** material3's `CheckboxDefaults.colors` for Java callers (the real function is mangled). */
object Checkboxes {
    /**
     * CheckboxDefaults.colors(checkedColor, uncheckedColor) run with the caller's [composer]; a set
     * bit of [defaults] (by the real parameter index) keeps that colour's default.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun colors(checkedColor: Long, uncheckedColor: Long, composer: Composer, defaults: Int): CheckboxColors {
        val content: @Composable () -> CheckboxColors = {
            val base = CheckboxDefaults.colors()
            CheckboxDefaults.colors(
                checkedColor = if (defaults and 1 == 0) Color(checkedColor.toULong()) else base.checkedBoxColor,
                uncheckedColor = if (defaults and 2 == 0) Color(uncheckedColor.toULong()) else base.uncheckedBorderColor,
            )
        }
        return (content as (Composer, Int) -> CheckboxColors).invoke(composer, 0)
    }
}
