package unnamed;

/**
 * Mode 0 hands each value downstream and then to the consumer. Mode 1 passes only values the
 * predicate accepts. Any other mode maps each value and rejects a null result.
 */
public final class FlowOperatorSubscriber extends i50 {
public final byte mode;
public final Object function;

public FlowOperatorSubscriber(mf1 downstream, Object function, byte mode) {
        super(downstream);
        this.mode = mode;
        this.function = function;
        }

@Override // unnamed.i50
public final void onNext(Object obj) {
    iy8 subscriber;
    switch (this.mode) {
        case 0:
            // The value is delivered before the consumer runs, so a consumer failure goes to c
            // after delivery.
            this.f.onNext(obj);
            if (this.Y == 0) {
                try {
                    ((zh1) this.function).accept(obj);
                } catch (Throwable error) {
                    c(error);
                    return;
                }
            }
            return;
        case 1:
            if (tryOnNext(obj)) {
                return;
            }
            // A rejected value was never delivered, so one more is requested to replace it.
            this.t.request(1L);
            return;
        default:
            if (!this.X) {
                if (this.Y != 0) {
                    subscriber = this.f;
                    obj = null;
                } else {
                    try {
                        obj = ((gl3) this.function).apply_2(obj);
                        kab.d(obj, "The mapper function returned a null value.");
                        subscriber = this.f;
                    } catch (Throwable error) {
                        c(error);
                        return;
                    }
                }
                subscriber.onNext(obj);
                return;
            }
            return;
    }
}

@Override // unnamed.i50
public final Object poll() {
    switch (this.mode) {
        case 0:
            Object value = this.z.poll();
            // Exceptions from the function here propagate to the caller of poll, not to c.
            if (value != null) {
                ((zh1) this.function).accept(value);
            }
            return value;
        case 1:
            z07 predicate = (z07) this.function;
            while (true) {
                Object candidate = this.z.poll();
                if (candidate == null) {
                    return null;
                }
                if (predicate.test(candidate)) {
                    return candidate;
                }
                // Rejected candidates trigger a further request only when Y is 2.
                if (this.Y == 2) {
                    this.z.request(1L);
                }
            }
        default:
            Object next = this.z.poll();
            if (next != null) {
                Object mapped = ((gl3) this.function).apply_2(next);
                kab.d(mapped, "The mapper function returned a null value.");
                return mapped;
            }
            return null;
    }
}

@Override // unnamed.i50
public final boolean tryOnNext(Object obj) {
    boolean tryOnNext;
    Object mapped;
    switch (this.mode) {
        case 0:
            tryOnNext = this.f.tryOnNext(obj);
            try {
                ((zh1) this.function).accept(obj);
                return tryOnNext;
            } catch (Throwable error) {
                c(error);
                return tryOnNext;
            }
        case 1:
            if (this.X) {
                return false;
            }
            if (this.Y != 0) {
                return this.f.tryOnNext(null);
            }
            try {
                tryOnNext = ((z07) this.function).test(obj);
            } catch (Throwable error) {
                c(error);
                // Returning true after routing the error to c keeps onNext from requesting a
                // replacement.
                return true;
            }
            if (!tryOnNext) {
                return false;
            }
            return this.f.tryOnNext(obj);
        default:
            if (this.X) {
                return false;
            }
            try {
                mapped = ((gl3) this.function).apply_2(obj);
                kab.d(mapped, "The mapper function returned a null value.");
            } catch (Throwable error) {
                c(error);
                return true;
            }
            return this.f.tryOnNext(mapped);
    }
}
}
