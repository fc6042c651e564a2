package unnamed;


import androidx.compose.ui.Modifier;
public final class TraversablePrefetchNode extends Modifier.Node implements PrefetchNode {
    public PrefetchState prefetchState;

    @Override
    public final Object getTraversalKey() {
        return "androidx.compose.foundation.lazy.layout.TraversablePrefetchStateNode";
    }
}
