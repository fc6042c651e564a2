package unnamed;

/**
 * A TTML text-emphasis value (media3's package-private ttml.TextEmphasis). The bundled
 * TtmlStyle only holds and copies the reference, so no member of it is used here.
 */
public final class TextEmphasis {
}
