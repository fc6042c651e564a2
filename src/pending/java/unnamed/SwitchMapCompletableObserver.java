package unnamed;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Maps each upstream item to a completable source and keeps only the latest one subscribed. inner
 * is null when idle, holds the running inner observer, or holds DISPOSED once terminated.
 */
public final class SwitchMapCompletableObserver implements bc3, mc2 {
    public static final fc3 DISPOSED = new fc3(null);

    public final boolean delayErrors;
    public volatile boolean done;
    public final la1 downstream;
    public final yu errors;
    public final AtomicReference inner;
    public final gl3 mapper;
    public my8 upstream;

    public SwitchMapCompletableObserver(la1 downstream, gl3 mapper, boolean delayErrors) {
        this.downstream = downstream;
        this.mapper = mapper;
        this.delayErrors = delayErrors;
        this.errors = new yu();
        this.inner = new AtomicReference();
    }

    @Override
    public void dispose() {
        // Upstream is cancelled first. Swapping in DISPOSED then stops onNext from installing
        // another inner.
        this.upstream.cancel();
        fc3 previous;
        AtomicReference atomicReference = this.inner;
        fc3 disposed = DISPOSED;
        if ((previous = (fc3) atomicReference.getAndSet(disposed)) != null && previous != disposed) {
            tc2.a(previous);
        }
    }

    @Override
    public boolean isDisposed() {
        return this.inner.get() == DISPOSED;
    }

    @Override
    public void onComplete() {
        this.done = true;
        // Downstream is signalled here only when no inner is running. A collected error takes
        // precedence over completion.
        if (this.inner.get() == null) {
            Throwable error = cq2.b(this.errors);
            la1 actual = this.downstream;
            if (error == null) {
                actual.onComplete();
            } else {
                actual.onError(error);
            }
        }
    }

    @Override
    public void onError(Throwable error) {
        yu collected = this.errors;
        if (!cq2.a(collected, error)) {
            cwb.c(error);
            return;
        }
        // In delay mode the error is held and handled like upstream completion. Otherwise the
        // running inner is disposed at once.
        boolean z = this.delayErrors;
        AtomicReference atomicReference = this.inner;
        if (z) {
            onComplete();
            return;
        }
        fc3 previous = (fc3) atomicReference.getAndSet(DISPOSED);
        if (previous != null && previous != DISPOSED) {
            tc2.a(previous);
        }
        Throwable terminal = cq2.b(collected);
        if (terminal != cq2.a) {
            this.downstream.onError(terminal);
        }
    }

    @Override
    public void onNext(Object obj) {
        ra1 source;
        try {
            Object mapped = this.mapper.apply_2(obj);
            // A null mapper result is treated like a thrown error: upstream is cancelled and the
            // failure goes through onError.
            kab.d(mapped, "The mapper returned a null CompletableSource");
            source = (ra1) mapped;
        } catch (Throwable error) {
            yfa.d(error);
            this.upstream.cancel();
            onError(error);
            return;
        }
        fc3 next = new fc3(this);
        AtomicReference atomicReference;
        while (true) {
            atomicReference = this.inner;
            fc3 current = (fc3) atomicReference.get();
            if (current == DISPOSED) {
                return;
            }
            // The previous inner is disposed only after this compareAndSet wins. If another thread
            // changed inner, the outer loop re-reads it and stops on DISPOSED.
            do {
                if (atomicReference.compareAndSet(current, next)) {
                    if (current != null) {
                        tc2.a(current);
                    }
                    source.subscribe(next);
                    return;
                }
            } while (atomicReference.get() == current);
        }
    }

    @Override
    public void onSubscribe(my8 subscription) {
        if (py8.g(this.upstream, subscription)) {
            this.upstream = subscription;
            this.downstream.onSubscribe(this);
            // Upstream is asked for everything at once, with no backpressure.
            subscription.request(Long.MAX_VALUE);
        }
    }
}
