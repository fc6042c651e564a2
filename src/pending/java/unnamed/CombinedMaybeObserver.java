package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class CombinedMaybeObserver extends AtomicReference implements bc3 {
    public Object value;
    public Throwable error;
    public final f75 downstream;

    public CombinedMaybeObserver(f75 downstream) {
        this.downstream = downstream;
    }

    /**
     * A stored error wins over a value. A null value completes empty.
     */
    @Override
    public final void onComplete() {
        Throwable error = this.error;
        f75 observer = this.downstream;
        if (error != null) {
            observer.onError(error);
            return;
        }
        Object value = this.value;
        if (value != null) {
            observer.onSuccess(value);
        } else {
            observer.onComplete();
        }
    }

    @Override
    public final void onError(Throwable throwable) {
        // If an error is already stored, the new one is passed on together with it in wd1.
        Throwable previous = this.error;
        f75 observer = this.downstream;
        if (previous == null) {
            observer.onError(throwable);
        } else {
            observer.onError(new wd1(previous, throwable));
        }
    }

    @Override
    public final void onNext(Object obj) {
        // The first item cancels the upstream and completes
        my8 subscription = (my8) get();
        // The CANCELLED marker lets only the first onNext complete. It is set before cancel so
        // that re-entrant calls see it.
        py8 cancelled = py8.CANCELLED;
        if (subscription != cancelled) {
            lazySet(cancelled);
            subscription.cancel();
            onComplete();
        }
    }

    @Override
    public final void onSubscribe(my8 subscription) {
        py8.d(this, subscription, Long.MAX_VALUE);
    }
}
