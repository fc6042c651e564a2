/*
 * Subscribes once to upstream with unbounded demand, stores every item in a chain of fixed-size
 * CacheNode arrays, and replays the stored items to each subscriber at its own pace. The first
 * subscriber triggers the upstream subscription; later ones start from the head and replay what is
 * already cached. onNext appends and then replays to all current subscribers. onComplete or
 * onError swaps the subscriber array for TERMINATED, so late subscribers only replay the stored
 * items and the terminal signal.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;
import io.reactivex.Flowable;
import io.reactivex.FlowableSubscriber;
import io.reactivex.plugins.RxJavaPlugins;
import org.reactivestreams.Subscriber;
import org.reactivestreams.Subscription;

public final class FlowableCache extends AbstractFlowableWithUpstream implements FlowableSubscriber {
    public static final CacheSubscription[] EMPTY = new CacheSubscription[0];
    /**
     * A separate sentinel from EMPTY, compared by reference. Once it is set, no new
     * subscriber is added.
     */
    public static final CacheSubscription[] TERMINATED = new CacheSubscription[0];
    /**
     * Number of items stored per node: a new node is linked once tailOffset reaches this value.
     */
    public final int capacityHint;
    public volatile boolean done;
    public Throwable error;
    /**
     * Count of items stored; volatile so replay can compare it with a subscriber's emitted count
     * without locking.
     */
    public volatile long size;
    public final AtomicReference subscribers;
    public final AtomicBoolean once;
    public final CacheNode head;
    public CacheNode tail;
    /**
     * Next free slot in tail; equal to capacityHint when tail is full, which makes onNext link a
     * new node.
     */
    public int tailOffset;

    public FlowableCache(Flowable sourceFlowable, int i) {
        super(sourceFlowable);
        this.capacityHint = i;
        this.once = new AtomicBoolean();
        this.head = new CacheNode(i);
        this.tail = this.head;
        this.subscribers = new AtomicReference(EMPTY);
    }

    public final void replay(CacheSubscription c) {
        // The counter serializes replay per subscriber: a concurrent call only bumps it, and the
        // running loop goes round again through missed.
        if (c.getAndIncrement() != 0) {
            return;
        }
        long emitted = c.index;
        int offset = c.offset;
        CacheNode node = c.node;
        AtomicLong requestedCount = c.requested;
        Subscriber subscriber = c.downstream;
        int capacity = this.capacityHint;
        int missed = 1;
        while (true) {
            boolean done = this.done;
            // done is read before size, so when both say finished, every item was already counted.
            boolean empty = this.size == emitted;
            if (done && empty) {
                c.node = null;
                Throwable th = this.error;
                if (th != null) {
                    subscriber.onError(th);
                    return;
                }
                subscriber.onComplete();
                return;
            }
            if (!empty) {
                long demand = requestedCount.get();
                // A demand of Long.MIN_VALUE ends the replay for this subscriber and drops its
                // node reference.
                if (demand == Long.MIN_VALUE) {
                    c.node = null;
                    return;
                }
                if (demand != emitted) {
                    // Move on to the next node once the current one is used up
                    if (offset == capacity) {
                        node = (CacheNode) node.next;
                        offset = 0;
                    }
                    // With capacityHint 4, the fifth item is read at offset 0 of the second node.
                    subscriber.onNext(((Object[]) node.values)[offset]);
                    offset++;
                    emitted = 1 + emitted;
                    continue;
                }
            }
            // Saves the position so the next replay for this subscriber resumes where this one
            // stopped.
            c.index = emitted;
            c.offset = offset;
            c.node = node;
            missed = c.addAndGet(-missed);
            if (missed == 0) {
                return;
            }
        }
    }

    @Override
    public final void onComplete() {
        this.done = true;
        // getAndSet to TERMINATED both delivers the terminal signal to the current subscribers and
        // stops subscribeActual from adding any more.
        for (CacheSubscription c : (CacheSubscription[]) this.subscribers.getAndSet(TERMINATED)) {
            replay(c);
        }
    }

    @Override
    public final void onError(Throwable th) {
        if (this.done) {
            RxJavaPlugins.onError(th);
            return;
        }
        this.error = th;
        this.done = true;
        for (CacheSubscription c : (CacheSubscription[]) this.subscribers.getAndSet(TERMINATED)) {
            replay(c);
        }
    }

    @Override
    public final void onNext(Object obj) {
        int i = this.tailOffset;
        int i2 = this.capacityHint;
        // Example: capacityHint 4 and tailOffset 4 means the tail is full, so the fifth item
        // starts a new node at slot 0 and tailOffset becomes 1.
        if (i == i2) {
            CacheNode node = new CacheNode(i);
            Object[] values = (Object[]) node.values;
            values[0] = obj;
            this.tailOffset = 1;
            this.tail.next = node;
            this.tail = node;
        } else {
            ((Object[]) this.tail.values)[i] = obj;
            this.tailOffset = i + 1;
        }
        // size grows only after the slot is written, so a replay that sees the new size finds the
        // item.
        this.size++;
        for (CacheSubscription c : (CacheSubscription[]) this.subscribers.get()) {
            replay(c);
        }
    }

    @Override
    public final void onSubscribe(Subscription subscription) {
        // Everything the source emits is cached; subscribers' demand only limits replay, not
        // upstream.
        subscription.request(Long.MAX_VALUE);
    }

    @Override
    public final void subscribeActual(Subscriber subscriber) {
        boolean z;
        CacheSubscription c = new CacheSubscription(subscriber, this);
        subscriber.onSubscribe(c);
        // Add the new subscriber unless the cache has already terminated
        while (true) {
            AtomicReference atomicReference = this.subscribers;
            CacheSubscription[] current = (CacheSubscription[]) atomicReference.get();
            z = false;
            if (current == TERMINATED) {
                break;
            }
            int length = current.length;
            CacheSubscription[] updated = new CacheSubscription[length + 1];
            System.arraycopy(current, 0, updated, 0, length);
            updated[length] = c;
            while (true) {
                if (atomicReference.compareAndSet(current, updated)) {
                    z = true;
                    break;
                } else if (atomicReference.get() != current) {
                    break;
                }
            }
            if (z) {
                break;
            }
        }
        AtomicBoolean atomicBoolean = this.once;
        // The first subscriber to flip once connects upstream and then receives items through
        // onNext. Later subscribers replay what is already cached.
        if (atomicBoolean.get() || !atomicBoolean.compareAndSet(false, true)) {
            replay(c);
        } else {
            this.source.subscribe(this);
        }
    }
}
