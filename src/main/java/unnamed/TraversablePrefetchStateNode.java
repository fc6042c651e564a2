/*
 * Modifier node that carries a lazy layout's prefetch state and is found by tree traversal.
 */
package unnamed;


import androidx.compose.foundation.lazy.layout.LazyLayoutPrefetchState;
import androidx.compose.ui.node.TraversableNode;
import androidx.compose.ui.Modifier;
public final class TraversablePrefetchStateNode extends Modifier.Node implements TraversableNode {
    public LazyLayoutPrefetchState prefetchState;

    @Override
    public final Object getTraverseKey() {
        // Lookups match nodes by this exact key string.
        return "androidx.compose.foundation.lazy.layout.TraversablePrefetchStateNode";
    }
}
