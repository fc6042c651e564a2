package unnamed;

import android.text.PrecomputedText;

public final class PrecomputedTextCheck extends PrecomputedTextDetector {
    @Override
    public final boolean isPrecomputed(CharSequence text) {
        // True only for PrecomputedText instances. A plain String or null yields false.
        return text instanceof PrecomputedText;
    }

    public PrecomputedTextCheck(byte kind) {
        super(kind);
    }
}
