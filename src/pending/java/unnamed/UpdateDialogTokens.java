package unnamed;

/**
 * Constant tokens for the update dialog. Sizes are plain floats, and several tokens alias another
 * token instead of naming a role directly.
 */
public abstract class UpdateDialogTokens implements Mapper {

    public static final ColorRole containerColor = ColorRole.SurfaceContainerHigh;
    public static final float maxHeight = 568f;
    public static final ShapeToken cornerShape = ShapeToken.CornerExtraLarge;
    public static final float minWidth = 360f;
    public static final float buttonHeight = 40f;
    public static final ShapeToken buttonShape = ShapeToken.CornerFull;
    public static final float iconSize = 40f;
    public static final TypeStyleToken bodyTextStyle = TypeStyleToken.BodyLarge;
    public static final ColorRole primaryColor = ColorRole.Primary;
    public static final ColorRole onPrimaryColor = ColorRole.OnPrimary;
    /**
     * Aliases read fields declared above them. Static fields initialise in declaration order, so
     * moving an alias above its source would leave it null.
     */
    public static final ColorRole iconColor = UpdateDialogTokens.primaryColor;
    public static final float borderWidth = 1f;
    public static final ColorRole activeIconColor = UpdateDialogTokens.iconColor;
    public static final ColorRole textColor = ColorRole.OnSurface;
    public static final float minHeight = 120f;
    public static final ColorRole variantTextColor = ColorRole.OnSurfaceVariant;
    public static final TypeStyleToken headlineTextStyle = TypeStyleToken.HeadlineLarge;
    public static final ColorRole placeholderColor = UpdateDialogTokens.variantTextColor;
    public static final TypeStyleToken labelTextStyle = TypeStyleToken.LabelLarge;
    public static final ColorRole secondaryContainerColor = ColorRole.SecondaryContainer;
    public static final ColorRole onSecondaryContainerColor = ColorRole.OnSecondaryContainer;
    public static final ColorRole hintColor = UpdateDialogTokens.placeholderColor;
    public static final ColorRole titleColor = UpdateDialogTokens.textColor;
    public static final TypeStyleToken subtitleTextStyle = UpdateDialogTokens.bodyTextStyle;
    public static final float topSpacing = 36f;
    public static final float largeSpacing = 72f;
    public static final TypeStyleToken descriptionTextStyle = UpdateDialogTokens.subtitleTextStyle;
    public static final ColorRole selectedIconColor = UpdateDialogTokens.activeIconColor;
    public static final ColorRole selectedTextColor = UpdateDialogTokens.onPrimaryColor;
    public static final ShapeToken chipShape = UpdateDialogTokens.buttonShape;
    public static final ColorRole disabledTextColor = UpdateDialogTokens.hintColor;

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
                    Assertions.fail();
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
                    Assertions.fail();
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
