/*
 * Turns a Maybe into a Flowable by mapping its single success value with mapper. Each subscriber
 * wrapper is both the Maybe's observer and the Subscription handed to downstream, so downstream
 * requests and cancels reach it directly. A Maybe that completes empty completes the Flowable.
 * Errors from the Maybe, the mapper, the iterator or the inner Publisher all go to downstream's
 * onError.
 */
package unnamed;

import java.util.Iterator;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;
import io.reactivex.Flowable;
import io.reactivex.FlowableSubscriber;
import io.reactivex.Maybe;
import io.reactivex.MaybeObserver;
import io.reactivex.MaybeSource;
import io.reactivex.disposables.Disposable;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.functions.Function;
import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.internal.functions.ObjectHelper;
import io.reactivex.internal.subscriptions.SubscriptionHelper;
import io.reactivex.internal.util.BackpressureHelper;
import org.reactivestreams.Publisher;
import org.reactivestreams.Subscriber;
import org.reactivestreams.Subscription;

/**
 * kind 0 wraps each subscriber in FlatMapIterableObserver (the success value's Iterable is
 * emitted item by item); any other kind uses FlatMapPublisherSubscriber (the success value's
 * Publisher is relayed).
 */
public final class ObservableSourceWrapper extends Flowable {
    public final byte kind;
    public final Maybe source;
    public final Function mapper;

    public ObservableSourceWrapper(Maybe source, Function function, byte b) {
        this.kind = b;
        this.source = source;
        this.mapper = function;
    }

    @Override
    public final void subscribeActual(Subscriber subscriber) {
        byte b = this.kind;
        Function mapper = this.mapper;
        MaybeSource maybeSource = this.source;
        switch (b) {
            case 0:
                maybeSource.subscribe(new FlatMapIterableObserver(subscriber, mapper));
                return;
            default:
                maybeSource.subscribe(new FlatMapPublisherSubscriber(subscriber, mapper));
                return;
        }
    }

    /**
     * Own declaration for MaybeFlatMapIterableFlowable.FlatMapIterableObserver (package-private in
     * RxJava): maps the success value to an Iterable and emits its items as downstream requests
     * them; an empty Maybe or an empty Iterable just completes.
     */
    static final class FlatMapIterableObserver extends AtomicInteger implements MaybeObserver, Subscription {
        final Subscriber downstream;
        final Function mapper;
        /**
         * Outstanding downstream demand: request() adds to it and drain() subtracts what each pass
         * emitted.
         */
        final AtomicLong requested = new AtomicLong();
        Disposable upstream;
        /**
         * Null until onSuccess finds at least one item; drain() emits nothing while it is null.
         */
        volatile Iterator iterator;
        volatile boolean cancelled;

        FlatMapIterableObserver(Subscriber downstream, Function mapper) {
            this.downstream = downstream;
            this.mapper = mapper;
        }

        @Override
        public void onSubscribe(Disposable d) {
            if (DisposableHelper.validate(upstream, d)) {
                upstream = d;
                downstream.onSubscribe(this);
            }
        }

        @Override
        public void onSuccess(Object value) {
            Iterator it;
            boolean hasNext;
            try {
                Object iterable = mapper.apply(value);
                ObjectHelper.requireNonNull(iterable, "The mapper returned a null Iterable");
                it = ((Iterable) iterable).iterator();
                // hasNext() is checked before the iterator is stored, so an empty Iterable
                // completes at once and drain() never sees it.
                hasNext = it.hasNext();
            } catch (Throwable ex) {
                Exceptions.throwIfFatal(ex);
                downstream.onError(ex);
                return;
            }
            if (!hasNext) {
                downstream.onComplete();
                return;
            }
            iterator = it;
            // Starts emitting at once if demand arrived before the success value.
            drain();
        }

        @Override
        public void onError(Throwable e) {
            upstream = DisposableHelper.DISPOSED;
            downstream.onError(e);
        }

        @Override
        public void onComplete() {
            downstream.onComplete();
        }

        @Override
        public void request(long n) {
            // validate rejects amounts of zero or less and reports them through RxJavaPlugins
            // instead of adding them.
            if (SubscriptionHelper.validate(n)) {
                BackpressureHelper.add(requested, n);
                drain();
            }
        }

        @Override
        public void cancel() {
            // Setting cancelled first makes a running drain() stop before its next item.
            cancelled = true;
            upstream.dispose();
            upstream = DisposableHelper.DISPOSED;
        }

        /** Emits items while there is demand; only one thread drains at a time. */
        void drain() {
            if (getAndIncrement() != 0) {
                return;
            }
            int missed = 1;
            while (true) {
                Iterator it = iterator;
                if (it != null) {
                    // Demand is read once per pass; requests that arrive during the pass raise the
                    // missed count and are served on the next pass. Example: demand 3 with 5 items
                    // emits 3, lowers requested to 0 and leaves; a later request(2) emits the last
                    // 2 and completes.
                    long r = requested.get();
                    long emitted = 0L;
                    while (emitted != r) {
                        if (cancelled) {
                            return;
                        }
                        Object item;
                        boolean more;
                        try {
                            item = it.next();
                            ObjectHelper.requireNonNull(item, "The iterator returned a null value");
                        } catch (Throwable ex) {
                            Exceptions.throwIfFatal(ex);
                            downstream.onError(ex);
                            return;
                        }
                        downstream.onNext(item);
                        emitted++;
                        try {
                            more = it.hasNext();
                        } catch (Throwable ex) {
                            Exceptions.throwIfFatal(ex);
                            downstream.onError(ex);
                            return;
                        }
                        if (!more) {
                            // The last item has been emitted; completion is skipped if cancel()
                            // ran during onNext.
                            if (!cancelled) {
                                downstream.onComplete();
                            }
                            return;
                        }
                    }
                    if (emitted != 0L) {
                        BackpressureHelper.produced(requested, emitted);
                    }
                }
                // Leaves only when no request() or onSuccess() call arrived during this pass.
                missed = addAndGet(-missed);
                if (missed == 0) {
                    return;
                }
            }
        }
    }

    /**
     * Own declaration for MaybeFlatMapPublisher.FlatMapPublisherSubscriber (package-private in
     * RxJava): maps the success value to a Publisher and relays that Publisher to downstream,
     * passing on requests made before it was subscribed.
     */
    static final class FlatMapPublisherSubscriber extends AtomicReference<Subscription>
            implements FlowableSubscriber, MaybeObserver, Subscription {
        final Subscriber downstream;
        final Function mapper;
        final AtomicLong requested = new AtomicLong();
        Disposable upstream;

        FlatMapPublisherSubscriber(Subscriber downstream, Function mapper) {
            this.downstream = downstream;
            this.mapper = mapper;
        }

        @Override
        public void onSubscribe(Disposable d) {
            if (DisposableHelper.validate(upstream, d)) {
                upstream = d;
                downstream.onSubscribe(this);
            }
        }

        @Override
        public void onSuccess(Object value) {
            Publisher publisher;
            try {
                Object mapped = mapper.apply(value);
                ObjectHelper.requireNonNull(mapped, "The mapper returned a null Publisher");
                publisher = (Publisher) mapped;
            } catch (Throwable ex) {
                Exceptions.throwIfFatal(ex);
                downstream.onError(ex);
                return;
            }
            // The inner Publisher calls back onSubscribe(Subscription) below, not the Maybe's
            // onSubscribe(Disposable).
            publisher.subscribe(this);
        }

        @Override
        public void onSubscribe(Subscription s) {
            // Stores the inner subscription only once and requests whatever downstream asked for
            // before it existed; a second subscription is rejected.
            SubscriptionHelper.deferredSetOnce(this, requested, s);
        }

        @Override
        public void onNext(Object item) {
            downstream.onNext(item);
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
        public void request(long n) {
            // Before the inner subscription exists the amount builds up in requested; after that
            // it goes straight to that subscription.
            SubscriptionHelper.deferredRequest(this, requested, n);
        }

        @Override
        public void cancel() {
            // Disposes the Maybe if it has subscribed, then cancels the inner subscription, either
            // now or as soon as it is set.
            if (upstream != null) {
                upstream.dispose();
            }
            SubscriptionHelper.cancel(this);
        }
    }
}
