package unnamed;

/**
 * Own declaration for RxJava's package-private FlowableCache.Node, as FlowableCache and its
 * CacheSubscription use it: a fixed-size block of cached items and the link to the next block.
 */
public final class CacheNode {
    public final Object[] values;
    public volatile CacheNode next;

    public CacheNode(int capacityHint) {
        this.values = new Object[capacityHint];
    }
}
