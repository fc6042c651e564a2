/*
 * Wraps a conditional subscriber and applies one per-item operator chosen by mode: 0 runs a
 * Consumer on each item as a side effect, 1 passes on only the items a Predicate accepts, and any
 * other mode replaces each item with the non-null result of a Function. Without fusion, items
 * arrive through onNext or tryOnNext and are handled there. With fusion, onNext only signals
 * downstream, which then pulls through poll, where the same operator runs. An error from the
 * operator during a push goes to fail, while an error in poll propagates to its caller.
 */
package unnamed;

import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;
import io.reactivex.internal.functions.ObjectHelper;
import io.reactivex.internal.fuseable.ConditionalSubscriber;
import io.reactivex.internal.subscribers.BasicFuseableConditionalSubscriber;
import org.reactivestreams.Subscriber;

public final class FlowOperatorSubscriber extends BasicFuseableConditionalSubscriber {
/**
 * Selects the operator and the type that function is cast to; it is fixed at construction and read
 * on every signal.
 */
public final byte mode;
/**
 * A Consumer, Predicate or Function to match mode; a mismatched pair fails with ClassCastException
 * at the first item.
 */
public final Object function;

public FlowOperatorSubscriber(ConditionalSubscriber downstream, Object function, byte mode) {
        super(downstream);
        this.mode = mode;
        this.function = function;
        }

@Override // io.reactivex.internal.subscribers.BasicFuseableConditionalSubscriber
public final void onNext(Object obj) {
    Subscriber subscriber;
    switch (this.mode) {
        case 0:
            // The value is delivered before the consumer runs, so a consumer failure goes to fail
            // after delivery.
            this.downstream.onNext(obj);
            // With a fused source the consumer is skipped here, because poll runs it when
            // downstream pulls the item.
            if (this.sourceMode == 0) {
                try {
                    ((Consumer) this.function).accept(obj);
                } catch (Throwable error) {
                    fail(error);
                    return;
                }
            }
            return;
        case 1:
            // A false from tryOnNext asks upstream for one replacement item, so a rejected value
            // does not use up downstream demand.
            if (tryOnNext(obj)) {
                return;
            }
            this.upstream.request(1L);
            return;
        default:
            if (!this.done) {
                // In fused mode the item is still in the queue, so downstream gets a null signal
                // and pulls the mapped value through poll.
                if (this.sourceMode != 0) {
                    subscriber = this.downstream;
                    obj = null;
                } else {
                    try {
                        obj = ((Function) this.function).apply(obj);
                        // A null result becomes a NullPointerException routed to fail, so
                        // downstream never receives null here.
                        ObjectHelper.requireNonNull(obj, "The mapper function returned a null value.");
                        subscriber = this.downstream;
                    } catch (Throwable error) {
                        fail(error);
                        return;
                    }
                }
                subscriber.onNext(obj);
                return;
            }
            return;
    }
}

@Override // io.reactivex.internal.fuseable.QueueFuseable
public final int requestFusion(int mode) {
    // transitiveBoundaryFusion passes the request on to the upstream queue and declines when the
    // boundary flag is set, keeping the function on the thread that drains the queue.
    return transitiveBoundaryFusion(mode);
}

@Override // io.reactivex.internal.subscribers.BasicFuseableConditionalSubscriber
public final Object poll() throws Exception {
    switch (this.mode) {
        case 0:
            Object value = this.qs.poll();
            // Exceptions from the function here propagate to the caller of poll, not to fail.
            if (value != null) {
                ((Consumer) this.function).accept(value);
            }
            return value;
        case 1:
            Predicate predicate = (Predicate) this.function;
            // Loops until an item passes or the queue is empty, so one poll call may drop several
            // rejected items.
            while (true) {
                Object candidate = this.qs.poll();
                if (candidate == null) {
                    return null;
                }
                if (predicate.test(candidate)) {
                    return candidate;
                }
                // Rejected candidates trigger a further request only when sourceMode is 2.
                if (this.sourceMode == 2) {
                    this.qs.request(1L);
                }
            }
        default:
            Object next = this.qs.poll();
            if (next != null) {
                Object mapped = ((Function) this.function).apply(next);
                ObjectHelper.requireNonNull(mapped, "The mapper function returned a null value.");
                return mapped;
            }
            return null;
    }
}

@Override // io.reactivex.internal.subscribers.BasicFuseableConditionalSubscriber
public final boolean tryOnNext(Object obj) {
    boolean tryOnNext;
    Object mapped;
    switch (this.mode) {
        case 0:
            // Downstream sees the value before the consumer runs, and its answer is returned even
            // when the consumer fails.
            tryOnNext = this.downstream.tryOnNext(obj);
            try {
                ((Consumer) this.function).accept(obj);
                return tryOnNext;
            } catch (Throwable error) {
                fail(error);
                return tryOnNext;
            }
        case 1:
            if (this.done) {
                return false;
            }
            // With a fused source the predicate is not applied here; the null forwarded downstream
            // only signals that poll has items.
            if (this.sourceMode != 0) {
                return this.downstream.tryOnNext(null);
            }
            try {
                tryOnNext = ((Predicate) this.function).test(obj);
            } catch (Throwable error) {
                fail(error);
                // Returning true after routing the error to fail keeps onNext from requesting a
                // replacement.
                return true;
            }
            if (!tryOnNext) {
                return false;
            }
            // Only an accepted item reaches downstream, and downstream's answer decides whether
            // onNext requests a replacement.
            return this.downstream.tryOnNext(obj);
        default:
            if (this.done) {
                return false;
            }
            try {
                mapped = ((Function) this.function).apply(obj);
                ObjectHelper.requireNonNull(mapped, "The mapper function returned a null value.");
            } catch (Throwable error) {
                fail(error);
                // Once the error is routed to fail, the item counts as consumed rather than
                // rejected.
                return true;
            }
            return this.downstream.tryOnNext(mapped);
    }
}
}
