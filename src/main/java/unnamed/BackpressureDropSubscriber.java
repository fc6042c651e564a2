/*
 * Relays items from upstream to downstream and drops the ones downstream has not asked for.
 * Upstream is asked for everything at once. Downstream's requests add up in the AtomicLong this
 * class extends, and each item is either forwarded, using up one request, or handed to onDrop. The
 * done flag ignores items after a terminal signal. A throwing onDrop cancels upstream and ends
 * downstream with that error.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicLong;
import io.reactivex.FlowableSubscriber;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.functions.Consumer;
import io.reactivex.internal.subscriptions.SubscriptionHelper;
import io.reactivex.internal.util.BackpressureHelper;
import io.reactivex.plugins.RxJavaPlugins;
import org.reactivestreams.Subscriber;
import org.reactivestreams.Subscription;

public final class BackpressureDropSubscriber extends AtomicLong implements FlowableSubscriber, Subscription {
    public final Subscriber downstream;
    public final Consumer onDrop;
    public Subscription upstream;
    public boolean done;

    public BackpressureDropSubscriber(Subscriber downstream, Consumer consumer) {
        this.downstream = downstream;
        this.onDrop = consumer;
    }

    @Override
    public final void cancel() {
        this.upstream.cancel();
    }

    @Override
    public final void onSubscribe(Subscription subscription) {
        if (SubscriptionHelper.validate(this.upstream, subscription)) {
            this.upstream = subscription;
            this.downstream.onSubscribe(this);
            // With an unbounded request upstream emits freely, so the limiting happens in onNext.
            subscription.request(Long.MAX_VALUE);
        }
    }

    @Override
    public final void onComplete() {
        if (this.done) {
            return;
        }
        this.done = true;
        this.downstream.onComplete();
    }

    @Override
    public final void onError(Throwable error) {
        if (this.done) {
            // A second terminal signal is kept from downstream and goes to the global RxJava error
            // handler.
            RxJavaPlugins.onError(error);
            return;
        }
        this.done = true;
        this.downstream.onError(error);
    }

    @Override
    public final void onNext(Object value) {
        if (this.done) {
            return;
        }
        // The AtomicLong value counts items downstream requested but has not yet received; zero
        // means the item is dropped.
        if (get() != 0) {
            this.downstream.onNext(value);
            BackpressureHelper.produced(this, 1L);
        } else {
            try {
                this.onDrop.accept(value);
            } catch (Throwable error) {
                Exceptions.throwIfFatal(error);
                cancel();
                onError(error);
            }
        }
    }

    @Override
    public final void request(long n) {
        if (SubscriptionHelper.validate(n)) {
            // BackpressureHelper.add caps the running total at Long.MAX_VALUE instead of
            // overflowing.
            BackpressureHelper.add(this, n);
        }
    }
}
