/*
 * Each function rebuilds a TextStyle or SpanStyle from a flat argument list plus a mask. A
 * parameter is used as passed, or replaced by the constructor's unspecified or null default.
 * Colours and text units arrive as their raw Long bits and are wrapped back into their value
 * classes. Alignment, direction and line break arrive as raw Ints.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package unnamed

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shadow
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontSynthesis
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.intl.LocaleList
import androidx.compose.ui.text.style.BaselineShift
import androidx.compose.ui.text.style.LineBreak
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextDirection
import androidx.compose.ui.text.style.TextGeometricTransform
import androidx.compose.ui.unit.TextUnit

/**
 * `TextStyle(...)` for Java callers, which R8 left calling the synthetic default constructor with
 * the arguments it kept (colour, size, weight, letter spacing, alignment, direction, line height,
 * line break). A set bit of [mask] (the real constructor's parameter index) keeps that default.
 */
object Styles {
    /**
     * The color Long is the Color's packed bits, reinterpreted through toULong, so a negative Long
     * can still be a valid colour.
     */
    @JvmStatic
    fun textStyle(
        color: Long, fontSize: Long, fontWeight: FontWeight?, letterSpacing: Long, textAlign: Int,
        textDirection: Int, lineHeight: Long, lineBreak: Int, mask: Int,
    ): TextStyle {
        // given(n) is true when bit n of mask is clear. For example, a mask of 2 keeps the passed
        // colour but replaces fontSize with TextUnit.Unspecified, whatever Long was passed.
        fun given(bit: Int) = mask and (1 shl bit) == 0
        // The bits read here skip the constructor's other parameters: 7 letter spacing, 15
        // alignment, 16 direction, 17 line height, 21 line break. Setting any other bit changes
        // nothing, since those parameters always take their defaults.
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

    /**
     * `SpanStyle(...)` the same way: the first fourteen parameters as the default constructor takes
     * them; a set bit of [mask] (by parameter index) keeps that default.
     */
    @JvmStatic
    fun spanStyle(
        color: Long, fontSize: Long, fontWeight: FontWeight?, fontStyle: Any?, fontSynthesis: Any?, fontFamily: FontFamily?,
        fontFeatureSettings: String?, letterSpacing: Long, baselineShift: Any?, textGeometricTransform: TextGeometricTransform?,
        localeList: LocaleList?, background: Long, textDecoration: TextDecoration?, shadow: Shadow?, mask: Int,
    ): SpanStyle {
        // The rule is the same as in textStyle, but here bits 0 to 13 follow the parameter order
        // with no gaps.
        fun given(bit: Int) = mask and (1 shl bit) == 0
        // With its bit set, a nullable parameter becomes null through takeIf, which SpanStyle
        // treats as unset. fontStyle, fontSynthesis and baselineShift are cast before takeIf runs.
        // A value of the wrong type therefore throws ClassCastException even when its bit is set.
        return SpanStyle(
            color = if (given(0)) Color(color.toULong()) else Color.Unspecified,
            fontSize = if (given(1)) TextUnit(fontSize) else TextUnit.Unspecified,
            fontWeight = fontWeight.takeIf { given(2) },
            fontStyle = (fontStyle as FontStyle?).takeIf { given(3) },
            fontSynthesis = (fontSynthesis as FontSynthesis?).takeIf { given(4) },
            fontFamily = fontFamily.takeIf { given(5) },
            fontFeatureSettings = fontFeatureSettings.takeIf { given(6) },
            letterSpacing = if (given(7)) TextUnit(letterSpacing) else TextUnit.Unspecified,
            baselineShift = (baselineShift as BaselineShift?).takeIf { given(8) },
            textGeometricTransform = textGeometricTransform.takeIf { given(9) },
            localeList = localeList.takeIf { given(10) },
            background = if (given(11)) Color(background.toULong()) else Color.Unspecified,
            textDecoration = textDecoration.takeIf { given(12) },
            shadow = shadow.takeIf { given(13) },
        )
    }
}
