/*
 * Applies one of five Flowable operators to source, chosen by kind, with argument as that
 * operator's parameter. Kind 0 runs an Action once the stream ends or is cancelled. Kind 1
 * subscribes again after each completion until a BooleanSupplier says stop. Kind 2 subscribes
 * again after errors while a BiPredicate allows it. Kind 3 gathers every item into a supplied
 * Collection, and any other kind moves upstream cancellation onto a Scheduler. subscribeActual
 * builds the matching subscriber and subscribes it to source. The repeat and retry subscribers
 * share a SubscriptionArbiter with downstream, so demand carries over from one subscription to the
 * next.
 */
package unnamed;

import java.util.Collection;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import io.reactivex.Flowable;
import io.reactivex.FlowableSubscriber;
import io.reactivex.Scheduler;
import io.reactivex.exceptions.CompositeException;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.functions.Action;
import io.reactivex.functions.BiPredicate;
import io.reactivex.functions.BooleanSupplier;
import io.reactivex.internal.functions.ObjectHelper;
import io.reactivex.internal.fuseable.ConditionalSubscriber;
import io.reactivex.internal.subscriptions.DeferredScalarSubscription;
import io.reactivex.internal.subscriptions.EmptySubscription;
import io.reactivex.internal.subscriptions.SubscriptionArbiter;
import io.reactivex.internal.subscriptions.SubscriptionHelper;
import io.reactivex.plugins.RxJavaPlugins;
import org.reactivestreams.Subscriber;
import org.reactivestreams.Subscription;

public final class ObservableOperatorSource extends AbstractFlowableWithUpstream {
    public final byte kind;
    /**
     * Its type is set by kind: Action, BooleanSupplier, BiPredicate, Callable returning a
     * Collection, or Scheduler; a mismatch fails with ClassCastException at subscription.
     */
    public final Object argument;

    public ObservableOperatorSource(Flowable source, Object argument, byte kind) {
        super(source);
        this.kind = kind;
        this.argument = argument;
    }

    @Override
    public final void subscribeActual(Subscriber subscriber) {
        Flowable source = this.source;
        switch (this.kind) {
            case 0: {
                Action action = (Action) this.argument;
                // Conditional subscribers get their own wrapper, DoFinallyConditionalSubscriber. All
                // others are wrapped by DoFinallySubscriber.
                if (subscriber instanceof ConditionalSubscriber) {
                    source.subscribe(new DoFinallyConditionalSubscriber((ConditionalSubscriber) subscriber, action));
                } else {
                    source.subscribe(new DoFinallySubscriber(subscriber, action));
                }
                return;
            }
            case 1: {
                SubscriptionArbiter arbiter = new SubscriptionArbiter(false);
                // Downstream receives the arbiter before the source is subscribed. subscribeNext() then starts
                // the subscription loop on that arbiter.
                subscriber.onSubscribe(arbiter);
                new RepeatSubscriber(subscriber, (BooleanSupplier) this.argument, arbiter, source).subscribeNext();
                return;
            }
            case 2: {
                SubscriptionArbiter arbiter = new SubscriptionArbiter(false);
                subscriber.onSubscribe(arbiter);
                new RetryBiSubscriber(subscriber, (BiPredicate) this.argument, arbiter, source).subscribeNext();
                return;
            }
            case 3: {
                Collection collection;
                try {
                    // The supplier is called once per subscription, so each subscriber fills its
                    // own collection. A throwing supplier or a null result sends onSubscribe then
                    // onError to the subscriber through EmptySubscription.error, and source is
                    // never subscribed.
                    Object supplied = ((Callable) this.argument).call();
                    ObjectHelper.requireNonNull(supplied, "The collectionSupplier returned a null collection. Null values are generally not allowed in 2.x operators and sources.");
                    collection = (Collection) supplied;
                } catch (Throwable th) {
                    Exceptions.throwIfFatal(th);
                    EmptySubscription.error(th, subscriber);
                    return;
                }
                ToListSubscriber collector = new ToListSubscriber(subscriber);
                // Set before subscribing so that items that arrive while subscribe is still
                // running are already collected.
                collector.collection = collection;
                source.subscribe(collector);
                return;
            }
            default:
                source.subscribe(new UnsubscribeSubscriber(subscriber, (Scheduler) this.argument));
                return;
        }
    }

    /**
     * Own declaration for FlowableDoFinally.DoFinallySubscriber (package-private in RxJava): the
     * action runs once, after the terminal signal or on cancel, whichever comes first.
     */
    static class DoFinallySubscriber extends AtomicBoolean implements FlowableSubscriber, Subscription {
        final Subscriber downstream;
        final Action onFinally;
        Subscription upstream;

        DoFinallySubscriber(Subscriber downstream, Action onFinally) {
            this.downstream = downstream;
            this.onFinally = onFinally;
        }

        @Override
        public void onSubscribe(Subscription s) {
            if (SubscriptionHelper.validate(upstream, s)) {
                upstream = s;
                // Downstream gets this wrapper, so its cancel() passes through here and triggers
                // the final action.
                downstream.onSubscribe(this);
            }
        }

        @Override
        public void onNext(Object item) {
            downstream.onNext(item);
        }

        @Override
        public void onError(Throwable e) {
            downstream.onError(e);
            // Downstream receives the terminal signal before the action runs.
            runFinally();
        }

        @Override
        public void onComplete() {
            downstream.onComplete();
            runFinally();
        }

        @Override
        public void request(long n) {
            upstream.request(n);
        }

        @Override
        public void cancel() {
            upstream.cancel();
            runFinally();
        }

        final void runFinally() {
            // The flag can flip only once, so a cancel after completion, or a second cancel, does
            // not run the action again. Errors from the action go to RxJavaPlugins.onError because
            // downstream may already have received its terminal signal.
            if (compareAndSet(false, true)) {
                try {
                    onFinally.run();
                } catch (Throwable ex) {
                    Exceptions.throwIfFatal(ex);
                    RxJavaPlugins.onError(ex);
                }
            }
        }
    }

    /**
     * Own declaration for FlowableDoFinally.DoFinallyConditionalSubscriber: the same, for a
     * conditional downstream whose tryOnNext answer is passed back upstream.
     */
    static final class DoFinallyConditionalSubscriber extends DoFinallySubscriber implements ConditionalSubscriber {
        final ConditionalSubscriber conditional;

        DoFinallyConditionalSubscriber(ConditionalSubscriber downstream, Action onFinally) {
            super(downstream, onFinally);
            this.conditional = downstream;
        }

        @Override
        public boolean tryOnNext(Object item) {
            // Hands back downstream's answer, so an item it declines does not use up upstream
            // demand.
            return conditional.tryOnNext(item);
        }
    }

    /**
     * Own declaration for FlowableRepeatUntil.RepeatSubscriber (package-private in RxJava): on each
     * completion it asks the BooleanSupplier whether to stop, and otherwise subscribes to the source
     * again through the shared arbiter, which keeps the outstanding demand.
     */
    static final class RepeatSubscriber extends AtomicInteger implements FlowableSubscriber {
        final Subscriber downstream;
        final BooleanSupplier stop;
        final SubscriptionArbiter arbiter;
        final Flowable source;
        /**
         * Counts items delivered under the current upstream subscription; it is reset when the
         * count is reported to the arbiter.
         */
        long produced;

        RepeatSubscriber(Subscriber downstream, BooleanSupplier stop, SubscriptionArbiter arbiter, Flowable source) {
            this.downstream = downstream;
            this.stop = stop;
            this.arbiter = arbiter;
            this.source = source;
        }

        @Override
        public void onSubscribe(Subscription s) {
            arbiter.setSubscription(s);
        }

        @Override
        public void onNext(Object item) {
            produced++;
            downstream.onNext(item);
        }

        @Override
        public void onError(Throwable e) {
            // Errors are not repeated; they end the stream.
            downstream.onError(e);
        }

        @Override
        public void onComplete() {
            boolean done;
            try {
                // A throwing stop supplier ends the stream with that error instead of completing
                // it.
                done = stop.getAsBoolean();
            } catch (Throwable ex) {
                Exceptions.throwIfFatal(ex);
                downstream.onError(ex);
                return;
            }
            if (done) {
                downstream.onComplete();
            } else {
                subscribeNext();
            }
        }

        /**
         * Subscribes to the source; a call made while a subscription is being set up is run by the
         * loop of the first caller instead of recursing.
         */
        void subscribeNext() {
            if (getAndIncrement() != 0) {
                return;
            }
            // Example: a synchronous source completes inside source.subscribe, so onComplete calls
            // subscribeNext again. There getAndIncrement sees 1 and returns, leaving the count at
            // 2. addAndGet(-1) here then yields 1, so the loop subscribes once more instead of
            // nesting calls.
            int missed = 1;
            do {
                // Once downstream has cancelled through the arbiter, no new subscription is made.
                if (arbiter.isCancelled()) {
                    return;
                }
                long p = produced;
                if (p != 0L) {
                    produced = 0L;
                    // Reports the items already delivered, so the arbiter gives the next
                    // subscription only the unmet demand: 10 requested and 4 delivered leaves 6.
                    arbiter.produced(p);
                }
                source.subscribe(this);
                missed = addAndGet(-missed);
            } while (missed != 0);
        }
    }

    /**
     * Own declaration for FlowableRetryBiPredicate.RetryBiSubscriber (package-private in RxJava): on
     * each error it asks the BiPredicate (attempt count so far, error) whether to retry, and then
     * subscribes to the source again through the shared arbiter.
     */
    static final class RetryBiSubscriber extends AtomicInteger implements FlowableSubscriber {
        final Subscriber downstream;
        final BiPredicate predicate;
        final SubscriptionArbiter arbiter;
        final Flowable source;
        int retries;
        long produced;

        RetryBiSubscriber(Subscriber downstream, BiPredicate predicate, SubscriptionArbiter arbiter, Flowable source) {
            this.downstream = downstream;
            this.predicate = predicate;
            this.arbiter = arbiter;
            this.source = source;
        }

        @Override
        public void onSubscribe(Subscription s) {
            arbiter.setSubscription(s);
        }

        @Override
        public void onNext(Object item) {
            produced++;
            downstream.onNext(item);
        }

        @Override
        public void onError(Throwable e) {
            boolean retry;
            try {
                // retries is incremented before the test, so the first error is tested with 1 and
                // the second with 2.
                retry = predicate.test(++retries, e);
            } catch (Throwable ex) {
                Exceptions.throwIfFatal(ex);
                // A throwing predicate ends the stream with both the original error and the
                // predicate's error.
                downstream.onError(new CompositeException(e, ex));
                return;
            }
            if (retry) {
                subscribeNext();
            } else {
                downstream.onError(e);
            }
        }

        @Override
        public void onComplete() {
            // Completion passes straight on; only errors can lead to a retry.
            downstream.onComplete();
        }

        /** Same re-subscription loop as RepeatSubscriber.subscribeNext. */
        void subscribeNext() {
            if (getAndIncrement() != 0) {
                return;
            }
            int missed = 1;
            do {
                if (arbiter.isCancelled()) {
                    return;
                }
                long p = produced;
                if (p != 0L) {
                    produced = 0L;
                    arbiter.produced(p);
                }
                source.subscribe(this);
                missed = addAndGet(-missed);
            } while (missed != 0);
        }
    }

    /**
     * Own declaration for FlowableToList.ToListSubscriber (package-private in RxJava): adds every
     * item to {@code collection} and emits the collection as the single item on completion.
     */
    static final class ToListSubscriber extends DeferredScalarSubscription implements FlowableSubscriber {
        Collection collection;
        Subscription upstream;

        ToListSubscriber(Subscriber downstream) {
            super(downstream);
        }

        @Override
        public void onSubscribe(Subscription s) {
            if (SubscriptionHelper.validate(upstream, s)) {
                upstream = s;
                downstream.onSubscribe(this);
                // Requests everything because items are only buffered; downstream demand is
                // honored later, when complete(c) delivers the single collection.
                s.request(Long.MAX_VALUE);
            }
        }

        @Override
        public void onNext(Object item) {
            Collection c = collection;
            // The collection is null after a terminal signal, so late items are dropped.
            if (c != null) {
                c.add(item);
            }
        }

        @Override
        public void onError(Throwable e) {
            collection = null;
            downstream.onError(e);
        }

        @Override
        public void onComplete() {
            Collection c = collection;
            collection = null;
            // complete(c) emits the collection once downstream has requested and then completes.
            complete(c);
        }

        @Override
        public void cancel() {
            // Cancels the pending result first, then the upstream.
            super.cancel();
            upstream.cancel();
        }
    }

    /**
     * Own declaration for FlowableUnsubscribeOn.UnsubscribeSubscriber (package-private in RxJava):
     * cancelling runs the upstream cancel on the given scheduler; signals after that are dropped.
     */
    static final class UnsubscribeSubscriber extends AtomicBoolean implements FlowableSubscriber, Subscription {
        final Subscriber downstream;
        final Scheduler scheduler;
        Subscription upstream;

        UnsubscribeSubscriber(Subscriber downstream, Scheduler scheduler) {
            this.downstream = downstream;
            this.scheduler = scheduler;
        }

        @Override
        public void onSubscribe(Subscription s) {
            if (SubscriptionHelper.validate(upstream, s)) {
                upstream = s;
                downstream.onSubscribe(this);
            }
        }

        @Override
        public void onNext(Object item) {
            // Once cancel() has set the flag, onNext and onComplete are dropped and onError goes
            // to RxJavaPlugins.onError.
            if (!get()) {
                downstream.onNext(item);
            }
        }

        @Override
        public void onError(Throwable e) {
            if (get()) {
                RxJavaPlugins.onError(e);
                return;
            }
            downstream.onError(e);
        }

        @Override
        public void onComplete() {
            if (!get()) {
                downstream.onComplete();
            }
        }

        @Override
        public void request(long n) {
            upstream.request(n);
        }

        @Override
        public void cancel() {
            if (compareAndSet(false, true)) {
                // The upstream is copied into a local before scheduling, and the cancel itself
                // runs later on the scheduler, not on the calling thread.
                final Subscription s = upstream;
                scheduler.scheduleDirect(new Runnable() {
                    @Override
                    public void run() {
                        s.cancel();
                    }
                });
            }
        }
    }
}
