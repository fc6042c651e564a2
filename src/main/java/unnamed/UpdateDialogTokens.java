/*
 * Holds Material 3 key tokens for a dialog, covering its container, date cells, header, range
 * selection, weekday labels and year selection, plus one static helper that maps a text selection
 * through an offset mapping. Many tokens alias earlier ones, so a color or font resolves through a
 * chain to one base token. resolveSizeRange maps a packed range's start and end through
 * TextRangeCalls, may collapse each mapped part to one side by its wedge affinity, then returns
 * the union of both, swapped when the input range was reversed.
 */
package unnamed;


import androidx.compose.material3.tokens.TypographyKeyTokens;
import androidx.compose.material3.tokens.ColorSchemeKeyTokens;
import io.reactivex.functions.Function;
import androidx.compose.material3.tokens.ShapeKeyTokens;
import androidx.compose.foundation.text.input.internal.OffsetMappingCalculator;
import androidx.compose.foundation.text.input.internal.SelectionWedgeAffinity;
import androidx.compose.foundation.text.input.internal.WedgeAffinity;
import androidx.compose.ui.text.TextRangeKt;
public abstract class UpdateDialogTokens implements Function {

    public static final ColorSchemeKeyTokens ContainerColor = ColorSchemeKeyTokens.SurfaceContainerHigh;
    public static final float ContainerHeight = 568f;
    public static final ShapeKeyTokens ContainerShape = ShapeKeyTokens.CornerExtraLarge;
    public static final float ContainerWidth = 360f;
    public static final float DateContainerHeight = 40f;
    public static final ShapeKeyTokens DateContainerShape = ShapeKeyTokens.CornerFull;
    public static final float DateContainerWidth = 40f;
    public static final TypographyKeyTokens DateLabelTextFont = TypographyKeyTokens.BodyLarge;
    public static final ColorSchemeKeyTokens DateSelectedContainerColor = ColorSchemeKeyTokens.Primary;
    public static final ColorSchemeKeyTokens DateSelectedLabelTextColor = ColorSchemeKeyTokens.OnPrimary;
    /**
     * Aliases must reference fields declared above them: enum values are not compile-time
     * constants, so a class-qualified reference to a later field would read null during static
     * initialization. Chain example: SelectionYearSelectedContainerColor to
     * DateTodayLabelTextColor to DateTodayContainerOutlineColor to DateSelectedContainerColor,
     * which is Primary.
     */
    public static final ColorSchemeKeyTokens DateTodayContainerOutlineColor = UpdateDialogTokens.DateSelectedContainerColor;
    public static final float DateTodayContainerOutlineWidth = 1f;
    public static final ColorSchemeKeyTokens DateTodayLabelTextColor = UpdateDialogTokens.DateTodayContainerOutlineColor;
    public static final ColorSchemeKeyTokens DateUnselectedLabelTextColor = ColorSchemeKeyTokens.OnSurface;
    public static final float HeaderContainerHeight = 120f;
    public static final ColorSchemeKeyTokens HeaderHeadlineColor = ColorSchemeKeyTokens.OnSurfaceVariant;
    public static final TypographyKeyTokens HeaderHeadlineFont = TypographyKeyTokens.HeadlineLarge;
    /**
     * Resolves to OnSurfaceVariant, and through RangeSelectionMonthSubheadColor so does
     * SelectionYearUnselectedLabelTextColor.
     */
    public static final ColorSchemeKeyTokens HeaderSupportingTextColor = UpdateDialogTokens.HeaderHeadlineColor;
    public static final TypographyKeyTokens HeaderSupportingTextFont = TypographyKeyTokens.LabelLarge;
    public static final ColorSchemeKeyTokens RangeSelectionActiveIndicatorContainerColor = ColorSchemeKeyTokens.SecondaryContainer;
    public static final ColorSchemeKeyTokens SelectionDateInRangeLabelTextColor = ColorSchemeKeyTokens.OnSecondaryContainer;
    public static final ColorSchemeKeyTokens RangeSelectionMonthSubheadColor = UpdateDialogTokens.HeaderSupportingTextColor;
    public static final ColorSchemeKeyTokens WeekdaysLabelTextColor = UpdateDialogTokens.DateUnselectedLabelTextColor;
    /**
     * Resolves through DateLabelTextFont to BodyLarge, and SelectionYearLabelTextFont in turn
     * resolves to this.
     */
    public static final TypographyKeyTokens WeekdaysLabelTextFont = UpdateDialogTokens.DateLabelTextFont;
    public static final float SelectionYearContainerHeight = 36f;
    public static final float SelectionYearContainerWidth = 72f;
    public static final TypographyKeyTokens SelectionYearLabelTextFont = UpdateDialogTokens.WeekdaysLabelTextFont;
    public static final ColorSchemeKeyTokens SelectionYearSelectedContainerColor = UpdateDialogTokens.DateTodayLabelTextColor;
    public static final ColorSchemeKeyTokens SelectionYearSelectedLabelTextColor = UpdateDialogTokens.DateSelectedLabelTextColor;
    public static final ShapeKeyTokens SelectionYearStateLayerShape = UpdateDialogTokens.DateContainerShape;
    public static final ColorSchemeKeyTokens SelectionYearUnselectedLabelTextColor = UpdateDialogTokens.RangeSelectionMonthSubheadColor;

    /**
     * The range packs two 32-bit ints in a long: the upper half is mapped as the start and the
     * lower half as the end. Each end may be collapsed by its affinity, then both are merged into
     * one range.
     */
    public static long resolveSizeRange(long range, OffsetMappingCalculator measurer, SelectionWedgeAffinity affinity) {
        int defaultValue = OffsetMappingCalculator.$stable;
        // The start offset comes from the upper 32 bits; the mapped result is itself a packed
        // range, with start in the upper half and end in the lower half, which the steps below may
        // collapse and then merge.
        long start = TextRangeCalls.map(measurer, ((int) (range >> 32)), true);
        // A collapsed range maps only its start and reuses it as the end, together with the start
        // affinity.
        long end = TextRangeCalls.collapsed(range) ? start : TextRangeCalls.map(measurer, ((int) (range & 0xFFFFFFFFL)), true);
        // With a null affinity both mapped parts are kept as they are, so the result is simply
        // their union.
        WedgeAffinity startPosition = affinity != null ? affinity.getStartAffinity() : null;
        WedgeAffinity endPosition = TextRangeCalls.collapsed(range) ? startPosition : (affinity != null ? affinity.getEndAffinity() : null);
        // Collapsed mapped ranges are left unchanged.
        if (startPosition != null && !TextRangeCalls.collapsed(start)) {
            // Ordinal 0 keeps the mapped range's start and ordinal 1 keeps its end: a mapped start
            // of TextRange(3, 7) becomes (3, 3) or (7, 7).
            switch(startPosition.ordinal()) {
                case 0: {
                    start = TextRangeKt.TextRange(((int) (start >> 32)), ((int) (start >> 32)));
                    break;
                }
                case 1: {
                    start = TextRangeKt.TextRange(((int) (start & 0xFFFFFFFFL)), ((int) (start & 0xFFFFFFFFL)));
                    break;
                }
                default: {
                    WhenBranches.noMatch();
                    return 0;
                }
            }
        }
        // Same rule for the mapped end, using its own affinity, or the start's affinity when the
        // input range was collapsed.
        if (endPosition != null && !TextRangeCalls.collapsed(end)) {
            switch(endPosition.ordinal()) {
                case 0: {
                    end = TextRangeKt.TextRange(((int) (end >> 32)), ((int) (end >> 32)));
                    break;
                }
                case 1: {
                    end = TextRangeKt.TextRange(((int) (end & 0xFFFFFFFFL)), ((int) (end & 0xFFFFFFFFL)));
                    break;
                }
                default: {
                    WhenBranches.noMatch();
                    return 0;
                }
            }
        }
        // The result spans both parts: a start of (3, 3) and an end of (9, 12) give min 3 and max
        // 12.
        int min = Math.min(TextRangeCalls.min(start), TextRangeCalls.min(end));
        int max = Math.max(TextRangeCalls.max(start), TextRangeCalls.max(end));
        // Reversed ranges come back with the bounds swapped, max first.
        if (TextRangeCalls.reversed(range)) {
            // reversed is checked on the input range, not on the mapped parts: an input of
            // TextRange(10, 2) with the parts above returns TextRange(12, 3).
            return TextRangeKt.TextRange(max, min);
        }
        return TextRangeKt.TextRange(min, max);
    }
}
