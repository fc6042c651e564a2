package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

/**
 * One class with three behaviours chosen by kind. Kind 0 forwards to an la1 observer behind a
 * one-shot AtomicBoolean. Kind 1 invokes separate success, error and complete callbacks. Kind 2
 * maps a success value to a k75 and subscribes to it.
 */
public final class CallbackObserver extends AtomicReference implements la1, mc2, f75 {
    public final byte kind;
    public final Object downstream;
    public final Object resource;
    public Object upstream;

    public CallbackObserver(la1 observer) {
        this.kind = 0;
        this.downstream = observer;
        this.resource = new l91(this, (byte) 1);
        this.upstream = new AtomicBoolean();
    }

    @Override
    public final void dispose() {
        switch (kind) {
            case 0: {
                // compareAndSet lets only the first of dispose, onComplete or onError win, so
                // downstream sees at most one terminal event and never one after dispose.
                if (((AtomicBoolean) upstream).compareAndSet(false, true)) {
                    tc2.a(this);
                    tc2.a((l91) resource);
                }
                break;
            }
            case 1: {
                tc2.a(this);
                break;
            }
            default: {
                tc2.a(this);
                ((mc2) upstream).dispose();
                break;
            }
        }
    }

    @Override
    public final boolean isDisposed() {
        switch (kind) {
            case 0: {
                return ((AtomicBoolean) upstream).get();
            }
            case 1: {
                mc2 disposable = (mc2) get();
                return tc2.b(disposable);
            }
            default: {
                return tc2.b((mc2) get());
            }
        }
    }

    @Override
    public final void onComplete() {
        byte b = kind;
        Object obj = downstream;
        switch (b) {
            case 0: {
                AtomicBoolean atomicBoolean = (AtomicBoolean) upstream;
                if (atomicBoolean.compareAndSet(false, true)) {
                    tc2.a((l91) resource);
                    ((la1) obj).onComplete();
                    break;
                }
                break;
            }
            case 1: {
                // The reference is set to DISPOSED before the callback runs, so isDisposed is
                // already true inside it and a later signal finds nothing to cancel.
                lazySet(tc2.DISPOSED);
                try {
                    ((f5) upstream).run();
                } catch (Throwable exception) {
                    yfa.d(exception);
                    cwb.c(exception);
                }
                break;
            }
            default: {
                ((f75) obj).onComplete();
                break;
            }
        }
    }

    @Override
    public final void onError(Throwable throwable) {
        byte b = kind;
        Object obj = resource;
        Object obj2 = downstream;
        switch (b) {
            case 0: {
                AtomicBoolean atomicBoolean = (AtomicBoolean) upstream;
                if (atomicBoolean.compareAndSet(false, true)) {
                    tc2.a((l91) obj);
                    ((la1) obj2).onError(throwable);
                } else {
                    // An error after termination is not delivered downstream; it goes to cwb.c
                    // instead.
                    cwb.c(throwable);
                }
                break;
            }
            case 1: {
                lazySet(tc2.DISPOSED);
                try {
                    ((zh1) obj).accept(throwable);
                } catch (Throwable exception) {
                    yfa.d(exception);
                    // If the error callback itself throws, the original and the new throwable are
                    // reported together in one wd1.
                    cwb.c(new wd1(throwable, exception));
                }
                break;
            }
            default: {
                ((f75) obj2).onError(throwable);
                break;
            }
        }
    }

    @Override
    public final void onSubscribe(mc2 subscription) {
        switch (kind) {
            case 0: {
                tc2.e(this, subscription);
                break;
            }
            case 1: {
                tc2.e(this, subscription);
                break;
            }
            default: {
                // The subscription is stored and downstream notified only when tc2.f accepts it
                // against the current upstream.
                if (tc2.f((mc2) upstream, subscription)) {
                    upstream = subscription;
                    ((f75) downstream).onSubscribe(this);
                    break;
                }
                break;
            }
        }
    }

    @Override
    public void onSuccess(Object value) {
        byte b = kind;
        Object target = downstream;
        switch (b) {
            case 1: {
                lazySet(tc2.DISPOSED);
                try {
                    ((zh1) target).accept(value);
                } catch (Throwable exception) {
                    yfa.d(exception);
                    cwb.c(exception);
                }
                break;
            }
            default: {
                k75 source;
                try {
                    Object result = ((gl3) resource).apply_2(value);
                    // A null mapper result is rejected here; any exception from the mapper or this
                    // check goes to downstream onError instead of propagating.
                    kab.d(result, "The mapper returned a null MaybeSource");
                    source = (k75) result;
                } catch (Exception exception) {
                    yfa.d(exception);
                    ((f75) target).onError(exception);
                    break;
                }
                // Disposal may happen while the mapper runs; in that case the returned source is
                // not subscribed.
                if (!isDisposed()) {
                    source.subscribe(new lg2(this, (byte) 26));
                }
                break;
            }
        }
    }

    /**
     * Kind 2: upstream stays null until onSubscribe stores the accepted subscription.
     */
    public CallbackObserver(f75 downstream, gl3 resource) {
        this.kind = 2;
        this.downstream = downstream;
        this.resource = resource;
    }

    /**
     * Kind 1: the three callbacks occupy downstream, resource and upstream, in that order.
     */
    public CallbackObserver(zh1 onSuccess, zh1 onError, f5 onComplete) {
        this.kind = 1;
        this.downstream = onSuccess;
        this.resource = onError;
        this.upstream = onComplete;
    }
}
