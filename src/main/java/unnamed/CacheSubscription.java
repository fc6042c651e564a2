/*
 * Tracks one subscriber's progress through a FlowableCache's linked blocks of cached items. The
 * fields node, offset and index mark the next item to hand on, and requested holds the outstanding
 * demand. request adds demand and asks the parent to replay to this subscriber, while cancel takes
 * it out of the parent's shared subscriber array.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;
import io.reactivex.internal.subscriptions.SubscriptionHelper;
import io.reactivex.internal.util.BackpressureHelper;
import org.reactivestreams.Subscriber;
import org.reactivestreams.Subscription;

public final class CacheSubscription extends AtomicInteger implements Subscription {
    public final Subscriber downstream;
    public final AtomicLong requested;
    public CacheNode node;
    public int offset;
    public long index;
    public final FlowableCache parent;

    public CacheSubscription(Subscriber subscriber, FlowableCache replaySource) {
        this.downstream = subscriber;
        this.parent = replaySource;
        this.node = replaySource.head;
        this.requested = new AtomicLong();
    }

    @Override
    public final void cancel() {
        // Long.MIN_VALUE in requested marks cancellation, and getAndSet lets only the first cancel
        // go on to remove this subscription.
        if (this.requested.getAndSet(Long.MIN_VALUE) != Long.MIN_VALUE) {
            AtomicReference atomicReference = this.parent.subscribers;
            while (true) {
                CacheSubscription[] subscriptionArr = (CacheSubscription[]) atomicReference.get();
                int length = subscriptionArr.length;
                if (length == 0) {
                    return;
                }
                int i = 0;
                while (true) {
                    if (i >= length) {
                        i = -1;
                        break;
                    }
                    if (subscriptionArr[i] == this) {
                        break;
                    }
                    i++;
                }
                // This subscription is no longer in the array, so there is nothing to remove.
                if (i < 0) {
                    return;
                }
                CacheSubscription[] subscriptionArr2;
                // Removing the only subscriber reuses the shared empty array. Otherwise the array
                // is copied without index i: with length 3 and i 1, element 0 and then element 2
                // are copied.
                if (length == 1) {
                    subscriptionArr2 = FlowableCache.EMPTY;
                } else {
                    subscriptionArr2 = new CacheSubscription[length - 1];
                    System.arraycopy(subscriptionArr, 0, subscriptionArr2, 0, i);
                    System.arraycopy(subscriptionArr, i + 1, subscriptionArr2, i, (length - i) - 1);
                }
                // A failed swap while the array is unchanged is retried. Once another thread has
                // changed the array, the outer loop reads it again and searches anew.
                do {
                    if (atomicReference.compareAndSet(subscriptionArr, subscriptionArr2)) {
                        return;
                    }
                } while (atomicReference.get() == subscriptionArr);
            }
        }
    }

    @Override
    public final void request(long j) {
        if (SubscriptionHelper.validate(j)) {
            // addCancel caps demand at Long.MAX_VALUE and leaves a cancelled counter at
            // Long.MIN_VALUE before the parent replays.
            BackpressureHelper.addCancel(this.requested, j);
            this.parent.replay(this);
        }
    }
}
