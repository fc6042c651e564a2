package unnamed;

/**
 * The app's extended theme colours (packed ARGB longs), provided to the screens through
 * {@link ExtendedColorsLocal}.
 */
public final class AppColors {
    public static final AppColors LIGHT = new AppColors(0xFF2F80EDL, 0xFFE53935L, 0xFFF5F5F5L, 0xFFE0E0E0L, 0xFFFFFFFFL, 0xFF333333L, 0xFF999999L);
    public static final AppColors DARK = new AppColors(0xFF2F80EDL, 0xFFEF5350L, 0xFF121212L, 0xFF2C2C2CL, 0xFF1E1E1EL, 0xFFC4C4C4L, 0xFF8A8A8AL);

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
