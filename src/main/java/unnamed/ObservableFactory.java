/*
 * A Completable whose subscription behaviour is chosen by kind. It adapts one source object into
 * completion or error signals for a CompletableObserver: a Throwable for 0, an Action for 1, a
 * SingleSource for 2, a Publisher for 3, a Runnable for 4, an ObservableSource for 5, and a
 * CompletableSource for any other kind. The source must match the cast for its kind, or
 * subscribeActual throws ClassCastException. The three nested observers forward onSubscribe and
 * the terminal signal downstream, so values never reach the CompletableObserver.
 */
package unnamed;

import io.reactivex.Completable;
import io.reactivex.CompletableObserver;
import io.reactivex.CompletableSource;
import io.reactivex.FlowableSubscriber;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.SingleObserver;
import io.reactivex.SingleSource;
import io.reactivex.disposables.Disposable;
import io.reactivex.disposables.Disposables;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.functions.Action;
import io.reactivex.internal.disposables.EmptyDisposable;
import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.subscriptions.SubscriptionHelper;
import io.reactivex.plugins.RxJavaPlugins;
import org.reactivestreams.Publisher;
import org.reactivestreams.Subscription;

public final class ObservableFactory extends Completable {
    public final byte kind;
    public final Object source;

    public ObservableFactory(Object source, byte kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final void subscribeActual(CompletableObserver observer) {
        // Kinds 1 and 4 wrap this no-op runnable in a Disposable. Disposing it does nothing but
        // mark it disposed, which lets the observer stop delivery of the outcome.
        Runnable emptyRunnable = Functions.EMPTY_RUNNABLE;
        switch (this.kind) {
            case 0:
                // Kind 0 never runs anything. The observer gets onSubscribe with an empty
                // disposable and then onError with the stored Throwable.
                EmptyDisposable.error((Throwable) this.source, observer);
                break;
            case 1:
                Disposable wrapped = Disposables.fromRunnable(emptyRunnable);
                // onSubscribe must come before the action runs, so the observer can dispose during
                // the run and suppress the outcome.
                observer.onSubscribe(wrapped);
                try {
                    ((Action) this.source).run();
                } catch (Throwable error) {
                    // Fatal errors such as VirtualMachineError are rethrown here instead of being
                    // delivered as onError.
                    Exceptions.throwIfFatal(error);
                    // If the observer disposed while the action ran, the error cannot go to it and
                    // is routed to the global RxJavaPlugins handler instead.
                    if (!wrapped.isDisposed()) {
                        observer.onError(error);
                    } else {
                        RxJavaPlugins.onError(error);
                    }
                    // Leaving the switch here keeps onComplete from following onError.
                    break;
                }
                // A normal finish completes the observer only if it has not disposed. A disposed
                // observer gets no signal at all.
                if (!wrapped.isDisposed()) {
                    observer.onComplete();
                }
                break;
            case 2:
                ((SingleSource) ((SingleSource) this.source)).subscribe(new CompletableFromSingleObserver(observer));
                break;
            case 3:
                ((Publisher) this.source).subscribe(new FromPublisherSubscriber(observer));
                break;
            case 4:
                // Kind 4 follows the same steps as kind 1 but runs a Runnable, with the same rules
                // for dispose and error routing.
                Disposable wrapped2 = Disposables.fromRunnable(emptyRunnable);
                observer.onSubscribe(wrapped2);
                try {
                    ((Runnable) this.source).run();
                } catch (Throwable error) {
                    Exceptions.throwIfFatal(error);
                    if (!wrapped2.isDisposed()) {
                        observer.onError(error);
                    } else {
                        RxJavaPlugins.onError(error);
                    }
                    break;
                }
                if (!wrapped2.isDisposed()) {
                    observer.onComplete();
                }
                break;
            case 5:
                ((ObservableSource) this.source).subscribe(new CompletableFromObservableObserver(observer));
                break;
            default:
                ((CompletableSource) this.source).subscribe(observer);
                break;
        }
    }

    /**
     * Own declaration for CompletableFromSingle.CompletableFromSingleObserver (package-private in
     * RxJava), for kind 2: the Single's success value is dropped and reported as completion.
     */
    static final class CompletableFromSingleObserver implements SingleObserver {
        final CompletableObserver downstream;

        CompletableFromSingleObserver(CompletableObserver downstream) {
            this.downstream = downstream;
        }

        @Override
        public void onSubscribe(Disposable d) {
            downstream.onSubscribe(d);
        }

        @Override
        public void onSuccess(Object value) {
            downstream.onComplete();
        }

        @Override
        public void onError(Throwable e) {
            downstream.onError(e);
        }
    }

    /**
     * Own declaration for CompletableFromPublisher.FromPublisherSubscriber (package-private in
     * RxJava), for kind 3: requests everything, drops the items and passes on the terminal signal;
     * disposing cancels the Publisher.
     */
    static final class FromPublisherSubscriber implements FlowableSubscriber, Disposable {
        final CompletableObserver downstream;
        Subscription upstream;

        FromPublisherSubscriber(CompletableObserver downstream) {
            this.downstream = downstream;
        }

        @Override
        public void onSubscribe(Subscription s) {
            // SubscriptionHelper.validate accepts only the first Subscription. A second one is
            // cancelled and reported to RxJavaPlugins, so downstream sees a single onSubscribe.
            if (SubscriptionHelper.validate(upstream, s)) {
                upstream = s;
                downstream.onSubscribe(this);
                // The request is made after downstream's onSubscribe. Long.MAX_VALUE means
                // unbounded demand, so the Publisher never waits on backpressure.
                s.request(Long.MAX_VALUE);
            }
        }

        @Override
        public void onNext(Object item) {
            // Items are dropped.
        }

        @Override
        public void onError(Throwable e) {
            downstream.onError(e);
        }

        @Override
        public void onComplete() {
            downstream.onComplete();
        }

        @Override
        public void dispose() {
            upstream.cancel();
            // After cancelling, upstream is replaced by CANCELLED, so isDisposed turns true. A
            // later dispose calls cancel on CANCELLED, which does nothing.
            upstream = SubscriptionHelper.CANCELLED;
        }

        @Override
        public boolean isDisposed() {
            return upstream == SubscriptionHelper.CANCELLED;
        }
    }

    /**
     * Own declaration for CompletableFromObservable.CompletableFromObservableObserver
     * (package-private in RxJava), for kind 5: the Observable's items are dropped and its terminal
     * signal is passed on; downstream disposes the Observable's own Disposable.
     */
    static final class CompletableFromObservableObserver implements Observer {
        final CompletableObserver downstream;

        CompletableFromObservableObserver(CompletableObserver downstream) {
            this.downstream = downstream;
        }

        @Override
        public void onSubscribe(Disposable d) {
            // Downstream receives the Observable's own Disposable, so disposing the Completable
            // disposes the Observable subscription directly.
            downstream.onSubscribe(d);
        }

        @Override
        public void onNext(Object item) {
            // Items are dropped.
        }

        @Override
        public void onError(Throwable e) {
            downstream.onError(e);
        }

        @Override
        public void onComplete() {
            downstream.onComplete();
        }
    }
}
