/*
 * A ConcurrentLinkedQueue that keeps running counts: producerIndex rises on every offer, and
 * consumerIndex on every poll that returns an item, so their difference follows the items added
 * but not yet taken.
 */
package unnamed;

import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Concurrent queue that counts offered items and polled items.
 */
public final class ClqSimpleQueue extends ConcurrentLinkedQueue implements SimpleQueueWithConsumerIndex {
    public int consumerIndex;
    public final AtomicInteger producerIndex = new AtomicInteger();

    @Override
    public final int producerIndex() {
        return producerIndex.get();
    }

    @Override
    public final void drop() {
        // Dropping goes through poll, so it also advances consumerIndex.
        poll();
    }

    @Override
    public final int consumerIndex() {
        return consumerIndex;
    }

    @Override
    public final boolean offer(Object o) {
        producerIndex.getAndIncrement();
        return super.offer(o);
    }

    @Override
    public final Object poll() {
        Object o = super.poll();
        // An empty queue returns null and leaves the count unchanged.
        if (o != null) {
            consumerIndex++;
        }
        return o;
    }
}
