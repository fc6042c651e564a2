package unnamed;

/** Fixed colours the composables use outside the theme. */
public final class ColorConstants {
    /** An icon's tint in a dark theme: the dark theme's text and icon colour. */
    public static final long lightIcon = AppColors.DARK.text;

    private ColorConstants() {
    }
}
