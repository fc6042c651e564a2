package unnamed;

import android.text.Layout;


/**
 * Caption styling attributes. An attribute is unset while it holds -1 (int flags), null
 * (references) or Float.MAX_VALUE (lineHeight), and merge fills only unset ones.
 */
public final class CaptionStyle {

    public String fontFamily;

    public float fontSize;

    public int fontColor;

    public boolean hasFontColor;

    public int backgroundColor;

    public boolean hasBackgroundColor;

    public int linethrough = -1;

    public int underline = -1;

    public int bold = -1;

    public int italic = -1;

    public int rubyType = -1;

    public int rubyPosition = -1;

    public int textCombineUpright = -1;

    public float lineHeight; 

    public int fontSizeUnit = -1;

    public Layout.Alignment textAlign;

    public Layout.Alignment multiRowAlign;

    public String direction;

    public String writingMode;

    public String displayAlign;

    public TextEmphasis backgroundImage;

    public String styleId;

    public CaptionStyle() {
        // Float.MAX_VALUE marks the line height as unset. Merge copies the other style's value
        // only while this sentinel is still here.
        this.lineHeight = Float.MAX_VALUE;
    }

    /** Copies every attribute that is still unset here from the given style. */
    public final void merge(CaptionStyle captionStyle) {
        // A null style leaves this one unchanged. Values already set here are never replaced, so
        // the first merged style that sets an attribute wins.
        if (captionStyle != null) {
            // Colors use separate has-flags because every int, including 0, is a valid color
            // value.
            if (!hasFontColor && captionStyle.hasFontColor) { 
                fontColor = captionStyle.fontColor;
                hasFontColor = true;
            }
            if (underline == -1) {
                underline = captionStyle.underline;
            }
            if (linethrough == -1) {
                linethrough = captionStyle.linethrough;
            }
            if (fontFamily == null && captionStyle.fontFamily != null) { 
                fontFamily = captionStyle.fontFamily;
            }
            if (bold == -1) {
                bold = captionStyle.bold;
            }
            if (italic == -1) {
                italic = captionStyle.italic;
            }
            if (textCombineUpright == -1) {
                textCombineUpright = captionStyle.textCombineUpright;
            }
            if (textAlign == null && captionStyle.textAlign != null) { 
                textAlign = captionStyle.textAlign;
            }
            if (multiRowAlign == null && captionStyle.multiRowAlign != null) { 
                multiRowAlign = captionStyle.multiRowAlign;
            }
            if (rubyPosition == -1) {
                rubyPosition = captionStyle.rubyPosition;
            }
            // The size moves together with its unit. A fontSize set here without a unit is
            // overwritten by the other style's size.
            if (fontSizeUnit == -1) {
                fontSizeUnit = captionStyle.fontSizeUnit;
                fontSize = captionStyle.fontSize;
            }
            if (backgroundImage == null) {
                backgroundImage = captionStyle.backgroundImage;
            }
            if (lineHeight == Float.MAX_VALUE) {
                lineHeight = captionStyle.lineHeight;
            }
            if (direction == null) {
                direction = captionStyle.direction;
            }
            if (writingMode == null) {
                writingMode = captionStyle.writingMode;
            }
            if (displayAlign == null) {
                displayAlign = captionStyle.displayAlign;
            }
            if (!hasBackgroundColor && captionStyle.hasBackgroundColor) { 
                backgroundColor = captionStyle.backgroundColor;
                hasBackgroundColor = true;
            }
            if (rubyType == -1 && captionStyle.rubyType != -1) { 
                rubyType = captionStyle.rubyType;
            }
        }
    }
}
