package unnamed

import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.font.FontSynthesis
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.SpanStyle
import androidx.compose.runtime.internal.ComposableLambdaImpl
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

public object FlowOperators {
    public val primaryConfig: ComposableLambdaImpl = ComposableLambdaImpl(42413377, PrimaryContent(13), false)
    public val secondaryConfig: ComposableLambdaImpl = ComposableLambdaImpl(1681714621, SecondaryContent(2), false)

    /**
     * A count of 0 is accepted; only a negative count throws.
     */
    fun <T> drop(h: Flow<T>, count: Int): z13<T> = when {
        count >= 0 -> z13(h, count, 0)
        else -> throw IllegalArgumentException("Drop count should be non-negative, but had $count")
    }

    /**
     * Always throws d(owner) once emit returns, so a caller never continues past this call
     * normally.
     */
    suspend fun <T> emitOrThrow(i: FlowCollector<T>, element: T, owner: Any?) {
        i.emit(element)
        throw d(owner)
    }

    public fun resolveStyle(fb: TextStyle, ij: androidx.compose.ui.unit.LayoutDirection): TextStyle {
        val userTextStyle = fb.a

        // Resolve text parameters; a text unit without type bits is unspecified
        val color = if (userTextStyle.a == u99.a) qo8.d else userTextStyle.a
        // The mask keeps bits 32–39. For example, 0x1_4160_0000 has 0x01 there and is kept, while
        // any value below 2^32 falls back to qo8.a. letterSpacing and lineHeight use the same
        // test.
        val fontSize = if ((userTextStyle.b and 0xff00000000L) == 0L) qo8.a else userTextStyle.b
        val fontWeight = userTextStyle.c ?: FontWeight.X

        // A missing style falls back to 0 and a missing synthesis to 65535.
        val fontStyle = FontFamily(userTextStyle.d?.a ?: 0)
        val fontSynthesis = FontSynthesis(userTextStyle.e?.a ?: 65535)
        val fontFamily = userTextStyle.f ?: FontFamily.a
        val fontFeatureSettings = userTextStyle.g ?: ""
        val letterSpacing = if ((userTextStyle.h and 0xff00000000L) == 0L) qo8.b else userTextStyle.h
        val shift = userTextStyle.i?.a ?: 0f
        // A NaN shift becomes 0f, so the baseline shift is never NaN.
        val baselineShift = e50(if (!shift.isNaN()) shift else 0f)
        val textGeometricTransform = userTextStyle.j ?: w99.c
        val localeList = userTextStyle.k ?: qw6.a.l()
        // 16L is the marker value that is replaced by qo8.c.
        val backgroundColor = if (userTextStyle.l == 16L) qo8.c else userTextStyle.l
        val textDecoration = userTextStyle.m ?: c69.b
        val shadow = userTextStyle.n ?: be8.d
        val drawStyle = userTextStyle.o
        val brushSize = userTextStyle.p ?: dz2.a

        val mergedSpanStyle = SpanStyle(
            color,
            fontSize,
            fontWeight,
            fontStyle,
            fontSynthesis,
            fontFamily,
            fontFeatureSettings,
            letterSpacing,
            baselineShift,
            textGeometricTransform,
            localeList,
            backgroundColor,
            textDecoration,
            shadow,
            drawStyle,
            brushSize
        )

        // Resolve paragraph parameters
        val userParagraphStyle = fb.b

        // 0 is treated as unset and becomes 5.
        val textAlign = if (userParagraphStyle.a == 0) 5 else userParagraphStyle.a
        // Values 3 and 0 depend on ij.ordinal: ordinal 0 gives 4 or 1, and ordinal 1 gives 5 or 2.
        // Any other ordinal throws, and other values pass through unchanged.
        val textDirection = when (userParagraphStyle.b) {
            3 -> when (ij.ordinal) {
                0 -> 4
                1 -> 5
                else -> throw NoWhenBranchMatchedException()
            }
            0 -> when (ij.ordinal) {
                0 -> 1
                1 -> 2
                else -> throw NoWhenBranchMatchedException()
            }
            else -> userParagraphStyle.b
        }
        val lineHeight = if ((userParagraphStyle.c and 0xff00000000L) == 0L) up6.a else userParagraphStyle.c
        val maxLines = userParagraphStyle.d ?: y99.c
        val lineBreak = userParagraphStyle.e
        val hyphens = userParagraphStyle.f
        val textIndent = if (userParagraphStyle.g == 0) gs4.b else userParagraphStyle.g
        val leadingDistribution = if (userParagraphStyle.h == 0) 1 else userParagraphStyle.h
        val textMotion = userParagraphStyle.i ?: ta9.c

        val paragraphStyle = tp6(
            textAlign,
            textDirection,
            lineHeight,
            maxLines,
            lineBreak,
            hyphens,
            textIndent,
            leadingDistribution,
            textMotion
        )

        // fb.c is carried over as is.
        return TextStyle(mergedSpanStyle, paragraphStyle, fb.c)
    }
}
