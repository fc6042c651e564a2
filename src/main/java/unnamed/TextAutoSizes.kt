@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package unnamed

import androidx.compose.foundation.text.TextAutoSize
import androidx.compose.ui.unit.TextUnit

/** foundation's TextAutoSize factories for Java callers (StepBased is mangled: it takes TextUnits as packed longs). */
object TextAutoSizes {
    @JvmStatic
    fun stepBased(minFontSize: Long, maxFontSize: Long, stepSize: Long): TextAutoSize =
        TextAutoSize.StepBased(TextUnit(minFontSize), TextUnit(maxFontSize), TextUnit(stepSize))
}
