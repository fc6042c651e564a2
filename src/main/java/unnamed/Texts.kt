@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package unnamed

import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.foundation.text.TextAutoSize
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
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
    private val UNSPECIFIED_COLOR = Color.Unspecified.value.toLong()
    private val UNSPECIFIED_UNIT = TextUnit.Unspecified.packedValue

    private fun overflow(value: Int): TextOverflow = TextOverflow(value)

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
        Text(
            text, modifier ?: Modifier, Color(color.toULong()), autoSize, TextUnit(fontSize),
            fontStyle as FontStyle?, fontWeight, fontFamily, TextUnit(letterSpacing), textDecoration,
            textAlign as TextAlign?, TextUnit(lineHeight), overflow(overflow), softWrap, maxLines, minLines,
            inlineContent ?: emptyMap(), onTextLayout ?: {}, style ?: LocalTextStyle.current,
        )
    }
}
