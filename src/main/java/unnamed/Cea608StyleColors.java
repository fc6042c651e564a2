package unnamed;

/**
 * The caption colours of CEA-608 style codes 0-6 (media3's private Cea608Decoder.STYLE_COLORS):
 * white, green, blue, cyan, red, yellow, magenta.
 */
public final class Cea608StyleColors {
    public static final int[] STYLE_COLORS = {-1, -16711936, -16776961, -16711681, -65536, -256, -65281};

    private Cea608StyleColors() {
    }
}
