package unnamed;

/**
 * Own declaration of emoji2's package-private
 * {@code UnprecomputeTextOnModificationSpannable.PrecomputedTextDetector}, the base that
 * {@link PrecomputedTextDetector_28} (its API 28 variant) extends: before API 28 no text is
 * precomputed. The kind byte is the one R8's merged class takes in its constructor.
 */
public class PrecomputedTextDetector {
    public final byte kind;

    public PrecomputedTextDetector(byte kind) {
        this.kind = kind;
    }

    public boolean isPrecomputedText(CharSequence text) {
        return false;
    }
}
