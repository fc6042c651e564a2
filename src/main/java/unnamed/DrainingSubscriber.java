package unnamed;

import java.util.concurrent.atomic.AtomicInteger;
import io.reactivex.FlowableSubscriber;
import io.reactivex.internal.subscriptions.SubscriptionArbiter;
import org.reactivestreams.Publisher;
import org.reactivestreams.Subscriber;
import org.reactivestreams.Subscription;

public final class DrainingSubscriber extends AtomicInteger implements FlowableSubscriber {
    public final Subscriber downstream;
    public final SubscriptionArbiter arbiter;
    public final Publisher source;
    public long remaining;
    public long requested;

    public DrainingSubscriber(Subscriber downstream, long remaining, SubscriptionArbiter arbiter, Publisher source) {
        this.downstream = downstream;
        this.arbiter = arbiter;
        this.source = source;
        this.remaining = remaining;
    }

    @Override
    public final void onSubscribe(Subscription subscription) {
        this.arbiter.setSubscription(subscription);
    }

    @Override
    public final void onComplete() {
        long r = this.remaining;
        if (r != Long.MAX_VALUE) {
            this.remaining = r - 1;
        }
        if (r != 0) {
            drain();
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
        this.requested++;
        this.downstream.onNext(value);
    }

    public final void drain() {
        if (getAndIncrement() == 0) {
            int missed = 1;
            do {
                if (!this.arbiter.isCancelled()) {
                    long r = this.requested;
                    if (r != 0) {
                        this.requested = 0L;
                        this.arbiter.produced(r);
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
