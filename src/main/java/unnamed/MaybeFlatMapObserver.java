/*
 * Implements a Maybe observer that doubles as the Disposable handed downstream, with its behaviour
 * fixed by the mode byte chosen at construction. Modes 0 to 2 relay the upstream's subscription
 * and terminal signals to the downstream observer; mode 0 forgets the downstream after the first
 * terminal signal or on dispose, and mode 2 turns a success into a completion. Mode 3 is a
 * flat-map with a result selector. When the main source succeeds, the mapper yields an inner
 * MaybeSource, the main value is parked in the InnerObserver, and that InnerObserver subscribes to
 * the inner source. The inner success is combined with the main value and sent downstream.
 * Disposal always acts on whatever Disposable the state currently holds.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;
import io.reactivex.MaybeObserver;
import io.reactivex.MaybeSource;
import io.reactivex.disposables.Disposable;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Function;
import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.internal.functions.ObjectHelper;

/**
 * Each mode gives state and target different types. Modes 0 to 2 keep the upstream Disposable in
 * state and the downstream MaybeObserver in target. Mode 3 keeps a InnerObserver in state and the
 * Function in target.
 */
public final class MaybeFlatMapObserver implements MaybeObserver, Disposable {
    // Selects the behaviour of this observer; 3 is the flat-map observer.
    public final byte mode;
    /**
     * In modes 0 and 2 this becomes DisposableHelper.DISPOSED after a terminal signal, so
     * isDisposed then reports true.
     */
    public Object state;
    public Object target;

    /**
     * Mode 3: the downstream and selector live in the InnerObserver, so that one object serves as
     * both the disposable reference and the relay to downstream.
     */
    public MaybeFlatMapObserver(MaybeObserver maybeObserver, Function mapper, BiFunction binaryOperation) {
        this.mode = (byte) 3;
        this.state = new InnerObserver(maybeObserver, binaryOperation);
        this.target = mapper;
    }

    @Override // io.reactivex.disposables.Disposable
    public final void dispose() {
        DisposableHelper disposed = DisposableHelper.DISPOSED;
        switch (this.mode) {
            case 0:
                // Clearing target here makes a later onComplete or onError find null and send
                // nothing downstream.
                this.target = null;
                ((Disposable) this.state).dispose();
                this.state = disposed;
                return;
            case 1:
                ((Disposable) this.state).dispose();
                this.state = disposed;
                return;
            case 2:
                ((Disposable) this.state).dispose();
                this.state = disposed;
                return;
            default:
                // Disposes whichever Disposable the InnerObserver holds at that moment (the main
                // source's before the switch, the inner source's after), so one call cancels the
                // active stage.
                DisposableHelper.dispose((InnerObserver) this.state);
                return;
        }
    }

    @Override // io.reactivex.disposables.Disposable
    public final boolean isDisposed() {
        switch (this.mode) {
            case 0:
                return ((Disposable) this.state).isDisposed();
            case 1:
                return ((Disposable) this.state).isDisposed();
            case 2:
                return ((Disposable) this.state).isDisposed();
            default:
                return DisposableHelper.isDisposed((Disposable) ((InnerObserver) this.state).get());
        }
    }

    @Override
    public final void onComplete() {
        DisposableHelper disposed = DisposableHelper.DISPOSED;
        switch (this.mode) {
            case 0:
                // Target is read and cleared before the call, so a second terminal signal, or one
                // arriving after dispose, is dropped.
                this.state = disposed;
                MaybeObserver maybeObserver2 = (MaybeObserver) this.target;
                if (maybeObserver2 != null) {
                    this.target = null;
                    maybeObserver2.onComplete();
                }
                return;
            case 1:
                ((MaybeObserver) this.target).onComplete();
                return;
            case 2:
                this.state = disposed;
                ((MaybeObserver) this.target).onComplete();
                return;
            default:
                ((InnerObserver) this.state).downstream.onComplete();
                return;
        }
    }

    @Override
    public final void onError(Throwable th) {
        DisposableHelper disposed = DisposableHelper.DISPOSED;
        switch (this.mode) {
            case 0:
                this.state = disposed;
                MaybeObserver maybeObserver2 = (MaybeObserver) this.target;
                if (maybeObserver2 != null) {
                    this.target = null;
                    maybeObserver2.onError(th);
                }
                return;
            case 1:
                ((MaybeObserver) this.target).onError(th);
                return;
            case 2:
                this.state = disposed;
                ((MaybeObserver) this.target).onError(th);
                return;
            default:
                ((InnerObserver) this.state).downstream.onError(th);
                return;
        }
    }

    @Override
    public final void onSubscribe(Disposable disposable) {
        switch (this.mode) {
            case 0:
                // validate refuses a second subscription while state already holds one, and in
                // that case the downstream is not notified again.
                if (DisposableHelper.validate((Disposable) this.state, disposable)) {
                    this.state = disposable;
                    ((MaybeObserver) this.target).onSubscribe(this);
                }
                return;
            case 1:
                if (DisposableHelper.validate((Disposable) this.state, disposable)) {
                    this.state = disposable;
                    ((MaybeObserver) this.target).onSubscribe(this);
                }
                return;
            case 2:
                if (DisposableHelper.validate((Disposable) this.state, disposable)) {
                    this.state = disposable;
                    ((MaybeObserver) this.target).onSubscribe(this);
                }
                return;
            default:
                InnerObserver maybeWrapper = (InnerObserver) this.state;
                // The main source's Disposable is stored in the InnerObserver; if setOnce fails
                // (for example because it was already disposed), the downstream never receives
                // onSubscribe.
                if (DisposableHelper.setOnce(maybeWrapper, disposable)) {
                    maybeWrapper.downstream.onSubscribe(this);
                }
                return;
        }
    }

    @Override // io.reactivex.MaybeObserver
    public void onSuccess(Object obj) {
        switch (this.mode) {
            case 2:
                // Mode 2 discards the success value and reports a plain completion.
                this.state = DisposableHelper.DISPOSED;
                ((MaybeObserver) this.target).onComplete();
                return;
            default:
                InnerObserver maybeWrapper = (InnerObserver) this.state;
                MaybeSource maybeSource;
                try {
                    // A throwing mapper or a null result goes to downstream onError instead of
                    // subscribing; throwIfFatal rethrows only fatal errors.
                    Object objApply = ((Function) this.target).apply(obj);
                    ObjectHelper.requireNonNull(objApply, "The mapper returned a null MaybeSource");
                    maybeSource = (MaybeSource) objApply;
                } catch (Throwable th) {
                    Exceptions.throwIfFatal(th);
                    maybeWrapper.downstream.onError(th);
                    return;
                }
                // replace swaps out the finished main Disposable without disposing it and returns
                // false if the observer was already disposed, in which case the inner source is
                // never subscribed. The value is stored before subscribing so it is in place even
                // if the inner source succeeds synchronously.
                if (DisposableHelper.replace(maybeWrapper, null)) {
                    maybeWrapper.value = obj;
                    maybeSource.subscribe(maybeWrapper);
                }
                return;
        }
    }

    /**
     * Modes 0 to 2: state stays null until onSubscribe, which is what validate expects for a first
     * subscription.
     */
    public MaybeFlatMapObserver(MaybeObserver maybeObserver2, byte b) {
        this.mode = b;
        this.target = maybeObserver2;
    }

    /**
     * No downstream is set, so in this mode onComplete and onError only mark state disposed.
     */
    public MaybeFlatMapObserver() {
        this.mode = (byte) 0;
    }

    /**
     * Own declaration for MaybeFlatMapBiSelector.FlatMapBiMainObserver.InnerObserver
     * (package-private in RxJava), for mode 3: its own reference holds the current Disposable (first
     * the main source's, then the inner source's); {@code value} is the main success value, which
     * the selector combines with the inner success value for downstream.
     */
    static final class InnerObserver extends AtomicReference<Disposable> implements MaybeObserver {
        final MaybeObserver downstream;
        final BiFunction resultSelector;
        Object value;

        InnerObserver(MaybeObserver downstream, BiFunction resultSelector) {
            this.downstream = downstream;
            this.resultSelector = resultSelector;
        }

        @Override
        public void onSubscribe(Disposable d) {
            // Fills the reference that replace(null) emptied; if a dispose happened in between,
            // setOnce disposes the inner Disposable instead.
            DisposableHelper.setOnce(this, d);
        }

        @Override
        public void onSuccess(Object inner) {
            // The value is cleared before the selector runs. For example, with main 2, inner 3 and
            // a selector (a, b) -> a + b, downstream receives onSuccess(5).
            Object main = value;
            value = null;
            Object result;
            try {
                result = resultSelector.apply(main, inner);
                ObjectHelper.requireNonNull(result, "The resultSelector returned a null value");
            } catch (Throwable ex) {
                Exceptions.throwIfFatal(ex);
                downstream.onError(ex);
                return;
            }
            downstream.onSuccess(result);
        }

        @Override
        public void onError(Throwable e) {
            downstream.onError(e);
        }

        @Override
        public void onComplete() {
            // An empty inner source ends the whole flat-map empty, without the selector running.
            downstream.onComplete();
        }
    }
}
