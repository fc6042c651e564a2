package unnamed;

/**
 * Own declaration of media3's package-private {@code androidx.media3.extractor.text.ttml.TtmlStyle}
 * for the copy of TtmlNode's style merge bundled in SpoolEditScreenKt.mergeStyles: the constructor and
 * {@link #chain}, which, like media3's, fills each attribute this style leaves unspecified from the
 * given one (null adds nothing), the background colour and ruby type included.
 */
public final class TtmlStyle {
    public static final int UNSPECIFIED = -1;

    private String fontFamily;
    private int fontColor;
    private boolean hasFontColor;
    private int backgroundColor;
    private boolean hasBackgroundColor;
    private int linethrough = UNSPECIFIED;
    private int underline = UNSPECIFIED;
    private int bold = UNSPECIFIED;
    private int italic = UNSPECIFIED;
    private int fontSizeUnit = UNSPECIFIED;
    private float fontSize;
    private int rubyType = UNSPECIFIED;
    private int rubyPosition = UNSPECIFIED;
    private int textCombine = UNSPECIFIED;
    private float shearPercentage = Float.MAX_VALUE;

    public TtmlStyle() {
    }

    /** Copies into this style every attribute it leaves unspecified and {@code ancestor} sets; returns this. */
    public TtmlStyle chain(TtmlStyle ancestor) {
        if (ancestor != null) {
            if (!hasFontColor && ancestor.hasFontColor) {
                fontColor = ancestor.fontColor;
                hasFontColor = true;
            }
            if (bold == UNSPECIFIED) {
                bold = ancestor.bold;
            }
            if (italic == UNSPECIFIED) {
                italic = ancestor.italic;
            }
            if (fontFamily == null && ancestor.fontFamily != null) {
                fontFamily = ancestor.fontFamily;
            }
            if (linethrough == UNSPECIFIED) {
                linethrough = ancestor.linethrough;
            }
            if (underline == UNSPECIFIED) {
                underline = ancestor.underline;
            }
            if (rubyPosition == UNSPECIFIED) {
                rubyPosition = ancestor.rubyPosition;
            }
            if (fontSizeUnit == UNSPECIFIED) {
                fontSizeUnit = ancestor.fontSizeUnit;
                fontSize = ancestor.fontSize;
            }
            if (textCombine == UNSPECIFIED) {
                textCombine = ancestor.textCombine;
            }
            if (shearPercentage == Float.MAX_VALUE) {
                shearPercentage = ancestor.shearPercentage;
            }
            if (!hasBackgroundColor && ancestor.hasBackgroundColor) {
                backgroundColor = ancestor.backgroundColor;
                hasBackgroundColor = true;
            }
            if (rubyType == UNSPECIFIED && ancestor.rubyType != UNSPECIFIED) {
                rubyType = ancestor.rubyType;
            }
        }
        return this;
    }
}
