/*
 * Turns each upstream item into a completable source through mapper, subscribes to it, and signals
 * downstream only once upstream and every inner source have finished. The int counter starts at 1
 * for upstream and gains 1 per subscribed inner. Upstream termination and each InnerConsumer
 * termination both go through onComplete or onError, which decrement it, and the call that reaches
 * zero emits the terminal signal. With bounded maxConcurrency, upstream is asked for
 * maxConcurrency items first and for one more after each finish that leaves work outstanding.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;
import io.reactivex.CompletableObserver;
import io.reactivex.CompletableSource;
import io.reactivex.FlowableSubscriber;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.functions.Function;
import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.internal.functions.ObjectHelper;
import io.reactivex.internal.subscriptions.BasicIntQueueSubscription;
import io.reactivex.internal.subscriptions.SubscriptionHelper;
import io.reactivex.internal.util.AtomicThrowable;
import io.reactivex.internal.util.ExceptionHelper;
import io.reactivex.plugins.RxJavaPlugins;
import org.reactivestreams.Subscriber;
import org.reactivestreams.Subscription;

/**
 * Maps each upstream item to a completable source and completes once all of them have completed.
 */
public final class FlatMapCompletableMainSubscriber extends BasicIntQueueSubscription implements FlowableSubscriber {
    public Subscription upstream;
    public volatile boolean cancelled;
    public final Subscriber downstream;
    public final Function mapper;
    public final boolean delayErrors;
    public final AtomicThrowable errors;
    /**
     * Holds the running InnerConsumers so cancel can dispose them all; each InnerConsumer deletes
     * itself when it terminates.
     */
    public final CompositeDisposable set;
    public final int maxConcurrency;

    public FlatMapCompletableMainSubscriber(int maxConcurrency, Function mapper, Subscriber downstream, boolean delayErrors) {
        this.downstream = downstream;
        this.mapper = mapper;
        this.delayErrors = delayErrors;
        errors = new AtomicThrowable();
        set = new CompositeDisposable();
        this.maxConcurrency = maxConcurrency;
        // The initial 1 stands for the still-active upstream, so the count cannot reach zero
        // before upstream completes, even if every inner source has already finished.
        lazySet(1);
    }

    @Override
    public final void cancel() {
        cancelled = true;
        upstream.cancel();
        set.dispose();
    }

    @Override
    public final void clear() {}

    @Override
    public final int requestFusion(int mode) {
        // Accepts mode 2 (ASYNC in RxJava's fusion constants); no items are ever emitted, so the
        // fused queue is always empty and poll returns null.
        return 2;
    }

    @Override
    public final boolean isEmpty() {
        return true;
    }

    @Override
    public final void onComplete() {
        // Example: start 1, two inners subscribed gives 3, and upstream completing leaves 2; the
        // second inner to complete takes it to 0 and delivers completion, or the errors that
        // delayErrors collected.
        if (decrementAndGet() == 0) {
            Throwable ex = ExceptionHelper.terminate(errors);
            if (ex != null) {
                downstream.onError(ex);
                return;
            }
            downstream.onComplete();
            return;
        }
        if (maxConcurrency != Integer.MAX_VALUE) {
            upstream.request(1L);
        }
    }

    @Override
    public final void onError(Throwable e) {
        // addThrowable fails once errors has been terminated, so an error after the terminal
        // signal goes to RxJavaPlugins instead.
        if (ExceptionHelper.addThrowable(errors, e)) {
            if (delayErrors) {
                if (decrementAndGet() == 0) {
                    downstream.onError(ExceptionHelper.terminate(errors));
                    return;
                }
                if (maxConcurrency != Integer.MAX_VALUE) {
                    upstream.request(1L);
                    return;
                }
            } else {
                cancel();
                // getAndSet(0) lets only the first failing call signal downstream; later
                // decrements of the zeroed counter go negative and never hit zero again.
                if (getAndSet(0) > 0) {
                    downstream.onError(ExceptionHelper.terminate(errors));
                }
            }
            return;
        }
        RxJavaPlugins.onError(e);
    }

    @Override
    public final void onNext(Object value) {
        CompletableSource source;
        try {
            Object mapped = mapper.apply(value);
            ObjectHelper.requireNonNull(mapped, "The mapper returned a null CompletableSource");
            source = (CompletableSource) mapped;
        } catch (Throwable e) {
            Exceptions.throwIfFatal(e);
            // A mapper failure stops upstream before the error is routed through onError like any
            // other failure.
            upstream.cancel();
            onError(e);
            return;
        }
        // Counted before subscribing so an inner that completes synchronously cannot drop the
        // count to zero early; after cancel the disposed set refuses the add and the source is not
        // subscribed.
        getAndIncrement();
        InnerConsumer inner = new InnerConsumer(this);
        if (!cancelled && set.add(inner)) {
            source.subscribe(inner);
        }
    }

    @Override
    public final void onSubscribe(Subscription s) {
        if (SubscriptionHelper.validate(this.upstream, s)) {
            this.upstream = s;
            downstream.onSubscribe(this);
            int m = maxConcurrency;
            if (m == Integer.MAX_VALUE) {
                s.request(Long.MAX_VALUE);
                return;
            }
            // Example: maxConcurrency 3 asks for 3 items now and for one more each time a source
            // finishes without ending the stream.
            s.request(m);
        }
    }

    @Override
    public final Object poll() {
        return null;
    }

    @Override
    public final void request(long n) {}

    /**
     * Own declaration for FlowableFlatMapCompletable.FlatMapCompletableMainSubscriber
     * .InnerConsumer (package-private in RxJava): observes one inner completable source, leaves the
     * parent's set when it terminates and then counts as a finished source in the parent's onComplete
     * or onError.
     */
    static final class InnerConsumer extends AtomicReference<Disposable> implements CompletableObserver, Disposable {
        final FlatMapCompletableMainSubscriber parent;

        InnerConsumer(FlatMapCompletableMainSubscriber parent) {
            this.parent = parent;
        }

        @Override
        public void onSubscribe(Disposable d) {
            // setOnce keeps the inner source's disposable here so the parent's set.dispose can
            // cancel the running source.
            DisposableHelper.setOnce(this, d);
        }

        @Override
        public void onComplete() {
            parent.set.delete(this);
            parent.onComplete();
        }

        @Override
        public void onError(Throwable e) {
            parent.set.delete(this);
            parent.onError(e);
        }

        @Override
        public void dispose() {
            DisposableHelper.dispose(this);
        }

        @Override
        public boolean isDisposed() {
            return DisposableHelper.isDisposed(get());
        }
    }
}
