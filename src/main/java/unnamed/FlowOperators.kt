/*
 * Holds two prebuilt composable lambdas and standalone versions of three library helpers: a flow
 * drop with its argument check, the emit-then-abort step used by limiting flow operators, and a
 * resolver that gives every unspecified span and paragraph attribute of a TextStyle a concrete
 * default. The resolver splits the style into its span and paragraph halves, resolves each field
 * on its own and builds one TextStyle from the results. The layout direction only affects the text
 * direction.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package unnamed

import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.font.FontSynthesis
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.SpanStyle
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shadow
import androidx.compose.ui.graphics.drawscope.Fill
import androidx.compose.ui.text.ParagraphStyle
import androidx.compose.ui.text.intl.LocaleList
import androidx.compose.ui.text.style.BaselineShift
import androidx.compose.ui.text.style.Hyphens
import androidx.compose.ui.text.style.LineBreak
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDirection
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextForegroundStyle
import androidx.compose.ui.text.style.TextGeometricTransform
import androidx.compose.ui.text.style.TextIndent
import androidx.compose.ui.text.style.TextMotion
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.internal.AbortFlowException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

public object FlowOperators {
    /**
     * Each lambda is created once, when the object is initialized, and the same instance is handed
     * to every caller afterwards.
     */
    public val primaryConfig: ComposableLambda = composableLambdaInstance(42413377, false, PrimaryContent(13))
    public val secondaryConfig: ComposableLambda = composableLambdaInstance(1681714621, false, SecondaryContent(2))

    /**
     * A count of 0 is accepted; only a negative count throws.
     */
    // kotlinx.coroutines FlowKt.drop with its count check.
    fun <T> drop(h: Flow<T>, count: Int): Flow<T> = when {
        // A count of 0 passes every element through; a count of 3 skips the first three emissions
        // of each collection.
        count >= 0 -> h.drop(count)
        else -> throw IllegalArgumentException("Drop count should be non-negative, but had $count")
    }

    /**
     * Always throws AbortFlowException(owner) once emit returns, so a caller never continues past this call
     * normally.
     */
    // R8's copy of kotlinx.coroutines FlowKt__LimitKt's private emitAbort.
    suspend fun <T> emitAbort(i: FlowCollector<T>, element: T, owner: Any?) {
        i.emit(element)
        // The element reaches downstream before the throw, and the owner lets the calling operator
        // tell its own abort apart from one thrown by another operator.
        throw AbortFlowException(owner)
    }

    // R8's copy of compose-ui TextStyleKt.resolveDefaults(TextStyle, LayoutDirection).
    public fun resolveDefaults(fb: TextStyle, ij: androidx.compose.ui.unit.LayoutDirection): TextStyle {
        // Span fields are resolved from this copy and paragraph fields from a second copy further
        // down; fb itself is not modified.
        val userTextStyle = fb.toSpanStyle()

        // Resolve text parameters; a text unit without type bits is unspecified
        val color = if (userTextStyle.textForegroundStyle == TextForegroundStyle.Unspecified) TextForegroundStyle.from(Color.Black) else userTextStyle.textForegroundStyle
        // The mask keeps bits 32–39. For example, 0x1_4160_0000 has 0x01 there and is kept, while
        // any value below 2^32 falls back to 14.sp (SpanStyleKt.DefaultFontSize). letterSpacing and lineHeight use the same
        // test.
        val fontSize = if ((userTextStyle.fontSize.packedValue and 0xff00000000L) == 0L) 14.sp else userTextStyle.fontSize
        val fontWeight = userTextStyle.fontWeight ?: FontWeight.Normal

        // Nullable fields such as style, synthesis, family, feature settings, geometric transform
        // and locale list fall back to fixed defaults, while a value the style already sets is
        // kept.
        val fontStyle = FontStyle(userTextStyle.fontStyle?.value ?: 0)
        val fontSynthesis = FontSynthesis(userTextStyle.fontSynthesis?.value ?: 65535)
        val fontFamily = userTextStyle.fontFamily ?: FontFamily.Default
        val fontFeatureSettings = userTextStyle.fontFeatureSettings ?: ""
        val letterSpacing = if ((userTextStyle.letterSpacing.packedValue and 0xff00000000L) == 0L) 0.sp else userTextStyle.letterSpacing
        val shift = userTextStyle.baselineShift?.multiplier ?: 0f
        // A missing shift and a NaN multiplier both end as 0f, so null gives BaselineShift(0f),
        // while a multiplier of 0.5f is kept.
        val baselineShift = BaselineShift(if (!shift.isNaN()) shift else 0f)
        val textGeometricTransform = userTextStyle.textGeometricTransform ?: TextGeometricTransform()
        val localeList = userTextStyle.localeList ?: LocaleList.current
        // 16L is the marker value that is replaced by Color.Transparent (SpanStyleKt.DefaultBackgroundColor).
        val backgroundColor = if (userTextStyle.background == Color.Unspecified) Color.Transparent else userTextStyle.background
        val textDecoration = userTextStyle.textDecoration ?: TextDecoration.None
        val shadow = userTextStyle.shadow ?: Shadow.None
        val platformStyle = userTextStyle.platformStyle
        val drawStyle = userTextStyle.drawStyle ?: Fill

        // The arguments are positional, so their order must match this SpanStyle constructor;
        // neighbouring parameters share types, such as fontSize and letterSpacing, and a swap
        // would still compile.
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
            platformStyle,
            drawStyle
        )

        // Resolve paragraph parameters
        val userParagraphStyle = fb.toParagraphStyle()

        // Unspecified paragraph values are compared by value and replaced with Start here and with
        // Simple and None below; any value that is set passes through unchanged.
        val textAlign = if (userParagraphStyle.textAlign == TextAlign.Unspecified) TextAlign.Start else userParagraphStyle.textAlign
        val textDirection = when (userParagraphStyle.textDirection) {
            // Ordinal 0 is Ltr and 1 is Rtl, so Content under an Rtl layout becomes ContentOrRtl,
            // which still follows the layout when the text has no strong direction.
            TextDirection.Content -> when (ij.ordinal) {
                0 -> TextDirection.ContentOrLtr
                1 -> TextDirection.ContentOrRtl
                else -> throw NoWhenBranchMatchedException()
            }
            // With no direction set, the layout direction is used outright: an Ltr layout gives
            // Ltr.
            TextDirection.Unspecified -> when (ij.ordinal) {
                0 -> TextDirection.Ltr
                1 -> TextDirection.Rtl
                else -> throw NoWhenBranchMatchedException()
            }
            else -> userParagraphStyle.textDirection
        }
        // Unlike fontSize and letterSpacing, an unset lineHeight gets no number; any value without
        // type bits is normalized to TextUnit.Unspecified.
        val lineHeight = if ((userParagraphStyle.lineHeight.packedValue and 0xff00000000L) == 0L) TextUnit.Unspecified else userParagraphStyle.lineHeight
        val textIndent = userParagraphStyle.textIndent ?: TextIndent.None
        val paragraphPlatformStyle = userParagraphStyle.platformStyle
        val lineHeightStyle = userParagraphStyle.lineHeightStyle
        val lineBreak = if (userParagraphStyle.lineBreak == LineBreak.Unspecified) LineBreak.Simple else userParagraphStyle.lineBreak
        val hyphens = if (userParagraphStyle.hyphens == Hyphens.Unspecified) Hyphens.None else userParagraphStyle.hyphens
        // A null textMotion falls back to Static.
        val textMotion = userParagraphStyle.textMotion ?: TextMotion.Static

        val paragraphStyle = ParagraphStyle(
            textAlign,
            textDirection,
            lineHeight,
            textIndent,
            paragraphPlatformStyle,
            lineHeightStyle,
            lineBreak,
            hyphens,
            textMotion
        )

        // fb.platformStyle is carried over as is.
        return TextStyle(mergedSpanStyle, paragraphStyle, fb.platformStyle)
    }
}
