/*
 * Bridges a Flowable to a MaybeObserver. The Subscription lives in the inherited AtomicReference.
 * The first item cancels the upstream and finishes the downstream, and onComplete picks the
 * outcome from the value and error fields, which no method here assigns.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;
import io.reactivex.FlowableSubscriber;
import io.reactivex.MaybeObserver;
import io.reactivex.exceptions.CompositeException;
import io.reactivex.internal.subscriptions.SubscriptionHelper;
import org.reactivestreams.Subscription;

public final class OtherSubscriber extends AtomicReference implements FlowableSubscriber {
    public Object value;
    public Throwable error;
    public final MaybeObserver downstream;

    public OtherSubscriber(MaybeObserver downstream) {
        this.downstream = downstream;
    }

    @Override
    public final void onComplete() {
        Throwable error = this.error;
        MaybeObserver observer = this.downstream;
        // A stored error wins over a stored value; with neither, the Maybe completes empty.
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
        // If an error is already stored, the new one is passed on together with it in CompositeException.
        Throwable previous = this.error;
        MaybeObserver observer = this.downstream;
        if (previous == null) {
            observer.onError(throwable);
        } else {
            observer.onError(new CompositeException(previous, throwable));
        }
    }

    @Override
    public final void onNext(Object obj) {
        // The first item cancels the upstream and completes
        Subscription subscription = (Subscription) get();
        SubscriptionHelper cancelled = SubscriptionHelper.CANCELLED;
        // Only the first item gets through: it stores CANCELLED before cancelling, so any later
        // onNext sees CANCELLED and does nothing.
        if (subscription != cancelled) {
            lazySet(cancelled);
            subscription.cancel();
            onComplete();
        }
    }

    @Override
    public final void onSubscribe(Subscription subscription) {
        // Keeps only the first subscription and requests Long.MAX_VALUE, so the upstream may send
        // without limit.
        SubscriptionHelper.setOnce(this, subscription, Long.MAX_VALUE);
    }
}
