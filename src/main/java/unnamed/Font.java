/*
 * Holds a font family and style with a typeface set later; the variant argument is discarded.
 */
package unnamed;

import android.graphics.Typeface;

public final class Font {
    public final String family;
    public Typeface typeface;
    public final String style;

    public Font(String family, String style, String variant) {
        this.family = family;
        this.style = style;
    }
}
