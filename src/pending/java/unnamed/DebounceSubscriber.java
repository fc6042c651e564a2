package unnamed;

import io.reactivex.internal.operators.flowable.FlowableDebounceTimed;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicLong;
import io.reactivex.FlowableSubscriber;
import io.reactivex.Scheduler;
import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.internal.subscriptions.SubscriptionHelper;
import io.reactivex.internal.util.BackpressureHelper;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.subscribers.SerializedSubscriber;
import org.reactivestreams.Subscription;

/**
 * Debounce: each new item replaces the pending one and is rescheduled on worker after timeout, so
 * only the last item of a quiet period reaches downstream.
 */
public final class DebounceSubscriber extends AtomicLong implements FlowableSubscriber, Subscription {
    public Subscription upstream;
    public FlowableDebounceTimed.DebounceEmitter pending;
    public volatile long index;
    public boolean done;
    public final SerializedSubscriber downstream;
    public final long timeout;
    public final TimeUnit unit;
    public final Scheduler.Worker worker;

    public DebounceSubscriber(SerializedSubscriber downstream, long timeout, TimeUnit unit, Scheduler.Worker worker) {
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
        // done is set first so that later signals return early. The pending emitter is handled
        // before downstream.onComplete, so anything it emits comes before completion.
        this.done = true;
        FlowableDebounceTimed.DebounceEmitter emitter = this.pending;
        if (emitter != null) {
            DisposableHelper.dispose(emitter);
        }
        if (emitter != null) {
            emitter.a();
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
        FlowableDebounceTimed.DebounceEmitter emitter = this.pending;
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
        // Every item gets a fresh index, and the new emitter carries it.
        long nextIndex = this.index + 1;
        this.index = nextIndex;
        FlowableDebounceTimed.DebounceEmitter emitter = this.pending;
        if (emitter != null) {
            DisposableHelper.dispose(emitter);
        }
        FlowableDebounceTimed.DebounceEmitter newEmitter = new FlowableDebounceTimed.DebounceEmitter(value, nextIndex, this);
        this.pending = newEmitter;
        DisposableHelper.replace(newEmitter, this.worker.schedule(newEmitter, this.timeout, this.unit));
    }

    @Override
    public final void onSubscribe(Subscription subscription) {
        if (SubscriptionHelper.validate(this.upstream, subscription)) {
            this.upstream = subscription;
            this.downstream.onSubscribe(this);
            // Upstream is requested without bound because superseded items are dropped rather than
            // buffered.
            subscription.request(Long.MAX_VALUE);
        }
    }

    @Override
    public final void request(long count) {
        if (SubscriptionHelper.validate(count)) {
            BackpressureHelper.add(this, count);
        }
    }
}
