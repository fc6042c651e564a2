package unnamed;

/**
 * The style marker of a CEA-608 caption row (media3's package-private
 * Cea608Decoder.CueBuilder.CueStyle, which the bundled CueBuilder reads): the style code,
 * whether it underlines, and the buffer offset it starts at.
 */
public final class Cea608CueStyle {
    public final int style;
    public final boolean underline;
    public int start;

    public Cea608CueStyle(int style, boolean underline, int start) {
        this.style = style;
        this.underline = underline;
        this.start = start;
    }
}
