package unnamed;

public final class TraversablePrefetchNode extends AbstractLayoutNode implements PrefetchNode {
    public PrefetchState prefetchState;

    @Override
    public final Object getTraversalKey() {
        return "androidx.compose.foundation.lazy.layout.TraversablePrefetchStateNode";
    }
}
