/*
 * Subscribes to the other Publisher of several operators and applies its first signal to a main
 * object held in target. Kind picks that object's type and the reaction. The AtomicReference base
 * holds this subscriber's own Subscription, which is set once with unbounded demand and swapped to
 * CANCELLED on cancel. Kinds 0 to 2 cast target to types extending AtomicLong or AtomicInteger, so
 * they need the Number constructor. The other kinds cast to AtomicReference types and need the
 * AtomicReference constructor; a mismatch fails with ClassCastException on the first signal.
 */
package unnamed;

import java.io.Serializable;
import java.util.concurrent.CancellationException;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicReference;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;
import io.reactivex.Flowable;
import io.reactivex.FlowableSubscriber;
import io.reactivex.MaybeObserver;
import io.reactivex.MaybeSource;
import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.internal.subscriptions.SubscriptionHelper;
import io.reactivex.internal.util.AtomicThrowable;
import io.reactivex.internal.util.HalfSerializer;
import io.reactivex.plugins.RxJavaPlugins;
import org.reactivestreams.Publisher;
import org.reactivestreams.Subscriber;
import org.reactivestreams.Subscription;

public final class SwitchingSubscriber extends AtomicReference implements FlowableSubscriber {
    public final byte kind;
    /**
     * Main object that the other source acts on; its type depends on kind.
     */
    public final Serializable target;

    public SwitchingSubscriber(Number number, byte b) {
        this.kind = b;
        this.target = number;
    }

    @Override
    public final void onComplete() {
        switch (this.kind) {
            case 0:
                // Kind 0: completion with no item still starts the main subscription, unless this
                // subscriber was cancelled.
                if ((Subscription) get() != SubscriptionHelper.CANCELLED) {
                    DelaySubscriptionMainSubscriber t = (DelaySubscriptionMainSubscriber) this.target;
                    ((Flowable) t.main).subscribe(t);
                    break;
                }
                break;
            // Kind 1: completion opens the gate just as an item would.
            case 1:
                ((SkipUntilMainSubscriber) this.target).gate = true;
                break;
            case 2:
                TakeUntilMainSubscriber t2 = (TakeUntilMainSubscriber) this.target;
                // The main upstream is cancelled first, and HalfSerializer lets only one terminal
                // signal reach the downstream.
                SubscriptionHelper.cancel(t2.upstream);
                HalfSerializer.onComplete(t2.downstream, t2, t2.error);
                break;
            case 3:
                TakeUntilMainMaybeObserver t3 = (TakeUntilMainMaybeObserver) this.target;
                // dispose returns true only for the first caller, so through this path the
                // downstream completes at most once.
                if (DisposableHelper.dispose(t3)) {
                    ((MaybeObserver) t3.downstream).onComplete();
                }
                break;
            case 4:
                TimeoutMainMaybeObserver t4 = (TimeoutMainMaybeObserver) this.target;
                if (DisposableHelper.dispose(t4)) {
                    MaybeSource z = t4.fallback;
                    // With no fallback the downstream gets a TimeoutException; otherwise the
                    // fallback is subscribed with the stored observer.
                    if (z == null) {
                        t4.downstream.onError(new TimeoutException());
                    } else {
                        z.subscribe((MaybeObserver) t4.otherObserver);
                    }
                    break;
                }
                break;
            default:
                // Default kind: marks itself CANCELLED and reports a CancellationException to the
                // main observer. A repeat call finds CANCELLED and does nothing.
                Object obj = get();
                Subscription py = SubscriptionHelper.CANCELLED;
                if (obj != py) {
                    lazySet(py);
                    ((TakeUntilMainObserver) this.target).otherError(new CancellationException());
                    break;
                }
                break;
        }
    }

    @Override
    public final void onError(Throwable e) {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 0:
                // Kind 0: an error after cancellation cannot be delivered, so it goes to the
                // RxJavaPlugins handler.
                if ((Subscription) get() != SubscriptionHelper.CANCELLED) {
                    ((DelaySubscriptionMainSubscriber) obj).downstream.onError(e);
                    break;
                } else {
                    RxJavaPlugins.onError(e);
                    break;
                }
            case 1:
                SkipUntilMainSubscriber wb = (SkipUntilMainSubscriber) obj;
                // Kinds 1 and 2 treat an error from the other source as the main error. The main
                // upstream is cancelled, and HalfSerializer delivers the error at most once.
                SubscriptionHelper.cancel(wb.upstream);
                HalfSerializer.onError(wb.downstream, e, wb, wb.error);
                break;
            case 2:
                TakeUntilMainSubscriber sc = (TakeUntilMainSubscriber) obj;
                SubscriptionHelper.cancel(sc.upstream);
                HalfSerializer.onError(sc.downstream, e, sc, sc.error);
                break;
            case 3:
                TakeUntilMainMaybeObserver dk = (TakeUntilMainMaybeObserver) obj;
                // Kinds 3 and 4: if the main was already disposed, the error goes to the global
                // handler instead of the downstream.
                if (DisposableHelper.dispose(dk)) {
                    ((MaybeObserver) dk.downstream).onError(e);
                    break;
                } else {
                    RxJavaPlugins.onError(e);
                    break;
                }
            case 4:
                TimeoutMainMaybeObserver n = (TimeoutMainMaybeObserver) obj;
                if (DisposableHelper.dispose(n)) {
                    n.downstream.onError(e);
                    break;
                } else {
                    RxJavaPlugins.onError(e);
                    break;
                }
            // Default kind passes the error straight to the main observer.
            default:
                ((TakeUntilMainObserver) obj).otherError(e);
                break;
        }
    }

    @Override
    public final void onNext(Object obj) {
        switch (this.kind) {
            case 0:
                // Kind 0: the first item cancels this subscription and marks it CANCELLED before
                // the main is subscribed. Example: an item followed by completion subscribes the
                // main once, because onComplete then finds CANCELLED.
                Subscription my = (Subscription) get();
                Subscription py = SubscriptionHelper.CANCELLED;
                if (my != py) {
                    lazySet(py);
                    my.cancel();
                    DelaySubscriptionMainSubscriber t = (DelaySubscriptionMainSubscriber) this.target;
                    ((Flowable) t.main).subscribe(t);
                    break;
                }
                break;
            // Kind 1: the gate opens and the other source is cancelled, since one item is enough.
            case 1:
                ((SkipUntilMainSubscriber) this.target).gate = true;
                ((Subscription) get()).cancel();
                break;
            case 2:
                // Kind 2: cancels itself, then reuses onComplete to cancel the main and complete
                // the downstream.
                SubscriptionHelper.cancel(this);
                onComplete();
                break;
            case 3:
                SubscriptionHelper.cancel(this);
                TakeUntilMainMaybeObserver t2 = (TakeUntilMainMaybeObserver) this.target;
                if (DisposableHelper.dispose(t2)) {
                    ((MaybeObserver) t2.downstream).onComplete();
                    break;
                }
                break;
            // Kind 4: an item counts as the timeout and is handled as in onComplete, after this
            // subscription is cancelled.
            case 4:
                ((Subscription) get()).cancel();
                TimeoutMainMaybeObserver t3 = (TimeoutMainMaybeObserver) this.target;
                if (DisposableHelper.dispose(t3)) {
                    MaybeSource z = t3.fallback;
                    if (z == null) {
                        t3.downstream.onError(new TimeoutException());
                    } else {
                        z.subscribe((MaybeObserver) t3.otherObserver);
                    }
                    break;
                }
                break;
            default:
                // cancel returns true only the first time, so at most one CancellationException is
                // reported.
                if (SubscriptionHelper.cancel(this)) {
                    ((TakeUntilMainObserver) this.target).otherError(new CancellationException());
                    break;
                }
                break;
        }
    }

    @Override
    public final void onSubscribe(Subscription my) {
        switch (this.kind) {
            case 0:
                // Kind 0 requests Long.MAX_VALUE only for the first subscription; setOnce cancels
                // any later one.
                if (SubscriptionHelper.setOnce(this, my)) {
                    my.request(Long.MAX_VALUE);
                    break;
                }
                break;
            case 1:
                // The three-argument setOnce requests Long.MAX_VALUE itself once the subscription
                // is set.
                SubscriptionHelper.setOnce(this, my, Long.MAX_VALUE);
                break;
            case 2:
                SubscriptionHelper.setOnce(this, my, Long.MAX_VALUE);
                break;
            case 3:
                SubscriptionHelper.setOnce(this, my, Long.MAX_VALUE);
                break;
            case 4:
                SubscriptionHelper.setOnce(this, my, Long.MAX_VALUE);
                break;
            default:
                SubscriptionHelper.setOnce(this, my, Long.MAX_VALUE);
                break;
        }
    }

    /**
     * Constructor for kinds whose target extends AtomicReference.
     */
    public SwitchingSubscriber(AtomicReference atomicReference, byte b) {
        this.kind = b;
        this.target = atomicReference;
    }
}

/**
 * RxJava's FlowableDelaySubscriptionOther.MainSubscriber is package-private; the part used here
 * (kind 0).
 */
abstract class DelaySubscriptionMainSubscriber extends AtomicLong implements FlowableSubscriber {
    Subscriber downstream;
    Publisher main;
}

/**
 * RxJava's FlowableSkipUntil.SkipUntilMainSubscriber is package-private; the part used here
 * (kind 1).
 */
abstract class SkipUntilMainSubscriber extends AtomicInteger {
    Subscriber downstream;
    AtomicReference upstream;
    /**
     * Error container for HalfSerializer; the object's own AtomicInteger value is the work counter
     * passed with it.
     */
    AtomicThrowable error;
    /**
     * Set to true by kind 1 on the other source's item or completion. It is volatile so the write
     * is visible across threads.
     */
    volatile boolean gate;
}

/**
 * RxJava's FlowableTakeUntil.TakeUntilMainSubscriber is package-private; the part used here
 * (kind 2).
 */
abstract class TakeUntilMainSubscriber extends AtomicInteger {
    Subscriber downstream;
    AtomicReference upstream;
    /**
     * Paired with this object's own AtomicInteger counter when passed to HalfSerializer.
     */
    AtomicThrowable error;
}

/**
 * RxJava's MaybeTakeUntilPublisher.TakeUntilMainMaybeObserver is package-private; the part used
 * here (kind 3).
 */
abstract class TakeUntilMainMaybeObserver extends AtomicReference {
    MaybeObserver downstream;
}

/**
 * RxJava's MaybeTimeoutPublisher.TimeoutMainMaybeObserver is package-private; the part used here
 * (kind 4).
 */
abstract class TimeoutMainMaybeObserver extends AtomicReference {
    MaybeObserver downstream;
    /**
     * Null means a timeout ends with a TimeoutException instead of switching to a fallback.
     */
    MaybeSource fallback;
    MaybeObserver otherObserver;
}

/**
 * RxJava's SingleTakeUntil.TakeUntilMainObserver is package-private; the part used here (other
 * kinds).
 */
abstract class TakeUntilMainObserver extends AtomicReference {
    /**
     * Receives the other source's error, or a CancellationException when that source emits or
     * completes.
     */
    abstract void otherError(Throwable error);
}
