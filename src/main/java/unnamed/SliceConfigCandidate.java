package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * The per-entry mapper of ModelViews.PrintConfigDialog's choice (wo6 kind 8): an entry of the
 * configs list that is a print configuration, or null, which the following filterNotNull drops.
 */
public final class SliceConfigCandidate implements Function1 {
    @Override
    public final Object invoke(Object entry) {
        return entry instanceof SliceModelConfiguration ? entry : null;
    }
}
