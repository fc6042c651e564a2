/*
 * Replays the source after each completion while the remaining count allows, relaying items and
 * errors to the downstream subscriber. The SubscriptionArbiter carries demand across
 * subscriptions, and the AtomicInteger keeps resubscription in one loop rather than nested calls.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicInteger;
import io.reactivex.FlowableSubscriber;
import io.reactivex.internal.subscriptions.SubscriptionArbiter;
import org.reactivestreams.Publisher;
import org.reactivestreams.Subscriber;
import org.reactivestreams.Subscription;

public final class FlowableRepeatRepeatSubscriber extends AtomicInteger implements FlowableSubscriber {
    public final Subscriber downstream;
    public final SubscriptionArbiter sa;
    public final Publisher source;
    public long remaining;
    public long produced;

    public FlowableRepeatRepeatSubscriber(Subscriber downstream, long remaining, SubscriptionArbiter sa, Publisher source) {
        this.downstream = downstream;
        this.sa = sa;
        this.source = source;
        this.remaining = remaining;
    }

    @Override
    public final void onSubscribe(Subscription subscription) {
        this.sa.setSubscription(subscription);
    }

    @Override
    public final void onComplete() {
        // With remaining 2, the first two completions resubscribe and drop it to 1 and then 0, and
        // the third completes downstream; Long.MAX_VALUE never counts down, so it repeats without
        // end.
        long r = this.remaining;
        if (r != Long.MAX_VALUE) {
            this.remaining = r - 1;
        }
        if (r != 0) {
            subscribeNext();
        } else {
            this.downstream.onComplete();
        }
    }

    @Override
    public final void onError(Throwable error) {
        this.downstream.onError(error);
    }

    @Override
    public final void onNext(Object value) {
        this.produced++;
        this.downstream.onNext(value);
    }

    public final void subscribeNext() {
        // A completion arriving during source.subscribe only bumps the counter, so the loop
        // subscribes again instead of recursing.
        if (getAndIncrement() == 0) {
            int missed = 1;
            do {
                if (!this.sa.isCancelled()) {
                    long r = this.produced;
                    if (r != 0) {
                        this.produced = 0L;
                        // Deducts the items already emitted, so the next subscription gets only
                        // the demand still outstanding.
                        this.sa.produced(r);
                    }
                    this.source.subscribe(this);
                    missed = addAndGet(-missed);
                } else {
                    return;
                }
            } while (missed != 0);
        }
    }
}
