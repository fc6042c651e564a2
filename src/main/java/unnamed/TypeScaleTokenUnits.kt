/*
 * Exposes each TextUnit token of material3's TypeScaleTokens to Java as a static method that
 * returns the token's packed long. The file-wide suppression of INVISIBLE_REFERENCE and
 * INVISIBLE_MEMBER lets this code read TypeScaleTokens, which other modules cannot see. A TextUnit
 * is a Kotlin value class whose whole state is its packedValue, so the long carries both the unit
 * and the number. TypographyTokens passes these longs straight into TextStyleCopies.copy from its
 * static initializer. The object holds no state of its own.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package unnamed

import androidx.compose.material3.tokens.TypeScaleTokens

/**
 * material3 TypeScaleTokens' TextUnit getters (mangled JVM names), packed in a long, for TypographyTokens,
 * the bundled copy of material3 TypographyTokens.
 */
object TypeScaleTokenUnits {
    /**
     * Within each role the six getters run in this order: Emphasized line height, size and
     * tracking, then plain line height, size and tracking. Callers pass size, tracking and line
     * height in a different order, so match getters to arguments by name, not by position.
     */
    @JvmStatic fun getBodyLargeEmphasizedLineHeight(): Long = TypeScaleTokens.BodyLargeEmphasizedLineHeight.packedValue
    @JvmStatic fun getBodyLargeEmphasizedSize(): Long = TypeScaleTokens.BodyLargeEmphasizedSize.packedValue
    @JvmStatic fun getBodyLargeEmphasizedTracking(): Long = TypeScaleTokens.BodyLargeEmphasizedTracking.packedValue
    /**
     * The plain BodyLarge getters feed TypographyTokens.BodyLarge, whose copy call takes the size
     * third, the tracking sixth and the line height seventh.
     */
    @JvmStatic fun getBodyLargeLineHeight(): Long = TypeScaleTokens.BodyLargeLineHeight.packedValue
    @JvmStatic fun getBodyLargeSize(): Long = TypeScaleTokens.BodyLargeSize.packedValue
    @JvmStatic fun getBodyLargeTracking(): Long = TypeScaleTokens.BodyLargeTracking.packedValue
    @JvmStatic fun getBodyMediumEmphasizedLineHeight(): Long = TypeScaleTokens.BodyMediumEmphasizedLineHeight.packedValue
    @JvmStatic fun getBodyMediumEmphasizedSize(): Long = TypeScaleTokens.BodyMediumEmphasizedSize.packedValue
    @JvmStatic fun getBodyMediumEmphasizedTracking(): Long = TypeScaleTokens.BodyMediumEmphasizedTracking.packedValue
    /**
     * A function returning TextUnit would get a mangled JVM name again. Returning Long keeps the
     * plain getter name that Java code can call.
     */
    @JvmStatic fun getBodyMediumLineHeight(): Long = TypeScaleTokens.BodyMediumLineHeight.packedValue
    @JvmStatic fun getBodyMediumSize(): Long = TypeScaleTokens.BodyMediumSize.packedValue
    @JvmStatic fun getBodyMediumTracking(): Long = TypeScaleTokens.BodyMediumTracking.packedValue
    /**
     * Each getter reads its token on every call and caches nothing. TypographyTokens calls each
     * one once, from its static initializer.
     */
    @JvmStatic fun getBodySmallEmphasizedLineHeight(): Long = TypeScaleTokens.BodySmallEmphasizedLineHeight.packedValue
    @JvmStatic fun getBodySmallEmphasizedSize(): Long = TypeScaleTokens.BodySmallEmphasizedSize.packedValue
    @JvmStatic fun getBodySmallEmphasizedTracking(): Long = TypeScaleTokens.BodySmallEmphasizedTracking.packedValue
    /**
     * No value is checked or converted here. Whatever TextUnit the token holds, including an
     * unspecified one, comes back as its raw packed bits.
     */
    @JvmStatic fun getBodySmallLineHeight(): Long = TypeScaleTokens.BodySmallLineHeight.packedValue
    @JvmStatic fun getBodySmallSize(): Long = TypeScaleTokens.BodySmallSize.packedValue
    @JvmStatic fun getBodySmallTracking(): Long = TypeScaleTokens.BodySmallTracking.packedValue
    /**
     * The display getters begin here. Roles follow the order Body, Display, Headline, Label,
     * Title, and within each role the order large, medium, small.
     */
    @JvmStatic fun getDisplayLargeEmphasizedLineHeight(): Long = TypeScaleTokens.DisplayLargeEmphasizedLineHeight.packedValue
    @JvmStatic fun getDisplayLargeEmphasizedSize(): Long = TypeScaleTokens.DisplayLargeEmphasizedSize.packedValue
    @JvmStatic fun getDisplayLargeEmphasizedTracking(): Long = TypeScaleTokens.DisplayLargeEmphasizedTracking.packedValue
    @JvmStatic fun getDisplayLargeLineHeight(): Long = TypeScaleTokens.DisplayLargeLineHeight.packedValue
    @JvmStatic fun getDisplayLargeSize(): Long = TypeScaleTokens.DisplayLargeSize.packedValue
    @JvmStatic fun getDisplayLargeTracking(): Long = TypeScaleTokens.DisplayLargeTracking.packedValue
    /**
     * The DisplayMedium Emphasized getters are read by the later run of copy calls in
     * TypographyTokens. The plain ones feed the DisplayMedium field.
     */
    @JvmStatic fun getDisplayMediumEmphasizedLineHeight(): Long = TypeScaleTokens.DisplayMediumEmphasizedLineHeight.packedValue
    @JvmStatic fun getDisplayMediumEmphasizedSize(): Long = TypeScaleTokens.DisplayMediumEmphasizedSize.packedValue
    @JvmStatic fun getDisplayMediumEmphasizedTracking(): Long = TypeScaleTokens.DisplayMediumEmphasizedTracking.packedValue
    @JvmStatic fun getDisplayMediumLineHeight(): Long = TypeScaleTokens.DisplayMediumLineHeight.packedValue
    @JvmStatic fun getDisplayMediumSize(): Long = TypeScaleTokens.DisplayMediumSize.packedValue
    @JvmStatic fun getDisplayMediumTracking(): Long = TypeScaleTokens.DisplayMediumTracking.packedValue
    /**
     * Each getter name is the token name with get in front. A missing or misspelt token therefore
     * shows up as a compile error here rather than as a wrong value.
     */
    @JvmStatic fun getDisplaySmallEmphasizedLineHeight(): Long = TypeScaleTokens.DisplaySmallEmphasizedLineHeight.packedValue
    @JvmStatic fun getDisplaySmallEmphasizedSize(): Long = TypeScaleTokens.DisplaySmallEmphasizedSize.packedValue
    @JvmStatic fun getDisplaySmallEmphasizedTracking(): Long = TypeScaleTokens.DisplaySmallEmphasizedTracking.packedValue
    @JvmStatic fun getDisplaySmallLineHeight(): Long = TypeScaleTokens.DisplaySmallLineHeight.packedValue
    @JvmStatic fun getDisplaySmallSize(): Long = TypeScaleTokens.DisplaySmallSize.packedValue
    @JvmStatic fun getDisplaySmallTracking(): Long = TypeScaleTokens.DisplaySmallTracking.packedValue
    /**
     * TypographyTokens keeps getHeadlineLargeSize and getHeadlineLargeLineHeight in locals and
     * reads the HeadlineLarge tracking inline.
     */
    @JvmStatic fun getHeadlineLargeEmphasizedLineHeight(): Long = TypeScaleTokens.HeadlineLargeEmphasizedLineHeight.packedValue
    @JvmStatic fun getHeadlineLargeEmphasizedSize(): Long = TypeScaleTokens.HeadlineLargeEmphasizedSize.packedValue
    @JvmStatic fun getHeadlineLargeEmphasizedTracking(): Long = TypeScaleTokens.HeadlineLargeEmphasizedTracking.packedValue
    @JvmStatic fun getHeadlineLargeLineHeight(): Long = TypeScaleTokens.HeadlineLargeLineHeight.packedValue
    @JvmStatic fun getHeadlineLargeSize(): Long = TypeScaleTokens.HeadlineLargeSize.packedValue
    @JvmStatic fun getHeadlineLargeTracking(): Long = TypeScaleTokens.HeadlineLargeTracking.packedValue
    /**
     * TypographyTokens calls each plain HeadlineMedium getter inline, without a local.
     */
    @JvmStatic fun getHeadlineMediumEmphasizedLineHeight(): Long = TypeScaleTokens.HeadlineMediumEmphasizedLineHeight.packedValue
    @JvmStatic fun getHeadlineMediumEmphasizedSize(): Long = TypeScaleTokens.HeadlineMediumEmphasizedSize.packedValue
    @JvmStatic fun getHeadlineMediumEmphasizedTracking(): Long = TypeScaleTokens.HeadlineMediumEmphasizedTracking.packedValue
    @JvmStatic fun getHeadlineMediumLineHeight(): Long = TypeScaleTokens.HeadlineMediumLineHeight.packedValue
    @JvmStatic fun getHeadlineMediumSize(): Long = TypeScaleTokens.HeadlineMediumSize.packedValue
    @JvmStatic fun getHeadlineMediumTracking(): Long = TypeScaleTokens.HeadlineMediumTracking.packedValue
    /**
     * The plain HeadlineSmall getters feed the locals that TypographyTokens names captionSize and
     * captionLineHeight.
     */
    @JvmStatic fun getHeadlineSmallEmphasizedLineHeight(): Long = TypeScaleTokens.HeadlineSmallEmphasizedLineHeight.packedValue
    @JvmStatic fun getHeadlineSmallEmphasizedSize(): Long = TypeScaleTokens.HeadlineSmallEmphasizedSize.packedValue
    @JvmStatic fun getHeadlineSmallEmphasizedTracking(): Long = TypeScaleTokens.HeadlineSmallEmphasizedTracking.packedValue
    @JvmStatic fun getHeadlineSmallLineHeight(): Long = TypeScaleTokens.HeadlineSmallLineHeight.packedValue
    @JvmStatic fun getHeadlineSmallSize(): Long = TypeScaleTokens.HeadlineSmallSize.packedValue
    @JvmStatic fun getHeadlineSmallTracking(): Long = TypeScaleTokens.HeadlineSmallTracking.packedValue
    /**
     * The label roles start here and follow the same six-getter pattern. Only the prefix changes
     * from block to block.
     */
    @JvmStatic fun getLabelLargeEmphasizedLineHeight(): Long = TypeScaleTokens.LabelLargeEmphasizedLineHeight.packedValue
    @JvmStatic fun getLabelLargeEmphasizedSize(): Long = TypeScaleTokens.LabelLargeEmphasizedSize.packedValue
    @JvmStatic fun getLabelLargeEmphasizedTracking(): Long = TypeScaleTokens.LabelLargeEmphasizedTracking.packedValue
    @JvmStatic fun getLabelLargeLineHeight(): Long = TypeScaleTokens.LabelLargeLineHeight.packedValue
    @JvmStatic fun getLabelLargeSize(): Long = TypeScaleTokens.LabelLargeSize.packedValue
    @JvmStatic fun getLabelLargeTracking(): Long = TypeScaleTokens.LabelLargeTracking.packedValue
    @JvmStatic fun getLabelMediumEmphasizedLineHeight(): Long = TypeScaleTokens.LabelMediumEmphasizedLineHeight.packedValue
    @JvmStatic fun getLabelMediumEmphasizedSize(): Long = TypeScaleTokens.LabelMediumEmphasizedSize.packedValue
    @JvmStatic fun getLabelMediumEmphasizedTracking(): Long = TypeScaleTokens.LabelMediumEmphasizedTracking.packedValue
    @JvmStatic fun getLabelMediumLineHeight(): Long = TypeScaleTokens.LabelMediumLineHeight.packedValue
    @JvmStatic fun getLabelMediumSize(): Long = TypeScaleTokens.LabelMediumSize.packedValue
    @JvmStatic fun getLabelMediumTracking(): Long = TypeScaleTokens.LabelMediumTracking.packedValue
    /**
     * LabelSmall, like every role, has no getter here for weight or font. Those are ordinary
     * objects, which Java reads from TypeScaleTokens.INSTANCE directly.
     */
    @JvmStatic fun getLabelSmallEmphasizedLineHeight(): Long = TypeScaleTokens.LabelSmallEmphasizedLineHeight.packedValue
    @JvmStatic fun getLabelSmallEmphasizedSize(): Long = TypeScaleTokens.LabelSmallEmphasizedSize.packedValue
    @JvmStatic fun getLabelSmallEmphasizedTracking(): Long = TypeScaleTokens.LabelSmallEmphasizedTracking.packedValue
    @JvmStatic fun getLabelSmallLineHeight(): Long = TypeScaleTokens.LabelSmallLineHeight.packedValue
    @JvmStatic fun getLabelSmallSize(): Long = TypeScaleTokens.LabelSmallSize.packedValue
    @JvmStatic fun getLabelSmallTracking(): Long = TypeScaleTokens.LabelSmallTracking.packedValue
    /**
     * The title roles come last. Adding a role means six new getters here and matching calls in
     * TypographyTokens.
     */
    @JvmStatic fun getTitleLargeEmphasizedLineHeight(): Long = TypeScaleTokens.TitleLargeEmphasizedLineHeight.packedValue
    @JvmStatic fun getTitleLargeEmphasizedSize(): Long = TypeScaleTokens.TitleLargeEmphasizedSize.packedValue
    @JvmStatic fun getTitleLargeEmphasizedTracking(): Long = TypeScaleTokens.TitleLargeEmphasizedTracking.packedValue
    @JvmStatic fun getTitleLargeLineHeight(): Long = TypeScaleTokens.TitleLargeLineHeight.packedValue
    @JvmStatic fun getTitleLargeSize(): Long = TypeScaleTokens.TitleLargeSize.packedValue
    @JvmStatic fun getTitleLargeTracking(): Long = TypeScaleTokens.TitleLargeTracking.packedValue
    @JvmStatic fun getTitleMediumEmphasizedLineHeight(): Long = TypeScaleTokens.TitleMediumEmphasizedLineHeight.packedValue
    @JvmStatic fun getTitleMediumEmphasizedSize(): Long = TypeScaleTokens.TitleMediumEmphasizedSize.packedValue
    @JvmStatic fun getTitleMediumEmphasizedTracking(): Long = TypeScaleTokens.TitleMediumEmphasizedTracking.packedValue
    @JvmStatic fun getTitleMediumLineHeight(): Long = TypeScaleTokens.TitleMediumLineHeight.packedValue
    @JvmStatic fun getTitleMediumSize(): Long = TypeScaleTokens.TitleMediumSize.packedValue
    @JvmStatic fun getTitleMediumTracking(): Long = TypeScaleTokens.TitleMediumTracking.packedValue
    /**
     * TitleSmall closes the list. Its Emphasized getters are read by the final copy call in
     * TypographyTokens.
     */
    @JvmStatic fun getTitleSmallEmphasizedLineHeight(): Long = TypeScaleTokens.TitleSmallEmphasizedLineHeight.packedValue
    @JvmStatic fun getTitleSmallEmphasizedSize(): Long = TypeScaleTokens.TitleSmallEmphasizedSize.packedValue
    @JvmStatic fun getTitleSmallEmphasizedTracking(): Long = TypeScaleTokens.TitleSmallEmphasizedTracking.packedValue
    @JvmStatic fun getTitleSmallLineHeight(): Long = TypeScaleTokens.TitleSmallLineHeight.packedValue
    @JvmStatic fun getTitleSmallSize(): Long = TypeScaleTokens.TitleSmallSize.packedValue
    /**
     * getTitleSmallTracking supplies the sixth argument of the TitleSmall copy call.
     */
    @JvmStatic fun getTitleSmallTracking(): Long = TypeScaleTokens.TitleSmallTracking.packedValue
}
