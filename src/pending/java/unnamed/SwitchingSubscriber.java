package unnamed;

import java.io.Serializable;
import java.util.concurrent.CancellationException;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicReference;

/**
 * One subscriber class for several operators, selected by kind. The held reference is the upstream
 * Subscription, and CANCELLED marks it as done.
 */
public final class SwitchingSubscriber extends AtomicReference implements FlowableSubscriber {
    public final byte kind;
    public final Serializable target;

    public SwitchingSubscriber(Number number, byte b) {
        this.kind = b;
        this.target = number;
    }

    @Override
    public final void onComplete() {
        switch (this.kind) {
            case 0:
                // Kind 0: completion of this source subscribes the main flowable, unless it was
                // already cancelled.
                if ((Subscription) get() != SubscriptionHelper.CANCELLED) {
                    FlowableTimeout t = (FlowableTimeout) this.target;
                    ((Flowable) t.X).subscribe(t);
                    break;
                }
                break;
            case 1:
                ((SubscriberState) this.target).Z = true;
                break;
            case 2:
                TimeoutSubscriber t2 = (TimeoutSubscriber) this.target;
                // Kind 2: cancels the other subscription, then completes through the helper.
                SubscriptionHelper.a(t2.z);
                TimeoutHelper.d(t2.f, t2, t2.X);
                break;
            case 3:
                MaybeHolder t3 = (MaybeHolder) this.target;
                // Kinds 3 and 4 act only if this call is the first to dispose the holder, so the
                // downstream gets one terminal signal.
                if (DisposableHelper.a(t3)) {
                    ((MaybeObserver) t3.t).onComplete();
                }
                break;
            case 4:
                MaybeTimeout t4 = (MaybeTimeout) this.target;
                if (DisposableHelper.a(t4)) {
                    MaybeSource z = t4.z;
                    // With no fallback source, the timeout is reported as TimeoutException;
                    // otherwise the fallback is subscribed.
                    if (z == null) {
                        t4.t.onError(new TimeoutException());
                    } else {
                        z.subscribe((MaybeTimeoutObserver) t4.Y);
                    }
                    break;
                }
                break;
            default:
                Object obj = get();
                Subscription py = SubscriptionHelper.CANCELLED;
                if (obj != py) {
                    // Marked cancelled before signalling, so a later signal takes the
                    // already-cancelled path.
                    lazySet(py);
                    ((MaybeHolder) this.target).a(new CancellationException());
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
                if ((Subscription) get() != SubscriptionHelper.CANCELLED) {
                    ((FlowableTimeout) obj).t.onError(e);
                    break;
                } else {
                    // An error that arrives after cancellation goes to the global handler instead
                    // of the downstream.
                    RxJavaPlugins.c(e);
                    break;
                }
            case 1:
                SubscriberState wb = (SubscriberState) obj;
                SubscriptionHelper.a(wb.t);
                TimeoutHelper.e(wb.f, e, wb, wb.Y);
                break;
            case 2:
                TimeoutSubscriber sc = (TimeoutSubscriber) obj;
                SubscriptionHelper.a(sc.z);
                TimeoutHelper.e(sc.f, e, sc, sc.X);
                break;
            case 3:
                MaybeHolder dk = (MaybeHolder) obj;
                if (DisposableHelper.a(dk)) {
                    ((MaybeObserver) dk.t).onError(e);
                    break;
                } else {
                    RxJavaPlugins.c(e);
                    break;
                }
            case 4:
                MaybeTimeout n = (MaybeTimeout) obj;
                if (DisposableHelper.a(n)) {
                    n.t.onError(e);
                    break;
                } else {
                    RxJavaPlugins.c(e);
                    break;
                }
            default:
                ((MaybeHolder) obj).a(e);
                break;
        }
    }

    @Override
    public final void onNext(Object obj) {
        switch (this.kind) {
            case 0:
                Subscription my = (Subscription) get();
                Subscription py = SubscriptionHelper.CANCELLED;
                if (my != py) {
                    // Marked cancelled before cancel(), so a completion racing the first item
                    // cannot subscribe the main source twice.
                    lazySet(py);
                    my.cancel();
                    FlowableTimeout t = (FlowableTimeout) this.target;
                    ((Flowable) t.X).subscribe(t);
                    break;
                }
                break;
            case 1:
                ((SubscriberState) this.target).Z = true;
                ((Subscription) get()).cancel();
                break;
            case 2:
                // Kind 2 treats the first item like completion.
                SubscriptionHelper.a(this);
                onComplete();
                break;
            case 3:
                SubscriptionHelper.a(this);
                MaybeHolder t2 = (MaybeHolder) this.target;
                if (DisposableHelper.a(t2)) {
                    ((MaybeObserver) t2.t).onComplete();
                    break;
                }
                break;
            case 4:
                ((Subscription) get()).cancel();
                MaybeTimeout t3 = (MaybeTimeout) this.target;
                if (DisposableHelper.a(t3)) {
                    MaybeSource z = t3.z;
                    if (z == null) {
                        t3.t.onError(new TimeoutException());
                    } else {
                        z.subscribe((MaybeTimeoutObserver) t3.Y);
                    }
                    break;
                }
                break;
            default:
                // Default: the first item or completion fails the holder with
                // CancellationException, once.
                if (SubscriptionHelper.a(this)) {
                    ((MaybeHolder) this.target).a(new CancellationException());
                    break;
                }
                break;
        }
    }

    @Override
    public final void onSubscribe(Subscription my) {
        switch (this.kind) {
            case 0:
                // Kind 0 accepts only the first subscription and then requests without limit.
                if (SubscriptionHelper.e(this, my)) {
                    my.request(Long.MAX_VALUE);
                    break;
                }
                break;
            case 1:
                // All other kinds set the subscription once with an unbounded request.
                SubscriptionHelper.d(this, my, Long.MAX_VALUE);
                break;
            case 2:
                SubscriptionHelper.d(this, my, Long.MAX_VALUE);
                break;
            case 3:
                SubscriptionHelper.d(this, my, Long.MAX_VALUE);
                break;
            case 4:
                SubscriptionHelper.d(this, my, Long.MAX_VALUE);
                break;
            default:
                SubscriptionHelper.d(this, my, Long.MAX_VALUE);
                break;
        }
    }

    public SwitchingSubscriber(AtomicReference atomicReference, byte b) {
        this.kind = b;
        this.target = atomicReference;
    }
}
