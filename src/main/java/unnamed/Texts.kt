/*
 * Exposes material3 Text to Java and to lowered Kotlin code that passes an explicit composer.
 * Colours and text units arrive as packed longs and are rebuilt with Color and TextUnit. Font
 * style and alignment arrive boxed and are cast back, and overflow arrives as its int. The two
 * composable text overloads, for String and for AnnotatedString, fill nulls with Text's own
 * defaults. Each textLowered overload decodes its defaults mask and then runs the matching text
 * through runComposable on the given composer. resolveFont, fontStyle and fontSynthesis unwrap
 * value-class font arguments for Java.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package unnamed

import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.foundation.text.TextAutoSize
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit

/**
 * material3 `Text` for Java callers. Parameters keep the real function's order, so the callers'
 * `$changed` and `$default` bits line up; colours and text units come as packed longs, the
 * value-class style arguments boxed or null.
 */
object Texts {
    /**
     * Color(color.toULong()) in text turns this back into Color.Unspecified, leaving the colour
     * for Text to resolve.
     */
    private val UNSPECIFIED_COLOR = Color.Unspecified.value.toLong()
    /**
     * This is the default for fontSize, letterSpacing and lineHeight. TextUnit(it) restores the
     * unspecified unit.
     */
    private val UNSPECIFIED_UNIT = TextUnit.Unspecified.packedValue

    /**
     * Both text overloads and both textLowered overloads use 1 as the overflow default, and that
     * value passes through here unchanged.
     */
    private fun overflow(value: Int): TextOverflow = TextOverflow(value)

    /** `FontFamily.Resolver.resolve` for Java callers; style and synthesis come as their raw ints. */
    @JvmStatic
    fun resolveFont(
        resolver: FontFamily.Resolver, family: FontFamily?, weight: FontWeight, style: Int, synthesis: Int,
    ): androidx.compose.runtime.State<Any> =
        resolver.resolve(family, weight, FontStyle(style), androidx.compose.ui.text.font.FontSynthesis(synthesis))

    /** `SpanStyle.fontStyle` for Java callers (boxed, or null when unset). */
    @JvmStatic
    fun fontStyle(style: androidx.compose.ui.text.SpanStyle): Any? = style.fontStyle

    /** `SpanStyle.fontSynthesis` for Java callers (boxed, or null when unset). */
    @JvmStatic
    fun fontSynthesis(style: androidx.compose.ui.text.SpanStyle): Any? = style.fontSynthesis

    /**
     * Kotlin default arguments do not reach Java callers, who pass every argument. A null modifier
     * or style therefore falls back to Modifier or LocalTextStyle.current in the body.
     */
    @JvmStatic
    @Composable
    fun text(
        text: String,
        modifier: Modifier? = Modifier,
        color: Long = UNSPECIFIED_COLOR,
        autoSize: TextAutoSize? = null,
        fontSize: Long = UNSPECIFIED_UNIT,
        fontStyle: Any? = null,
        fontWeight: FontWeight? = null,
        fontFamily: FontFamily? = null,
        letterSpacing: Long = UNSPECIFIED_UNIT,
        textDecoration: TextDecoration? = null,
        textAlign: Any? = null,
        lineHeight: Long = UNSPECIFIED_UNIT,
        overflow: Int = 1,
        softWrap: Boolean = true,
        maxLines: Int = Int.MAX_VALUE,
        minLines: Int = 1,
        onTextLayout: ((TextLayoutResult) -> Unit)? = null,
        style: TextStyle? = LocalTextStyle.current,
    ) {
        // fontStyle and textAlign are cast back from Any?, so a non-null object of any other type
        // throws ClassCastException. This Text accepts a nullable onTextLayout, so it is passed as
        // given.
        Text(
            text, modifier ?: Modifier, Color(color.toULong()), autoSize, TextUnit(fontSize),
            fontStyle as FontStyle?, fontWeight, fontFamily, TextUnit(letterSpacing), textDecoration,
            textAlign as TextAlign?, TextUnit(lineHeight), overflow(overflow), softWrap, maxLines, minLines,
            onTextLayout, style ?: LocalTextStyle.current,
        )
    }

    @JvmStatic
    @Composable
    fun text(
        text: AnnotatedString,
        modifier: Modifier? = Modifier,
        color: Long = UNSPECIFIED_COLOR,
        autoSize: TextAutoSize? = null,
        fontSize: Long = UNSPECIFIED_UNIT,
        fontStyle: Any? = null,
        fontWeight: FontWeight? = null,
        fontFamily: FontFamily? = null,
        letterSpacing: Long = UNSPECIFIED_UNIT,
        textDecoration: TextDecoration? = null,
        textAlign: Any? = null,
        lineHeight: Long = UNSPECIFIED_UNIT,
        overflow: Int = 1,
        softWrap: Boolean = true,
        maxLines: Int = Int.MAX_VALUE,
        minLines: Int = 1,
        inlineContent: Map<String, InlineTextContent>? = null,
        onTextLayout: ((TextLayoutResult) -> Unit)? = null,
        style: TextStyle? = LocalTextStyle.current,
    ) {
        // The AnnotatedString Text takes a non-null inline map and callback, so nulls become
        // emptyMap() and a no-op lambda.
        Text(
            text, modifier ?: Modifier, Color(color.toULong()), autoSize, TextUnit(fontSize),
            fontStyle as FontStyle?, fontWeight, fontFamily, TextUnit(letterSpacing), textDecoration,
            textAlign as TextAlign?, TextUnit(lineHeight), overflow(overflow), softWrap, maxLines, minLines,
            inlineContent ?: emptyMap(), onTextLayout ?: {}, style ?: LocalTextStyle.current,
        )
    }

    /**
     * [text] for lowered Kotlin callers (explicit composer, not `@Composable`): a set bit of
     * [defaults] (by the real parameter index) gives that parameter its default.
     */
    @JvmStatic
    fun textLowered(
        text: String, modifier: Modifier?, color: Long, autoSize: TextAutoSize?, fontSize: Long, fontStyle: Any?,
        fontWeight: FontWeight?, fontFamily: FontFamily?, letterSpacing: Long, textDecoration: TextDecoration?,
        textAlign: Any?, lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int,
        onTextLayout: ((TextLayoutResult) -> Unit)?, style: TextStyle?, composer: Composer, changed: Int, changed1: Int, defaults: Int,
    ) {
        // given(n) is true when bit n of defaults is clear. For example, defaults 6 sets bits 1
        // and 2, so Modifier and UNSPECIFIED_COLOR are sent and every other argument is kept. Bit
        // 0, the text, is never checked.
        fun given(bit: Int) = defaults and (1 shl bit) == 0
        // changed and changed1 are never read. Only the composer is handed on.
        runComposable(composer) {
            // A set bit turns a nullable argument into null via takeIf. text then maps a null
            // style to LocalTextStyle.current, while autoSize, fontWeight and the other nullable
            // arguments stay null, as in Text's own defaults.
            text(
                text, if (given(1)) modifier else Modifier, if (given(2)) color else UNSPECIFIED_COLOR, autoSize.takeIf { given(3) },
                if (given(4)) fontSize else UNSPECIFIED_UNIT, fontStyle.takeIf { given(5) }, fontWeight.takeIf { given(6) },
                fontFamily.takeIf { given(7) }, if (given(8)) letterSpacing else UNSPECIFIED_UNIT, textDecoration.takeIf { given(9) },
                textAlign.takeIf { given(10) }, if (given(11)) lineHeight else UNSPECIFIED_UNIT, if (given(12)) overflow else 1,
                if (given(13)) softWrap else true, if (given(14)) maxLines else Int.MAX_VALUE, if (given(15)) minLines else 1,
                onTextLayout.takeIf { given(16) }, style.takeIf { given(17) },
            )
        }
    }

    /** [text] with an [AnnotatedString] for lowered Kotlin callers; [defaults] as in [textLowered]. */
    @JvmStatic
    fun textLowered(
        text: AnnotatedString, modifier: Modifier?, color: Long, autoSize: TextAutoSize?, fontSize: Long, fontStyle: Any?,
        fontWeight: FontWeight?, fontFamily: FontFamily?, letterSpacing: Long, textDecoration: TextDecoration?,
        textAlign: Any?, lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int,
        inlineContent: Map<String, InlineTextContent>?, onTextLayout: ((TextLayoutResult) -> Unit)?, style: TextStyle?,
        composer: Composer, changed: Int, changed1: Int, defaults: Int,
    ) {
        fun given(bit: Int) = defaults and (1 shl bit) == 0
        runComposable(composer) {
            // inlineContent takes bit 16, which moves onTextLayout to bit 17 and style to bit 18,
            // one past the String overload.
            text(
                text, if (given(1)) modifier else Modifier, if (given(2)) color else UNSPECIFIED_COLOR, autoSize.takeIf { given(3) },
                if (given(4)) fontSize else UNSPECIFIED_UNIT, fontStyle.takeIf { given(5) }, fontWeight.takeIf { given(6) },
                fontFamily.takeIf { given(7) }, if (given(8)) letterSpacing else UNSPECIFIED_UNIT, textDecoration.takeIf { given(9) },
                textAlign.takeIf { given(10) }, if (given(11)) lineHeight else UNSPECIFIED_UNIT, if (given(12)) overflow else 1,
                if (given(13)) softWrap else true, if (given(14)) maxLines else Int.MAX_VALUE, if (given(15)) minLines else 1,
                inlineContent.takeIf { given(16) }, onTextLayout.takeIf { given(17) }, style.takeIf { given(18) },
            )
        }
    }
}
