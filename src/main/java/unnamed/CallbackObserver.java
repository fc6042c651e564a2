/*
 * Serves as an RxJava observer whose fields change meaning with kind. Its own AtomicReference slot
 * holds a Disposable: the main upstream for kinds 0 and 1, and the mapped inner source for kind 2.
 * upstream holds the one-shot AtomicBoolean for kind 0, the completion Action for kind 1 and the
 * upstream Disposable for kind 2. resource holds the OtherObserver, the error Consumer or the
 * mapper. downstream holds the CompletableObserver, the success Consumer or the MaybeObserver. For
 * kind 0 the main source and OtherObserver race on the flag, and only the winner signals
 * downstream.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;
import io.reactivex.CompletableObserver;
import io.reactivex.MaybeObserver;
import io.reactivex.MaybeSource;
import io.reactivex.disposables.Disposable;
import io.reactivex.exceptions.CompositeException;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.internal.functions.ObjectHelper;
import io.reactivex.plugins.RxJavaPlugins;

/**
 * One class with three behaviours chosen by kind. Kind 0 forwards to a CompletableObserver behind a
 * one-shot AtomicBoolean. Kind 1 invokes separate success, error and complete callbacks. Kind 2
 * maps a success value to a MaybeSource and subscribes to it.
 */
public final class CallbackObserver extends AtomicReference implements CompletableObserver, Disposable, MaybeObserver {
    /**
     * Constructors set 0, 1 or 2. The switches handle 0 and 1 by name and send every other value
     * to the default branch.
     */
    public final byte kind;
    public final Object downstream;
    public final Object resource;
    /**
     * Not final, because kind 2 starts with null here and stores the upstream Disposable in
     * onSubscribe.
     */
    public Object upstream;

    /**
     * Kind 0 builds its OtherObserver, reachable through resource, and a flag that starts at
     * false.
     */
    public CallbackObserver(CompletableObserver observer) {
        this.kind = 0;
        this.downstream = observer;
        this.resource = new OtherObserver(this);
        this.upstream = new AtomicBoolean();
    }

    @Override
    public final void dispose() {
        switch (kind) {
            case 0: {
                // The compareAndSet makes dispose do nothing once a terminal signal or an earlier
                // dispose has set the flag. Otherwise it disposes both the main subscription and
                // the other one.
                if (((AtomicBoolean) upstream).compareAndSet(false, true)) {
                    DisposableHelper.dispose(this);
                    DisposableHelper.dispose((OtherObserver) resource);
                }
                break;
            }
            case 1: {
                // After a terminal signal the slot already holds DISPOSED, so this then disposes
                // nothing further.
                DisposableHelper.dispose(this);
                break;
            }
            default: {
                // Kind 2 disposes the inner mapped source held in its own slot, then the outer
                // upstream.
                DisposableHelper.dispose(this);
                ((Disposable) upstream).dispose();
                break;
            }
        }
    }

    @Override
    public final boolean isDisposed() {
        switch (kind) {
            case 0: {
                // Kind 0 also reports disposed after a terminal signal, because every path that
                // sets the flag counts.
                return ((AtomicBoolean) upstream).get();
            }
            case 1: {
                Disposable disposable = (Disposable) get();
                return DisposableHelper.isDisposed(disposable);
            }
            default: {
                return DisposableHelper.isDisposed((Disposable) get());
            }
        }
    }

    @Override
    public final void onComplete() {
        byte b = kind;
        Object obj = downstream;
        switch (b) {
            case 0: {
                AtomicBoolean atomicBoolean = (AtomicBoolean) upstream;
                if (atomicBoolean.compareAndSet(false, true)) {
                    // Only the other source is disposed here, because the main source has already
                    // completed.
                    DisposableHelper.dispose((OtherObserver) resource);
                    ((CompletableObserver) obj).onComplete();
                    break;
                }
                break;
            }
            case 1: {
                // Marking the slot DISPOSED before running the callback makes isDisposed true from
                // then on, without disposing an upstream that has already terminated.
                lazySet(DisposableHelper.DISPOSED);
                try {
                    ((Action) upstream).run();
                } catch (Throwable exception) {
                    // throwIfFatal rethrows fatal errors. Anything else the callback throws goes
                    // to the global RxJavaPlugins handler, because the stream has already ended.
                    Exceptions.throwIfFatal(exception);
                    RxJavaPlugins.onError(exception);
                }
                break;
            }
            default: {
                ((MaybeObserver) obj).onComplete();
                break;
            }
        }
    }

    @Override
    public final void onError(Throwable throwable) {
        byte b = kind;
        Object obj = resource;
        Object obj2 = downstream;
        switch (b) {
            case 0: {
                AtomicBoolean atomicBoolean = (AtomicBoolean) upstream;
                if (atomicBoolean.compareAndSet(false, true)) {
                    DisposableHelper.dispose((OtherObserver) obj);
                    ((CompletableObserver) obj2).onError(throwable);
                } else {
                    // An error after termination is not delivered downstream; it goes to RxJavaPlugins.onError
                    // instead.
                    RxJavaPlugins.onError(throwable);
                }
                break;
            }
            case 1: {
                lazySet(DisposableHelper.DISPOSED);
                try {
                    ((Consumer) obj).accept(throwable);
                } catch (Throwable exception) {
                    Exceptions.throwIfFatal(exception);
                    // If the error callback itself throws, the original and the new throwable are
                    // reported together in one CompositeException.
                    RxJavaPlugins.onError(new CompositeException(throwable, exception));
                }
                break;
            }
            default: {
                ((MaybeObserver) obj2).onError(throwable);
                break;
            }
        }
    }

    @Override
    public final void onSubscribe(Disposable subscription) {
        switch (kind) {
            case 0: {
                // setOnce stores the first subscription. A second one is disposed and reported as
                // a protocol violation, and one arriving after dispose is disposed at once.
                DisposableHelper.setOnce(this, subscription);
                break;
            }
            case 1: {
                DisposableHelper.setOnce(this, subscription);
                break;
            }
            default: {
                // The subscription is stored and downstream notified only when DisposableHelper.validate accepts it
                // against the current upstream.
                if (DisposableHelper.validate((Disposable) upstream, subscription)) {
                    upstream = subscription;
                    ((MaybeObserver) downstream).onSubscribe(this);
                    break;
                }
                break;
            }
        }
    }

    @Override
    public void onSuccess(Object value) {
        byte b = kind;
        Object target = downstream;
        switch (b) {
            case 1: {
                lazySet(DisposableHelper.DISPOSED);
                try {
                    ((Consumer) target).accept(value);
                } catch (Throwable exception) {
                    Exceptions.throwIfFatal(exception);
                    RxJavaPlugins.onError(exception);
                }
                break;
            }
            default: {
                MaybeSource source;
                try {
                    // A null result makes requireNonNull throw a NullPointerException with this
                    // message. The catch turns it into a downstream onError, as it does for any
                    // Exception from apply.
                    Object result = ((Function) resource).apply(value);
                    ObjectHelper.requireNonNull(result, "The mapper returned a null MaybeSource");
                    source = (MaybeSource) result;
                } catch (Exception exception) {
                    Exceptions.throwIfFatal(exception);
                    ((MaybeObserver) target).onError(exception);
                    break;
                }
                // If the slot was disposed before the value arrived, the mapped source is never
                // subscribed. Otherwise InnerObserver's onSubscribe puts the inner Disposable in
                // this slot, where dispose reaches it.
                if (!isDisposed()) {
                    source.subscribe(new InnerObserver(this));
                }
                break;
            }
        }
    }

    /**
     * Kind 2 leaves upstream null until onSubscribe stores the upstream Disposable.
     */
    public CallbackObserver(MaybeObserver downstream, Function resource) {
        this.kind = 2;
        this.downstream = downstream;
        this.resource = resource;
    }

    /**
     * Kind 1 spreads its three callbacks over downstream, resource and upstream.
     */
    public CallbackObserver(Consumer onSuccess, Consumer onError, Action onComplete) {
        this.kind = 1;
        this.downstream = onSuccess;
        this.resource = onError;
        this.upstream = onComplete;
    }

    /**
     * Own declaration for CompletableTakeUntilCompletable.TakeUntilMainObserver.OtherObserver
     * (package-private in RxJava), for kind 0: when the other source terminates first, it wins the
     * parent's one-shot flag, disposes the parent's main subscription and passes the signal on.
     */
    static final class OtherObserver extends AtomicReference<Disposable> implements CompletableObserver {
        final CallbackObserver parent;

        OtherObserver(CallbackObserver parent) {
            this.parent = parent;
        }

        @Override
        public void onSubscribe(Disposable d) {
            DisposableHelper.setOnce(this, d);
        }

        @Override
        public void onComplete() {
            // Whichever flips the flag first, this observer or the parent's own onComplete or
            // onError, delivers the only terminal signal downstream.
            if (((AtomicBoolean) parent.upstream).compareAndSet(false, true)) {
                DisposableHelper.dispose(parent);
                ((CompletableObserver) parent.downstream).onComplete();
            }
        }

        @Override
        public void onError(Throwable e) {
            if (((AtomicBoolean) parent.upstream).compareAndSet(false, true)) {
                DisposableHelper.dispose(parent);
                ((CompletableObserver) parent.downstream).onError(e);
            } else {
                // An error that loses the race goes to RxJavaPlugins, as it does in the parent's
                // kind 0 onError.
                RxJavaPlugins.onError(e);
            }
        }
    }

    /**
     * Own declaration for MaybeFlatten.FlatMapMaybeObserver.InnerObserver (package-private in
     * RxJava), for kind 2: observes the mapped MaybeSource, keeps its Disposable in the parent's
     * own reference and relays its signal to the parent's downstream.
     */
    static final class InnerObserver implements MaybeObserver {
        final CallbackObserver parent;

        InnerObserver(CallbackObserver parent) {
            this.parent = parent;
        }

        @Override
        public void onSubscribe(Disposable d) {
            // For kind 2 the parent's slot is still empty here, so setOnce stores d. If the parent
            // was disposed first, d is disposed instead.
            DisposableHelper.setOnce(parent, d);
        }

        @Override
        public void onSuccess(Object value) {
            ((MaybeObserver) parent.downstream).onSuccess(value);
        }

        @Override
        public void onError(Throwable e) {
            ((MaybeObserver) parent.downstream).onError(e);
        }

        @Override
        public void onComplete() {
            ((MaybeObserver) parent.downstream).onComplete();
        }
    }
}
