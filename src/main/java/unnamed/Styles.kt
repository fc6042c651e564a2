@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package unnamed

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.LineBreak
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDirection
import androidx.compose.ui.unit.TextUnit

/**
 * `TextStyle(...)` for Java callers, which R8 left calling the synthetic default constructor with
 * the arguments it kept (colour, size, weight, letter spacing, alignment, direction, line height,
 * line break). A set bit of [mask] (the real constructor's parameter index) keeps that default.
 */
object Styles {
    @JvmStatic
    fun textStyle(
        color: Long, fontSize: Long, fontWeight: FontWeight?, letterSpacing: Long, textAlign: Int,
        textDirection: Int, lineHeight: Long, lineBreak: Int, mask: Int,
    ): TextStyle {
        fun given(bit: Int) = mask and (1 shl bit) == 0
        return TextStyle(
            color = if (given(0)) Color(color.toULong()) else Color.Unspecified,
            fontSize = if (given(1)) TextUnit(fontSize) else TextUnit.Unspecified,
            fontWeight = if (given(2)) fontWeight else null,
            letterSpacing = if (given(7)) TextUnit(letterSpacing) else TextUnit.Unspecified,
            textAlign = if (given(15)) TextAlign(textAlign) else TextAlign.Unspecified,
            textDirection = if (given(16)) TextDirection(textDirection) else TextDirection.Unspecified,
            lineHeight = if (given(17)) TextUnit(lineHeight) else TextUnit.Unspecified,
            lineBreak = if (given(21)) LineBreak(lineBreak) else LineBreak.Unspecified,
        )
    }
}
