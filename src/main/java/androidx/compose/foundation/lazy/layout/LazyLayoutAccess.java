package androidx.compose.foundation.lazy.layout;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.SubcomposeSlotReusePolicy;

/**
 * The package-private LazyLayout helpers that the bundled LazyLayout copy in
 * unnamed.ComposeLambda2 creates: the item reuse policy and the prefetch-state modifier element.
 */
public final class LazyLayoutAccess {
    private LazyLayoutAccess() {
    }

    /** new LazyLayoutItemReusePolicy(factory). */
    public static SubcomposeSlotReusePolicy itemReusePolicy(LazyLayoutItemContentFactory factory) {
        return new LazyLayoutItemReusePolicy(factory);
    }

    /** new TraversablePrefetchStateModifierElement(prefetchState). */
    public static Modifier prefetchStateElement(LazyLayoutPrefetchState prefetchState) {
        return new TraversablePrefetchStateModifierElement(prefetchState);
    }
}
