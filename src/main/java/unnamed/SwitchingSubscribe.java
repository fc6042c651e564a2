package unnamed;

import java.util.concurrent.atomic.AtomicReference;
import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.SingleSource;
import io.reactivex.disposables.Disposable;
import io.reactivex.exceptions.CompositeException;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.functions.Action;
import io.reactivex.functions.BiConsumer;
import io.reactivex.functions.Consumer;
import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.plugins.RxJavaPlugins;

/**
 * R8 merged RxJava's Single operators that take one callback into this class, kind by kind in
 * name order: 0 SingleDoAfterSuccess (Consumer), 1 SingleDoFinally (Action), 2 SingleDoOnDispose
 * (Action), any other SingleDoOnEvent (BiConsumer). The callback is cast according to kind.
 */
public final class SwitchingSubscribe extends Single {
    public final byte kind;
    public final SingleSource source;
    public final Object mapper;

    public SwitchingSubscribe(SingleSource observable, Object callback, byte b) {
        this.kind = b;
        this.source = observable;
        this.mapper = callback;
    }

    @Override
    public final void subscribeActual(SingleObserver observer) {
        switch (this.kind) {
            case 0:
                this.source.subscribe(new DoAfterObserver(observer, (Consumer) this.mapper));
                return;
            case 1:
                this.source.subscribe(new DoFinallyObserver(observer, (Action) this.mapper, (byte) 2));
                return;
            case 2:
                this.source.subscribe(new DoOnDisposeObserver(observer, (Action) this.mapper));
                return;
            default:
                this.source.subscribe(new DoOnEvent(this, observer));
                return;
        }
    }

    /**
     * Own declaration for SingleDoAfterSuccess.DoAfterObserver (package-private in RxJava): the
     * consumer sees each success value after downstream has received it; its failures are reported
     * globally.
     */
    static final class DoAfterObserver implements SingleObserver, Disposable {
        final SingleObserver downstream;
        final Consumer onAfterSuccess;
        Disposable upstream;

        DoAfterObserver(SingleObserver downstream, Consumer onAfterSuccess) {
            this.downstream = downstream;
            this.onAfterSuccess = onAfterSuccess;
        }

        @Override
        public void onSubscribe(Disposable d) {
            if (DisposableHelper.validate(this.upstream, d)) {
                this.upstream = d;
                this.downstream.onSubscribe(this);
            }
        }

        @Override
        public void onSuccess(Object value) {
            this.downstream.onSuccess(value);
            try {
                this.onAfterSuccess.accept(value);
            } catch (Throwable ex) {
                Exceptions.throwIfFatal(ex);
                RxJavaPlugins.onError(ex);
            }
        }

        @Override
        public void onError(Throwable e) {
            this.downstream.onError(e);
        }

        @Override
        public void dispose() {
            this.upstream.dispose();
        }

        @Override
        public boolean isDisposed() {
            return this.upstream.isDisposed();
        }
    }

    /**
     * Own declaration for SingleDoOnDispose.DoOnDisposeObserver (package-private in RxJava): the
     * action (held in the AtomicReference) runs once, on the first dispose, before upstream is
     * disposed; its failures are reported globally.
     */
    static final class DoOnDisposeObserver extends AtomicReference<Action> implements SingleObserver, Disposable {
        private static final long serialVersionUID = -8583764624474935784L;
        final SingleObserver downstream;
        Disposable upstream;

        DoOnDisposeObserver(SingleObserver downstream, Action onDispose) {
            this.downstream = downstream;
            this.lazySet(onDispose);
        }

        @Override
        public void dispose() {
            Action a = getAndSet(null);
            if (a != null) {
                try {
                    a.run();
                } catch (Throwable ex) {
                    Exceptions.throwIfFatal(ex);
                    RxJavaPlugins.onError(ex);
                }
                this.upstream.dispose();
            }
        }

        @Override
        public boolean isDisposed() {
            return this.upstream.isDisposed();
        }

        @Override
        public void onSubscribe(Disposable d) {
            if (DisposableHelper.validate(this.upstream, d)) {
                this.upstream = d;
                this.downstream.onSubscribe(this);
            }
        }

        @Override
        public void onSuccess(Object value) {
            this.downstream.onSuccess(value);
        }

        @Override
        public void onError(Throwable e) {
            this.downstream.onError(e);
        }
    }

    /**
     * Own declaration for SingleDoOnEvent.DoOnEvent (an inner class in RxJava, here given its
     * parent explicitly): the parent's BiConsumer sees (value, null) or (null, error) before
     * downstream does. A failing consumer turns a success into that error, and an error into a
     * CompositeException of both.
     */
    static final class DoOnEvent implements SingleObserver {
        final SwitchingSubscribe parent;
        final SingleObserver downstream;

        DoOnEvent(SwitchingSubscribe parent, SingleObserver downstream) {
            this.parent = parent;
            this.downstream = downstream;
        }

        @Override
        public void onSubscribe(Disposable d) {
            this.downstream.onSubscribe(d);
        }

        @Override
        public void onSuccess(Object value) {
            try {
                ((BiConsumer) this.parent.mapper).accept(value, null);
            } catch (Throwable ex) {
                Exceptions.throwIfFatal(ex);
                this.downstream.onError(ex);
                return;
            }
            this.downstream.onSuccess(value);
        }

        @Override
        public void onError(Throwable e) {
            try {
                ((BiConsumer) this.parent.mapper).accept(null, e);
            } catch (Throwable ex) {
                Exceptions.throwIfFatal(ex);
                e = new CompositeException(e, ex);
            }
            this.downstream.onError(e);
        }
    }
}
