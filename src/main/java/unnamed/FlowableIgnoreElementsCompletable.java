/*
 * Completable that drops every item of a Flowable and completes or fails when the source does.
 * subscribeActual wraps each observer in an IgnoreElementsSubscriber that requests all items,
 * discards them and forwards only the terminal signal. fuseToFlowable offers the same result as a
 * Flowable through RxJava's FlowableIgnoreElements, which emits no items.
 */
package unnamed;

import io.reactivex.Completable;
import io.reactivex.CompletableObserver;
import io.reactivex.Flowable;
import io.reactivex.FlowableSubscriber;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.fuseable.FuseToFlowable;
import io.reactivex.internal.operators.flowable.FlowableIgnoreElements;
import io.reactivex.internal.subscriptions.SubscriptionHelper;
import org.reactivestreams.Subscription;

/**
 * Each subscription subscribes to the source anew. Nothing is shared between observers.
 */
public final class FlowableIgnoreElementsCompletable extends Completable implements FuseToFlowable {
    public final Flowable source;

    public FlowableIgnoreElementsCompletable(Flowable flowable) {
        this.source = flowable;
    }

    @Override
    public final Flowable fuseToFlowable() {
        return new FlowableIgnoreElements(this.source);
    }

    @Override
    public final void subscribeActual(CompletableObserver observer) {
        this.source.subscribe(new IgnoreElementsSubscriber(observer));
    }

    /**
     * Own declaration for FlowableIgnoreElementsCompletable.IgnoreElementsSubscriber
     * (package-private in RxJava): requests everything, drops the items and passes on only the
     * terminal signal.
     */
    static final class IgnoreElementsSubscriber implements FlowableSubscriber, Disposable {
        final CompletableObserver downstream;
        Subscription upstream;

        IgnoreElementsSubscriber(CompletableObserver downstream) {
            this.downstream = downstream;
        }

        @Override
        public void onSubscribe(Subscription s) {
            // validate cancels and reports a second Subscription, so upstream is set only once and
            // the observer gets this disposable only once.
            if (SubscriptionHelper.validate(upstream, s)) {
                upstream = s;
                downstream.onSubscribe(this);
                // Unbounded demand, since every item is discarded and holding the source back
                // would only delay the terminal signal.
                s.request(Long.MAX_VALUE);
            }
        }

        @Override
        public void onNext(Object item) {
            // Items are dropped.
        }

        @Override
        public void onError(Throwable e) {
            // Setting CANCELLED before forwarding makes isDisposed true once terminated, and a
            // later dispose cancels only the placeholder.
            upstream = SubscriptionHelper.CANCELLED;
            downstream.onError(e);
        }

        @Override
        public void onComplete() {
            upstream = SubscriptionHelper.CANCELLED;
            downstream.onComplete();
        }

        @Override
        public void dispose() {
            upstream.cancel();
            upstream = SubscriptionHelper.CANCELLED;
        }

        @Override
        public boolean isDisposed() {
            return upstream == SubscriptionHelper.CANCELLED;
        }
    }
}
