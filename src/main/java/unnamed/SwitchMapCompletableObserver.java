/*
 * Subscribes to a Flowable, maps each item to a CompletableSource and keeps only the latest one
 * subscribed, disposing the one it replaces. Downstream completes once upstream is done and no
 * inner source is active. The inner reference holds null when idle, the current
 * SwitchMapInnerObserver while one runs, or the DISPOSED sentinel once terminated. Errors collect
 * in errors. With delayErrors they are signalled when upstream and the active inner have both
 * finished. Otherwise the first error disposes everything and is signalled at once.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;
import io.reactivex.CompletableObserver;
import io.reactivex.CompletableSource;
import io.reactivex.FlowableSubscriber;
import io.reactivex.disposables.Disposable;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.functions.Function;
import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.internal.functions.ObjectHelper;
import io.reactivex.internal.subscriptions.SubscriptionHelper;
import io.reactivex.internal.util.AtomicThrowable;
import io.reactivex.internal.util.ExceptionHelper;
import io.reactivex.plugins.RxJavaPlugins;
import org.reactivestreams.Subscription;

public final class SwitchMapCompletableObserver implements FlowableSubscriber, Disposable {
    /**
     * Sentinel with no parent that is never subscribed. Once it is stored in inner, no new inner
     * starts and isDisposed reports true.
     */
    public static final SwitchMapInnerObserver DISPOSED = new SwitchMapInnerObserver(null);

    public final boolean delayErrors;
    public volatile boolean done;
    public final CompletableObserver downstream;
    public final AtomicThrowable errors;
    public final AtomicReference inner;
    public final Function mapper;
    /**
     * Set once in onSubscribe. dispose and onNext's error path call cancel on it, so both need
     * onSubscribe to have run first.
     */
    public Subscription upstream;

    public SwitchMapCompletableObserver(CompletableObserver downstream, Function mapper, boolean delayErrors) {
        this.downstream = downstream;
        this.mapper = mapper;
        this.delayErrors = delayErrors;
        this.errors = new AtomicThrowable();
        this.inner = new AtomicReference();
    }

    @Override
    public void dispose() {
        this.upstream.cancel();
        SwitchMapInnerObserver previous;
        AtomicReference atomicReference = this.inner;
        SwitchMapInnerObserver disposed = DISPOSED;
        // getAndSet swaps in DISPOSED just once, so only the call that saw a live inner disposes
        // it.
        if ((previous = (SwitchMapInnerObserver) atomicReference.getAndSet(disposed)) != null && previous != disposed) {
            DisposableHelper.dispose(previous);
        }
    }

    @Override
    public boolean isDisposed() {
        return this.inner.get() == DISPOSED;
    }

    @Override
    public void onComplete() {
        // done is set before inner is read, so an inner that finishes after this read sees done
        // and ends the sequence itself.
        this.done = true;
        if (this.inner.get() == null) {
            Throwable error = ExceptionHelper.terminate(this.errors);
            CompletableObserver actual = this.downstream;
            if (error == null) {
                actual.onComplete();
            } else {
                actual.onError(error);
            }
        }
    }

    @Override
    public void onError(Throwable error) {
        AtomicThrowable collected = this.errors;
        // addThrowable fails once errors has been terminated, so a late error goes to
        // RxJavaPlugins instead of downstream.
        if (!ExceptionHelper.addThrowable(collected, error)) {
            RxJavaPlugins.onError(error);
            return;
        }
        boolean z = this.delayErrors;
        AtomicReference atomicReference = this.inner;
        // With delayErrors, an upstream error is handled like completion. It is emitted now if no
        // inner is active, or else when the active inner finishes.
        if (z) {
            onComplete();
            return;
        }
        SwitchMapInnerObserver previous = (SwitchMapInnerObserver) atomicReference.getAndSet(DISPOSED);
        if (previous != null && previous != DISPOSED) {
            DisposableHelper.dispose(previous);
        }
        Throwable terminal = ExceptionHelper.terminate(collected);
        // terminate returns TERMINATED if another path has already taken the errors, so downstream
        // never gets a second error.
        if (terminal != ExceptionHelper.TERMINATED) {
            this.downstream.onError(terminal);
        }
    }

    @Override
    public void onNext(Object obj) {
        CompletableSource source;
        try {
            Object mapped = this.mapper.apply(obj);
            ObjectHelper.requireNonNull(mapped, "The mapper returned a null CompletableSource");
            source = (CompletableSource) mapped;
        } catch (Throwable error) {
            // Fatal errors are rethrown. Any other error cancels upstream and goes through
            // onError, so a mapper failure follows the same delayErrors rules.
            Exceptions.throwIfFatal(error);
            this.upstream.cancel();
            onError(error);
            return;
        }
        SwitchMapInnerObserver next = new SwitchMapInnerObserver(this);
        AtomicReference atomicReference;
        while (true) {
            atomicReference = this.inner;
            SwitchMapInnerObserver current = (SwitchMapInnerObserver) atomicReference.get();
            if (current == DISPOSED) {
                return;
            }
            do {
                // On success the replaced inner is disposed, and its later signals fail the
                // compareAndSet(this, null) checks in SwitchMapInnerObserver. On failure the loop
                // retries while inner still holds current, and otherwise rereads it.
                if (atomicReference.compareAndSet(current, next)) {
                    if (current != null) {
                        DisposableHelper.dispose(current);
                    }
                    // The source is subscribed only after next is stored as current, so even a
                    // source that completes synchronously finds next in inner and can clear the
                    // slot.
                    source.subscribe(next);
                    return;
                }
            } while (atomicReference.get() == current);
        }
    }

    @Override
    public void onSubscribe(Subscription subscription) {
        if (SubscriptionHelper.validate(this.upstream, subscription)) {
            this.upstream = subscription;
            this.downstream.onSubscribe(this);
            // Requests everything up front, since each item only replaces the inner source and
            // nothing is queued.
            subscription.request(Long.MAX_VALUE);
        }
    }

    /**
     * Own declaration for FlowableSwitchMapCompletable.SwitchMapCompletableObserver
     * .SwitchMapInnerObserver (package-private in RxJava): observes one inner completable source.
     * A signal counts only while this observer is still the parent's current inner; completion
     * frees the slot and ends the whole sequence if upstream is already done, and an error is
     * collected and then handled as the parent's delayErrors setting says.
     */
    static final class SwitchMapInnerObserver extends AtomicReference<Disposable> implements CompletableObserver {
        final SwitchMapCompletableObserver parent;

        SwitchMapInnerObserver(SwitchMapCompletableObserver parent) {
            this.parent = parent;
        }

        @Override
        public void onSubscribe(Disposable d) {
            DisposableHelper.setOnce(this, d);
        }

        @Override
        public void onComplete() {
            SwitchMapCompletableObserver p = parent;
            // Only the current inner may clear the slot. A replaced or disposed inner fails the
            // compareAndSet, and its completion is ignored.
            if (p.inner.compareAndSet(this, null) && p.done) {
                Throwable error = ExceptionHelper.terminate(p.errors);
                if (error == null) {
                    p.downstream.onComplete();
                } else {
                    p.downstream.onError(error);
                }
            }
        }

        @Override
        public void onError(Throwable e) {
            SwitchMapCompletableObserver p = parent;
            // An error from a stale inner, or one that arrives after errors was terminated, goes
            // to RxJavaPlugins below.
            if (p.inner.compareAndSet(this, null) && ExceptionHelper.addThrowable(p.errors, e)) {
                if (p.delayErrors) {
                    // With delayErrors and upstream still running, the error waits for upstream
                    // onComplete or onError, which then finds inner null and emits it.
                    if (p.done) {
                        p.downstream.onError(ExceptionHelper.terminate(p.errors));
                    }
                } else {
                    // dispose cancels upstream and sets DISPOSED before the error is taken, so no
                    // later item can start a new inner.
                    p.dispose();
                    Throwable error = ExceptionHelper.terminate(p.errors);
                    if (error != ExceptionHelper.TERMINATED) {
                        p.downstream.onError(error);
                    }
                }
                return;
            }
            RxJavaPlugins.onError(e);
        }
    }
}
