/*
 * Reports a text as precomputed only when it is an android.text.PrecomputedText, the class added
 * in API 28.
 */
package unnamed;

import android.text.PrecomputedText;

public final class PrecomputedTextDetector_28 extends PrecomputedTextDetector {
    @Override
    public final boolean isPrecomputedText(CharSequence text) {
        return text instanceof PrecomputedText;
    }

    /**
     * The kind byte is passed to the base class unchanged.
     */
    public PrecomputedTextDetector_28(byte kind) {
        super(kind);
    }
}
