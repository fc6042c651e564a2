package unnamed;

/**
 * The queue view that RxJava's MaybeMergeArray drains (its package-private
 * MaybeMergeArray.SimpleQueueWithConsumerIndex), with the members the bundled ClqSimpleQueue
 * implements: taking items, dropping the head, and the counts of items taken and offered.
 */
public interface SimpleQueueWithConsumerIndex {
    Object poll();

    void drop();

    int consumerIndex();

    int producerIndex();
}
