/*
 * Holds one caption style's attributes, each with a marker for "unset". chain fills this style's
 * unset attributes from an ancestor, so a child style inherits whatever it leaves open while its
 * own settings win. Only this object changes; the ancestor is only read.
 */
package unnamed;

import android.text.Layout;


/**
 * Caption styling attributes. An attribute is unset while it holds -1 (int flags), null
 * (references) or Float.MAX_VALUE (shearPercentage), and merge fills only unset ones.
 */
public final class TtmlStyle {

    public String fontFamily;

    /**
     * Meaningful only together with fontSizeUnit, which is why chain copies the two as a pair.
     */
    public float fontSize;

    public int fontColor;

    /**
     * A color int can hold any value, including -1, so this separate flag records whether
     * fontColor is set.
     */
    public boolean hasFontColor;

    public int backgroundColor;

    public boolean hasBackgroundColor;

    public int linethrough = -1;

    public int underline = -1;

    public int bold = -1;

    public int italic = -1;

    public int rubyType = -1;

    public int rubyPosition = -1;

    public int textCombine = -1;

    public float shearPercentage; 

    public int fontSizeUnit = -1;

    public Layout.Alignment textAlign;

    public Layout.Alignment multiRowAlign;

    public String direction;

    public String writingMode;

    public String displayAlign;

    public TextEmphasis textEmphasis;

    /**
     * chain never touches id, so each style keeps its own.
     */
    public String id;

    public TtmlStyle() {
        // Float.MAX_VALUE marks the shear as unset.
        this.shearPercentage = Float.MAX_VALUE;
    }

    /** Copies every attribute that is still unset here from the given style. */
    public final void chain(TtmlStyle ancestor) {
        // A null ancestor leaves every attribute as it is.
        if (ancestor != null) {
            if (!hasFontColor && ancestor.hasFontColor) { 
                fontColor = ancestor.fontColor;
                hasFontColor = true;
            }
            // Copying an ancestor's -1 just keeps the attribute unset, so the ancestor needs no
            // check here. For example, a child underline of -1 with an ancestor of 1 becomes 1;
            // with an ancestor of -1 it stays -1.
            if (underline == -1) {
                underline = ancestor.underline;
            }
            if (linethrough == -1) {
                linethrough = ancestor.linethrough;
            }
            if (fontFamily == null && ancestor.fontFamily != null) { 
                fontFamily = ancestor.fontFamily;
            }
            if (bold == -1) {
                bold = ancestor.bold;
            }
            if (italic == -1) {
                italic = ancestor.italic;
            }
            if (textCombine == -1) {
                textCombine = ancestor.textCombine;
            }
            if (textAlign == null && ancestor.textAlign != null) { 
                textAlign = ancestor.textAlign;
            }
            if (multiRowAlign == null && ancestor.multiRowAlign != null) { 
                multiRowAlign = ancestor.multiRowAlign;
            }
            if (rubyPosition == -1) {
                rubyPosition = ancestor.rubyPosition;
            }
            if (fontSizeUnit == -1) {
                fontSizeUnit = ancestor.fontSizeUnit;
                // The size is taken along with its unit, so the copied size is never read against
                // this style's own, unset unit.
                fontSize = ancestor.fontSize;
            }
            if (textEmphasis == null) {
                textEmphasis = ancestor.textEmphasis;
            }
            if (shearPercentage == Float.MAX_VALUE) {
                shearPercentage = ancestor.shearPercentage;
            }
            if (direction == null) {
                direction = ancestor.direction;
            }
            if (writingMode == null) {
                writingMode = ancestor.writingMode;
            }
            if (displayAlign == null) {
                displayAlign = ancestor.displayAlign;
            }
            if (!hasBackgroundColor && ancestor.hasBackgroundColor) { 
                backgroundColor = ancestor.backgroundColor;
                hasBackgroundColor = true;
            }
            if (rubyType == -1 && ancestor.rubyType != -1) { 
                rubyType = ancestor.rubyType;
            }
        }
    }
}
