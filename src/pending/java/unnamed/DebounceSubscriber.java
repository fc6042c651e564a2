package unnamed;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Debounce: each new item replaces the pending one and is rescheduled on worker after timeout, so
 * only the last item of a quiet period reaches downstream.
 */
public final class DebounceSubscriber extends AtomicLong implements bc3, my8 {
    public my8 upstream;
    public s53 pending;
    public volatile long index;
    public boolean done;
    public final hb8 downstream;
    public final long timeout;
    public final TimeUnit unit;
    public final t18 worker;

    public DebounceSubscriber(hb8 downstream, long timeout, TimeUnit unit, t18 worker) {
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
        s53 emitter = this.pending;
        if (emitter != null) {
            tc2.a(emitter);
        }
        if (emitter != null) {
            emitter.a();
        }
        this.downstream.onComplete();
        this.worker.dispose();
    }

    @Override
    public final void onError(Throwable error) {
        // Once terminated, a late error is sent to cwb.c and never reaches downstream.
        if (this.done) {
            cwb.c(error);
            return;
        }
        this.done = true;
        s53 emitter = this.pending;
        if (emitter != null) {
            tc2.a(emitter);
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
        s53 emitter = this.pending;
        if (emitter != null) {
            tc2.a(emitter);
        }
        s53 newEmitter = new s53(value, nextIndex, this);
        this.pending = newEmitter;
        tc2.c(newEmitter, this.worker.b(newEmitter, this.timeout, this.unit));
    }

    @Override
    public final void onSubscribe(my8 subscription) {
        if (py8.g(this.upstream, subscription)) {
            this.upstream = subscription;
            this.downstream.onSubscribe(this);
            // Upstream is requested without bound because superseded items are dropped rather than
            // buffered.
            subscription.request(Long.MAX_VALUE);
        }
    }

    @Override
    public final void request(long count) {
        if (py8.f(count)) {
            qqb.b(this, count);
        }
    }
}
