/*
 * Wraps a Maybe source so that a handler runs alongside the source's signals, choosing one of
 * three observer wrappers by kind. On subscribe, subscribeActual wraps the downstream observer and
 * subscribes that wrapper to the source. The wrapper forwards onSubscribe, onSuccess, onError and
 * onComplete. Kind 0 calls a Consumer after each success reaches downstream. Kind 1 runs an Action
 * once, after any terminal signal or on dispose. Any other kind calls a BiConsumer before each
 * terminal signal, and can turn a success or completion into an error if the callback throws.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;
import io.reactivex.Maybe;
import io.reactivex.MaybeObserver;
import io.reactivex.disposables.Disposable;
import io.reactivex.exceptions.CompositeException;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.functions.Action;
import io.reactivex.functions.BiConsumer;
import io.reactivex.functions.Consumer;
import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.plugins.RxJavaPlugins;

public final class ObservableSubscribe extends AbstractMaybeWithUpstream {
    /**
     * Chooses the wrapper: 0, 1, or anything else.
     */
    public final byte kind;
    /**
     * Kept untyped and cast only at subscribe time, so its type must match kind.
     */
    public final Object handler;

    public ObservableSubscribe(Maybe source, Object handler, byte kind) {
        super(source);
        this.kind = kind;
        this.handler = handler;
    }

    /**
     * The handler is cast according to kind, and any kind other than 0 or 1 expects a BiConsumer. A
     * mismatch throws ClassCastException at subscribe time.
     */
    @Override
    public final void subscribeActual(MaybeObserver observer) {
        switch (this.kind) {
            case 0:
                this.source.subscribe(new DoAfterObserver(observer, (Consumer) this.handler));
                return;
            case 1:
                this.source.subscribe(new DoFinallyObserver(observer, (Action) this.handler));
                return;
            default:
                this.source.subscribe(new DoOnEventMaybeObserver(observer, (BiConsumer) this.handler));
                return;
        }
    }

    /**
     * Own declaration for MaybeDoAfterSuccess.DoAfterObserver (package-private in RxJava): the
     * consumer sees each success value after downstream has received it.
     */
    static final class DoAfterObserver implements MaybeObserver, Disposable {
        final MaybeObserver downstream;
        final Consumer onAfterSuccess;
        Disposable upstream;

        DoAfterObserver(MaybeObserver downstream, Consumer onAfterSuccess) {
            this.downstream = downstream;
            this.onAfterSuccess = onAfterSuccess;
        }

        @Override
        public void onSubscribe(Disposable d) {
            // validate accepts only the first Disposable. A second one is disposed and reported to
            // RxJavaPlugins, and the first is kept.
            if (DisposableHelper.validate(upstream, d)) {
                upstream = d;
                // Downstream receives this wrapper rather than the raw upstream, so its dispose
                // and isDisposed calls go through the wrapper.
                downstream.onSubscribe(this);
            }
        }

        @Override
        public void onSuccess(Object value) {
            // Downstream is signalled first; the consumer sees the value only afterwards. Error
            // and completion skip the consumer entirely.
            downstream.onSuccess(value);
            try {
                onAfterSuccess.accept(value);
            } catch (Throwable ex) {
                // Downstream has already terminated, so the failure can only go to the global hook.
                Exceptions.throwIfFatal(ex);
                RxJavaPlugins.onError(ex);
            }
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
            upstream.dispose();
        }

        @Override
        public boolean isDisposed() {
            return upstream.isDisposed();
        }
    }

    /**
     * Own declaration for MaybeDoFinally.DoFinallyObserver (package-private in RxJava): the action
     * runs once, after the terminal signal or on dispose, whichever comes first.
     */
    static final class DoFinallyObserver extends AtomicBoolean implements MaybeObserver, Disposable {
        final MaybeObserver downstream;
        final Action onFinally;
        Disposable upstream;

        DoFinallyObserver(MaybeObserver downstream, Action onFinally) {
            this.downstream = downstream;
            this.onFinally = onFinally;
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
            downstream.onSuccess(value);
            // The action runs after the downstream signal, so downstream always sees the terminal
            // event before the action runs.
            runFinally();
        }

        @Override
        public void onError(Throwable e) {
            downstream.onError(e);
            runFinally();
        }

        @Override
        public void onComplete() {
            downstream.onComplete();
            runFinally();
        }

        @Override
        public void dispose() {
            upstream.dispose();
            // Upstream is disposed first, then the action runs. If a terminal signal has already
            // run the action, the flag makes this call do nothing.
            runFinally();
        }

        @Override
        public boolean isDisposed() {
            return upstream.isDisposed();
        }

        void runFinally() {
            // Only the first caller to switch the flag from false to true runs the action. A later
            // terminal signal or a dispose racing with one finds it already true.
            if (compareAndSet(false, true)) {
                try {
                    onFinally.run();
                } catch (Throwable ex) {
                    // Fatal errors are rethrown; any other error goes to RxJavaPlugins, because
                    // downstream has already received a terminal signal.
                    Exceptions.throwIfFatal(ex);
                    RxJavaPlugins.onError(ex);
                }
            }
        }
    }

    /**
     * Own declaration for MaybeDoOnEvent.DoOnEventMaybeObserver (package-private in RxJava): before
     * each terminal signal the consumer gets (value, null), (null, error) or (null, null).
     */
    static final class DoOnEventMaybeObserver implements MaybeObserver, Disposable {
        final MaybeObserver downstream;
        final BiConsumer onEvent;
        Disposable upstream;

        DoOnEventMaybeObserver(MaybeObserver downstream, BiConsumer onEvent) {
            this.downstream = downstream;
            this.onEvent = onEvent;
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
            // Marked disposed before the callback runs, so isDisposed reports true from then on
            // and a later dispose call does nothing.
            upstream = DisposableHelper.DISPOSED;
            try {
                onEvent.accept(value, null);
            } catch (Throwable ex) {
                Exceptions.throwIfFatal(ex);
                // A throwing callback turns the success into an error, and downstream never
                // receives the value.
                downstream.onError(ex);
                return;
            }
            downstream.onSuccess(value);
        }

        @Override
        public void onError(Throwable e) {
            upstream = DisposableHelper.DISPOSED;
            try {
                onEvent.accept(null, e);
            } catch (Throwable ex) {
                Exceptions.throwIfFatal(ex);
                // Both the source error and the callback error reach downstream, combined in one
                // CompositeException.
                e = new CompositeException(e, ex);
            }
            downstream.onError(e);
        }

        @Override
        public void onComplete() {
            upstream = DisposableHelper.DISPOSED;
            try {
                onEvent.accept(null, null);
            } catch (Throwable ex) {
                Exceptions.throwIfFatal(ex);
                // A throwing callback turns the completion into an error.
                downstream.onError(ex);
                return;
            }
            downstream.onComplete();
        }

        @Override
        public void dispose() {
            upstream.dispose();
            // Replacing the reference after disposal lets a later terminal signal, or another
            // dispose, act on the disposed marker.
            upstream = DisposableHelper.DISPOSED;
        }

        @Override
        public boolean isDisposed() {
            return upstream.isDisposed();
        }
    }
}
