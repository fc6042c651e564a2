package unnamed;

import androidx.compose.ui.graphics.ColorKt;

/**
 * The app's extended theme colours (Compose colour values packed in longs), provided to the screens through
 * {@link ExtendedColorsLocal}.
 */
public final class AppColors {
    public static final AppColors LIGHT = new AppColors(ColorKt.Color(0xFF2F80EDL), ColorKt.Color(0xFFE53935L), ColorKt.Color(0xFFF5F5F5L), ColorKt.Color(0xFFE0E0E0L), ColorKt.Color(0xFFFFFFFFL), ColorKt.Color(0xFF333333L), ColorKt.Color(0xFF999999L));
    public static final AppColors DARK = new AppColors(ColorKt.Color(0xFF2F80EDL), ColorKt.Color(0xFFEF5350L), ColorKt.Color(0xFF121212L), ColorKt.Color(0xFF2C2C2CL), ColorKt.Color(0xFF1E1E1EL), ColorKt.Color(0xFFC4C4C4L), ColorKt.Color(0xFF8A8A8AL));

    /** Brand colour: buttons, links, selection. */
    public final long accent;
    /** Destructive actions and errors. */
    public final long alert;
    /** Page background. */
    public final long background;
    /** Dividers and borders. */
    public final long divider;
    /** Cards, panels, fields. */
    public final long surface;
    /** Titles and body text, icons. */
    public final long text;
    /** Secondary text, labels, hints. */
    public final long textSecondary;

    public AppColors(long accent, long alert, long background, long divider, long surface, long text, long textSecondary) {
        this.accent = accent;
        this.alert = alert;
        this.background = background;
        this.divider = divider;
        this.surface = surface;
        this.text = text;
        this.textSecondary = textSecondary;
    }
}
