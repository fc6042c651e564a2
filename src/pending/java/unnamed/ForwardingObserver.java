package unnamed;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Forwards signals to `target`, whose type depends on `variant`. `done` lets at most one terminal
 * event through per observer.
 */
public final class ForwardingObserver extends wc2 {
    public final byte variant;
    public boolean done;
    public final Object target;

    public ForwardingObserver(Object obj, byte b) {
        this.variant = b;
        super();
        this.target = obj;
    }

    @Override
    public final void onComplete() {
        switch (this.variant) {
            case 0:
                if (!this.done) {
                    this.done = true;
                    ((v33) this.target).h();
                    return;
                }
                return;
            case 1:
                if (!this.done) {
                    this.done = true;
                    od3 innerSubscriber = (od3) this.target;
                    py8.a(innerSubscriber.X);
                    innerSubscriber.i0 = true;
                    innerSubscriber.a();
                    return;
                }
                return;
            default:
                if (!this.done) {
                    this.done = true;
                    ud3 serialSubscriber = (ud3) this.target;
                    serialSubscriber.i0.cancel();
                    serialSubscriber.j0 = true;
                    serialSubscriber.b();
                    return;
                }
                return;
        }
    }

    @Override
    public final void onError(Throwable th) {
        switch (this.variant) {
            case 0:
                // An error that arrives after `done` goes to cwb.c and never reaches the target.
                if (this.done) {
                    cwb.c(th);
                    return;
                } else {
                    this.done = true;
                    ((v33) this.target).onError(th);
                    return;
                }
            case 1:
                if (this.done) {
                    cwb.c(th);
                    return;
                }
                this.done = true;
                od3 innerSubscriber = (od3) this.target;
                py8.a(innerSubscriber.X);
                yu errors = innerSubscriber.f0;
                errors.getClass();
                // i0 is set and a() runs only if cq2.a accepts the error into `errors`. Otherwise
                // the error goes to cwb.c.
                if (cq2.a(errors, th)) {
                    innerSubscriber.i0 = true;
                    innerSubscriber.a();
                    return;
                }
                cwb.c(th);
                return;
            default:
                if (this.done) {
                    cwb.c(th);
                    return;
                }
                this.done = true;
                ud3 serialSubscriber = (ud3) this.target;
                serialSubscriber.i0.cancel();
                if (cq2.a(serialSubscriber.Z, th)) {
                    serialSubscriber.j0 = true;
                    serialSubscriber.b();
                    return;
                }
                cwb.c(th);
                return;
        }
    }

    @Override
    public final void onNext(Object obj) {
        switch (this.variant) {
            case 0:
                // In variant 0 the first item acts as completion: it marks done, disposes this
                // observer, then calls h().
                if (!this.done) {
                    this.done = true;
                    dispose();
                    ((v33) this.target).h();
                    return;
                }
                return;
            case 1:
                // Variant 1 forwards every item and leaves `done` unset, so later items and a
                // terminal event still pass.
                if (!this.done) {
                    ((od3) this.target).b();
                    return;
                }
                return;
            default:
                if (!this.done) {
                    this.done = true;
                    dispose();
                    ud3 serialSubscriber = (ud3) this.target;
                    AtomicReference atomicReference = serialSubscriber.z;
                    // Clears the reference only while it still points to this observer.
                    while (!atomicReference.compareAndSet(this, null) && atomicReference.get() == this) {
                    }
                    // The marker is offered only after the reference has been cleared, and b()
                    // runs last.
                    serialSubscriber.Y.offer(ud3.n0);
                    serialSubscriber.b();
                    return;
                }
                return;
        }
    }
}
