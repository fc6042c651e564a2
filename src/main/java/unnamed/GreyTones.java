package unnamed;

import androidx.compose.ui.graphics.ColorKt;

/**
 * The app's fixed greys that don't follow the theme (Compose colour values packed in longs): tip and
 * secondary text, hints and disabled text, and the grey of dividers, borders and tracks, which the
 * screens mostly draw at a reduced alpha.
 */
public final class GreyTones {
    /** Tips, counts and secondary labels. */
    public static final long SECONDARY_TEXT = ColorKt.Color(0xFF666666L);
    /** Hints, placeholders and disabled text. */
    public static final long HINT_TEXT = ColorKt.Color(0xFF777777L);
    /** Dividers, borders, tracks and search hints. */
    public static final long LINE = ColorKt.Color(0xFF999999L);

    private GreyTones() {
    }
}
