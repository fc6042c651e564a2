/*
 * Debounces a Flowable in time: each item replaces the one waiting before it and is sent
 * downstream only after timeout passes with no newer item, while completion flushes the waiting
 * item first. onNext stamps every item with an increasing index and schedules a DebounceEmitter on
 * worker, and the emitter delivers only if its index still matches the parent's. Upstream is
 * requested without bound. Downstream demand is the AtomicLong value of this object itself,
 * checked when an item is emitted.
 */
package unnamed;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;
import io.reactivex.FlowableSubscriber;
import io.reactivex.Scheduler;
import io.reactivex.disposables.Disposable;
import io.reactivex.exceptions.MissingBackpressureException;
import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.internal.subscriptions.SubscriptionHelper;
import io.reactivex.internal.util.BackpressureHelper;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.subscribers.SerializedSubscriber;
import org.reactivestreams.Subscription;

public final class DebounceTimedSubscriber extends AtomicLong implements FlowableSubscriber, Subscription {
    public Subscription upstream;
    public DebounceEmitter timer;
    /**
     * Written on the upstream thread by onNext and read by emitters on the worker's thread, so a
     * timer that fires late sees that a newer item has replaced its own.
     */
    public volatile long index;
    public boolean done;
    public final SerializedSubscriber downstream;
    public final long timeout;
    public final TimeUnit unit;
    public final Scheduler.Worker worker;

    public DebounceTimedSubscriber(SerializedSubscriber downstream, long timeout, TimeUnit unit, Scheduler.Worker worker) {
        this.downstream = downstream;
        this.timeout = timeout;
        this.unit = unit;
        this.worker = worker;
    }

    @Override
    public final void cancel() {
        this.upstream.cancel();
        this.worker.dispose();
    }

    @Override
    public final void onComplete() {
        if (this.done) {
            return;
        }
        this.done = true;
        DebounceEmitter emitter = this.timer;
        if (emitter != null) {
            DisposableHelper.dispose(emitter);
        }
        // Calling emit directly flushes the last item before onComplete. Disposing only cancels
        // its timer, and the emitter's once flag keeps a timer run from delivering the item a
        // second time.
        if (emitter != null) {
            emitter.emit();
        }
        this.downstream.onComplete();
        this.worker.dispose();
    }

    @Override
    public final void onError(Throwable error) {
        // Once terminated, a late error is sent to RxJavaPlugins.onError and never reaches downstream.
        if (this.done) {
            RxJavaPlugins.onError(error);
            return;
        }
        this.done = true;
        DebounceEmitter emitter = this.timer;
        if (emitter != null) {
            DisposableHelper.dispose(emitter);
        }
        this.downstream.onError(error);
        this.worker.dispose();
    }

    @Override
    public final void onNext(Object value) {
        if (this.done) {
            return;
        }
        long nextIndex = this.index + 1;
        this.index = nextIndex;
        DebounceEmitter emitter = this.timer;
        if (emitter != null) {
            DisposableHelper.dispose(emitter);
        }
        // Example: items A and B arrive within one timeout and get indices 1 and 2. A's timer is
        // disposed, and even if it already fired, its index 1 no longer matches 2, so only B is
        // sent.
        DebounceEmitter newEmitter = new DebounceEmitter(value, nextIndex, this);
        this.timer = newEmitter;
        // The scheduled task's Disposable is stored in the emitter, so disposing the emitter
        // cancels its timer.
        DisposableHelper.replace(newEmitter, this.worker.schedule(newEmitter, this.timeout, this.unit));
    }

    @Override
    public final void onSubscribe(Subscription subscription) {
        if (SubscriptionHelper.validate(this.upstream, subscription)) {
            this.upstream = subscription;
            this.downstream.onSubscribe(this);
            // Downstream gets this as its Subscription before anything is requested. Upstream is
            // asked for everything, because demand is checked only when a debounced item is
            // emitted.
            subscription.request(Long.MAX_VALUE);
        }
    }

    @Override
    public final void request(long count) {
        if (SubscriptionHelper.validate(count)) {
            // BackpressureHelper.add caps the running total at Long.MAX_VALUE instead of
            // overflowing.
            BackpressureHelper.add(this, count);
        }
    }

    /**
     * Own declaration for FlowableDebounceTimed.DebounceEmitter (package-private in RxJava): holds
     * one item with its index. When the timer fires (run) or the parent completes (emit), it
     * delivers the item once, and only if no newer item has arrived since; without downstream
     * demand the parent is cancelled and fails with MissingBackpressureException. Its own reference
     * holds the timer's Disposable.
     */
    static final class DebounceEmitter extends AtomicReference<Disposable> implements Runnable, Disposable {
        final Object value;
        final long idx;
        final DebounceTimedSubscriber parent;
        final AtomicBoolean once = new AtomicBoolean();

        DebounceEmitter(Object value, long index, DebounceTimedSubscriber parent) {
            this.value = value;
            this.idx = index;
            this.parent = parent;
        }

        @Override
        public void run() {
            emit();
        }

        void emit() {
            if (!once.compareAndSet(false, true)) {
                return;
            }
            DebounceTimedSubscriber p = parent;
            if (idx != p.index) {
                return;
            }
            // Zero demand at emission time ends the stream with an error instead of dropping the
            // item.
            if (p.get() != 0L) {
                p.downstream.onNext(value);
                BackpressureHelper.produced(p, 1L);
                dispose();
            } else {
                p.cancel();
                p.downstream.onError(new MissingBackpressureException("No downstream demand for the debounced item"));
            }
        }

        @Override
        public void dispose() {
            DisposableHelper.dispose(this);
        }

        @Override
        public boolean isDisposed() {
            return get() == DisposableHelper.DISPOSED;
        }
    }
}
