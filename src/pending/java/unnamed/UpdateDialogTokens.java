package unnamed;


import androidx.compose.material3.tokens.TypographyKeyTokens;
import androidx.compose.material3.tokens.ColorSchemeKeyTokens;
import io.reactivex.functions.Function;
import androidx.compose.material3.tokens.ShapeKeyTokens;
/**
 * Constant tokens for the update dialog. Sizes are plain floats, and several tokens alias another
 * token instead of naming a role directly.
 */
public abstract class UpdateDialogTokens implements Function {

    public static final ColorSchemeKeyTokens containerColor = ColorSchemeKeyTokens.SurfaceContainerHigh;
    public static final float maxHeight = 568f;
    public static final ShapeKeyTokens cornerShape = ShapeKeyTokens.CornerExtraLarge;
    public static final float minWidth = 360f;
    public static final float buttonHeight = 40f;
    public static final ShapeKeyTokens buttonShape = ShapeKeyTokens.CornerFull;
    public static final float iconSize = 40f;
    public static final TypographyKeyTokens bodyTextStyle = TypographyKeyTokens.BodyLarge;
    public static final ColorSchemeKeyTokens primaryColor = ColorSchemeKeyTokens.Primary;
    public static final ColorSchemeKeyTokens onPrimaryColor = ColorSchemeKeyTokens.OnPrimary;
    /**
     * Aliases read fields declared above them. Static fields initialise in declaration order, so
     * moving an alias above its source would leave it null.
     */
    public static final ColorSchemeKeyTokens iconColor = UpdateDialogTokens.primaryColor;
    public static final float borderWidth = 1f;
    public static final ColorSchemeKeyTokens activeIconColor = UpdateDialogTokens.iconColor;
    public static final ColorSchemeKeyTokens textColor = ColorSchemeKeyTokens.OnSurface;
    public static final float minHeight = 120f;
    public static final ColorSchemeKeyTokens variantTextColor = ColorSchemeKeyTokens.OnSurfaceVariant;
    public static final TypographyKeyTokens headlineTextStyle = TypographyKeyTokens.HeadlineLarge;
    public static final ColorSchemeKeyTokens placeholderColor = UpdateDialogTokens.variantTextColor;
    public static final TypographyKeyTokens labelTextStyle = TypographyKeyTokens.LabelLarge;
    public static final ColorSchemeKeyTokens secondaryContainerColor = ColorSchemeKeyTokens.SecondaryContainer;
    public static final ColorSchemeKeyTokens onSecondaryContainerColor = ColorSchemeKeyTokens.OnSecondaryContainer;
    public static final ColorSchemeKeyTokens hintColor = UpdateDialogTokens.placeholderColor;
    public static final ColorSchemeKeyTokens titleColor = UpdateDialogTokens.textColor;
    public static final TypographyKeyTokens subtitleTextStyle = UpdateDialogTokens.bodyTextStyle;
    public static final float topSpacing = 36f;
    public static final float largeSpacing = 72f;
    public static final TypographyKeyTokens descriptionTextStyle = UpdateDialogTokens.subtitleTextStyle;
    public static final ColorSchemeKeyTokens selectedIconColor = UpdateDialogTokens.activeIconColor;
    public static final ColorSchemeKeyTokens selectedTextColor = UpdateDialogTokens.onPrimaryColor;
    public static final ShapeKeyTokens chipShape = UpdateDialogTokens.buttonShape;
    public static final ColorSchemeKeyTokens disabledTextColor = UpdateDialogTokens.hintColor;

    /**
     * The range packs two 32-bit ints in a long: the upper half is measured as the start and the
     * lower half as the end. Each end may be collapsed by its affinity, then both are merged into
     * one range.
     */
    public static long resolveSizeRange(long range, SizeMeasurer measurer, SelectionWedgeAffinity affinity) {
        int defaultValue = SizeConstants.DEFAULT;
        long start = measurer.measure(((int) (range >> 32)), true);
        // An unset range measures only its start and reuses it as the end, together with the start
        // affinity.
        long end = SizeConstants.isUnset(range) ? start : measurer.measure(((int) (range & 0xFFFFFFFFL)), true);
        EdgePosition startPosition = affinity != null ? affinity.startAffinity : null;
        EdgePosition endPosition = SizeConstants.isUnset(range) ? startPosition : (affinity != null ? affinity.endAffinity : null);
        // Unset measurements are left unchanged.
        if (startPosition != null && !SizeConstants.isUnset(start)) {
            // Ordinal 0 collapses to the upper half, so a packed (3, 7) becomes (3, 3). Ordinal 1
            // uses the lower half, giving (7, 7). Any other ordinal fails and returns 0.
            switch(startPosition.ordinal()) {
                case 0: {
                    start = SizeRange.of(((int) (start >> 32)), ((int) (start >> 32)));
                    break;
                }
                case 1: {
                    start = SizeRange.of(((int) (start & 0xFFFFFFFFL)), ((int) (start & 0xFFFFFFFFL)));
                    break;
                }
                default: {
                    WhenBranches.noMatch();
                    return 0;
                }
            }
        }
        if (endPosition != null && !SizeConstants.isUnset(end)) {
            switch(endPosition.ordinal()) {
                case 0: {
                    end = SizeRange.of(((int) (end >> 32)), ((int) (end >> 32)));
                    break;
                }
                case 1: {
                    end = SizeRange.of(((int) (end & 0xFFFFFFFFL)), ((int) (end & 0xFFFFFFFFL)));
                    break;
                }
                default: {
                    WhenBranches.noMatch();
                    return 0;
                }
            }
        }
        // The merged range runs from the smaller low to the larger high of both ends.
        int min = Math.min(SizeConstants.low(start), SizeConstants.low(end));
        int max = Math.max(SizeConstants.high(start), SizeConstants.high(end));
        // Horizontal ranges come back with the bounds swapped, max first.
        if (SizeConstants.isHorizontal(range)) {
            return SizeRange.of(max, min);
        }
        return SizeRange.of(min, max);
    }
}
