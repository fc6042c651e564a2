/*
 * Sits between an upstream Publisher and a downstream Subscriber and re-emits each signal after a
 * fixed delay on one Scheduler worker. onNext and onComplete are scheduled delay/unit later.
 * onError is scheduled that late only when delayError is set; otherwise it runs at once. This
 * object is also the downstream's Subscription: request goes straight upstream, and cancel stops
 * upstream and disposes the worker, which drops signals still waiting to run. The worker is also
 * disposed after a terminal signal is delivered.
 */
package unnamed;

import java.util.concurrent.TimeUnit;
import io.reactivex.FlowableSubscriber;
import io.reactivex.Scheduler;
import io.reactivex.internal.subscriptions.SubscriptionHelper;
import org.reactivestreams.Subscriber;
import org.reactivestreams.Subscription;

public final class DelaySubscriber implements FlowableSubscriber, Subscription {
    /**
     * Set only in onSubscribe. request and cancel dereference it, so they depend on the downstream
     * calling them only after it has received this subscription.
     */
    public Subscription upstream;
    public final Subscriber downstream;
    public final long delay;
    public final TimeUnit unit;
    public final Scheduler.Worker w;
    public final boolean delayError;

    public DelaySubscriber(Subscriber downstream, long delay, TimeUnit unit, Scheduler.Worker w, boolean delayError) {
        this.downstream = downstream;
        this.delay = delay;
        this.unit = unit;
        this.w = w;
        this.delayError = delayError;
    }

    @Override // org.reactivestreams.Subscription
    public final void cancel() {
        this.upstream.cancel();
        this.w.dispose();
    }

    @Override // io.reactivex.FlowableSubscriber
    public final void onComplete() {
        Scheduler.Worker w = this.w;
        OnComplete task = new OnComplete(this);
        long j = this.delay;
        TimeUnit timeUnit = this.unit;
        w.schedule(task, j, timeUnit);
    }

    @Override // io.reactivex.FlowableSubscriber
    public final void onError(Throwable e) {
        Scheduler.Worker w = this.w;
        OnError task = new OnError(this, e);
        long j = this.delay;
        TimeUnit timeUnit = this.unit;
        // With delayError false the error runs at delay 0 and can overtake waiting items. Example:
        // with a 100 ms delay, an item at t=0 and an error at t=10 ms, the error is delivered at
        // t=10 ms, and the worker disposal in OnError discards the item.
        if (!this.delayError) {
            j = 0;
        }
        w.schedule(task, j, timeUnit);
    }

    @Override // io.reactivex.FlowableSubscriber
    public final void onNext(Object obj) {
        Scheduler.Worker w = this.w;
        OnNext task = new OnNext(this, obj);
        long j = this.delay;
        TimeUnit timeUnit = this.unit;
        w.schedule(task, j, timeUnit);
    }

    @Override // io.reactivex.FlowableSubscriber
    public final void onSubscribe(Subscription s) {
        // validate accepts s only when no upstream is set yet; a second subscription is cancelled
        // and reported instead of replacing the first.
        if (SubscriptionHelper.validate(this.upstream, s)) {
            // Assigned before the downstream sees this subscription, because the downstream may
            // call request from inside its onSubscribe.
            this.upstream = s;
            this.downstream.onSubscribe(this);
        }
    }

    @Override // org.reactivestreams.Subscription
    public final void request(long n) {
        this.upstream.request(n);
    }

    /**
     * Own declaration for FlowableDelay.DelaySubscriber.OnNext (package-private in RxJava): the
     * scheduled delivery of one item.
     */
    static final class OnNext implements Runnable {
        final DelaySubscriber parent;
        final Object value;

        OnNext(DelaySubscriber parent, Object value) {
            this.parent = parent;
            this.value = value;
        }

        @Override
        public void run() {
            parent.downstream.onNext(value);
        }
    }

    /**
     * Own declaration for FlowableDelay.DelaySubscriber.OnError: the scheduled delivery of the
     * error, after which the worker is released.
     */
    static final class OnError implements Runnable {
        final DelaySubscriber parent;
        final Throwable error;

        OnError(DelaySubscriber parent, Throwable error) {
            this.parent = parent;
            this.error = error;
        }

        @Override
        public void run() {
            try {
                parent.downstream.onError(error);
            } finally {
                parent.w.dispose();
            }
        }
    }

    /**
     * Own declaration for FlowableDelay.DelaySubscriber.OnComplete: the scheduled completion, after
     * which the worker is released.
     */
    static final class OnComplete implements Runnable {
        final DelaySubscriber parent;

        OnComplete(DelaySubscriber parent) {
            this.parent = parent;
        }

        @Override
        public void run() {
            try {
                parent.downstream.onComplete();
            } finally {
                parent.w.dispose();
            }
        }
    }
}
