/*
 * Emits the longs of a range to each subscriber under Reactive Streams backpressure.
 * subscribeActual builds one RangeSubscription per subscriber and picks the conditional kind when
 * it can. The subscription's atomic value holds the outstanding request count, and only the
 * request call that raises it from zero runs an emission loop, so one thread emits at a time.
 * Unbounded demand takes the fast path and bounded demand the slow path, while fused consumers
 * pull values through poll instead.
 */
package unnamed;

import io.reactivex.Flowable;
import io.reactivex.internal.fuseable.ConditionalSubscriber;
import io.reactivex.internal.subscriptions.BasicQueueSubscription;
import io.reactivex.internal.subscriptions.SubscriptionHelper;
import io.reactivex.internal.util.BackpressureHelper;
import org.reactivestreams.Subscriber;

/** RxJava's FlowableRangeLong: emits the longs from start up to, not including, end. */
public final class FlowableRangeLong extends Flowable {
    public final long start;
    // Exclusive upper bound: start plus the number of values.
    public final long end;

    public FlowableRangeLong(long start, long count) {
        this.start = start;
        // Example: start 5 and count 3 give end 8, which emits 5, 6 and 7; a count of zero makes
        // end equal start, so the range completes at once.
        this.end = start + count;
    }

    @Override
    public final void subscribeActual(Subscriber s2) {
        if (s2 instanceof ConditionalSubscriber) {
            ConditionalSubscriber conditional = (ConditionalSubscriber) s2;
            long to = this.end;
            long from = this.start;
            s2.onSubscribe(new RangeSubscription(conditional, from, to, (byte) 0));
            return;
        }
        long to2 = this.end;
        long from2 = this.start;
        s2.onSubscribe(new RangeSubscription(s2, from2, to2, (byte) 1));
    }

    /**
     * Own declaration for FlowableRangeLong.RangeSubscription and RangeConditionalSubscription
     * (package-private in RxJava), which R8 merged: kind 0 hands each value to a conditional
     * subscriber's tryOnNext, where a refused value uses up no request; kind 1 to onNext. The
     * AtomicLong is the outstanding request count. Synchronous fusion polls the values directly.
     */
    static final class RangeSubscription extends BasicQueueSubscription<Long> {
        private static final long serialVersionUID = 2587302975077663557L;
        final Subscriber downstream;
        final byte kind;
        final long end;
        long index;
        volatile boolean cancelled;

        RangeSubscription(Subscriber downstream, long index, long end, byte kind) {
            this.downstream = downstream;
            this.index = index;
            this.end = end;
            this.kind = kind;
        }

        @Override
        public int requestFusion(int mode) {
            // Only synchronous fusion is granted: the SYNC bit is kept if it was asked for, and
            // any other mode yields NONE.
            return mode & SYNC;
        }

        @Override
        public Long poll() {
            long i = index;
            // A null result tells a fused consumer that the range is exhausted.
            if (i == end) {
                return null;
            }
            index = i + 1;
            return i;
        }

        @Override
        public boolean isEmpty() {
            return index == end;
        }

        @Override
        public void clear() {
            // Jumping to end makes isEmpty true and poll return null afterwards.
            index = end;
        }

        @Override
        public void request(long n) {
            if (SubscriptionHelper.validate(n)) {
                // add caps the sum at Long.MAX_VALUE and returns the previous count, so a caller
                // that finds a loop already running only adds demand for that loop to pick up.
                if (BackpressureHelper.add(this, n) == 0L) {
                    if (n == Long.MAX_VALUE) {
                        fastPath();
                    } else {
                        slowPath(n);
                    }
                }
            }
        }

        @Override
        public void cancel() {
            cancelled = true;
        }

        /** Unbounded demand: emits everything left, then completes. */
        void fastPath() {
            long f = end;
            Subscriber a = downstream;
            for (long i = index; i != f; i++) {
                if (cancelled) {
                    return;
                }
                // The boolean from tryOnNext is ignored here because demand is unbounded.
                if (kind == 0) {
                    ((ConditionalSubscriber) a).tryOnNext(i);
                } else {
                    a.onNext(i);
                }
            }
            if (cancelled) {
                return;
            }
            a.onComplete();
        }

        /** Bounded demand: emits up to r values, then waits for more requests. */
        void slowPath(long r) {
            long e = 0;
            long f = end;
            long i = index;
            Subscriber a = downstream;
            for (;;) {
                // e counts values accepted against the current budget r; a value refused by
                // tryOnNext still advances i but uses up no request.
                while (e != r && i != f) {
                    if (cancelled) {
                        return;
                    }
                    if (kind == 0) {
                        if (((ConditionalSubscriber) a).tryOnNext(i)) {
                            e++;
                        }
                    } else {
                        a.onNext(i);
                        e++;
                    }
                    i++;
                }
                // Completion needs no request, so it is sent as soon as the range runs out, even
                // with demand left.
                if (i == f) {
                    if (!cancelled) {
                        a.onComplete();
                    }
                    return;
                }
                // Example: with r 3 and three values sent, a concurrent request(2) makes get() 5,
                // so the loop goes on; with no new request, addAndGet(-3) gives 0 and the loop
                // exits.
                r = get();
                if (e == r) {
                    // index is saved before demand is released, so the next emitter resumes at the
                    // right value.
                    index = i;
                    r = addAndGet(-e);
                    if (r == 0L) {
                        return;
                    }
                    e = 0L;
                }
            }
        }
    }
}
