/*
 * Wraps a Maybe source and, on each subscription, subscribes to it with one of two observers
 * picked by mode. One filters the success value through the predicate, and the other turns errors
 * the predicate accepts into completion. Each observer registers itself as the downstream's
 * Disposable and forwards dispose and isDisposed to the upstream Disposable it received in
 * onSubscribe.
 */
package unnamed;

import io.reactivex.Maybe;
import io.reactivex.MaybeObserver;
import io.reactivex.MaybeSource;
import io.reactivex.disposables.Disposable;
import io.reactivex.exceptions.CompositeException;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.functions.Predicate;
import io.reactivex.internal.disposables.DisposableHelper;

public final class PredicateFlowable extends AbstractMaybeWithUpstream {
/**
 * Only 0 selects filtering; every other value selects error completion.
 */
public final byte mode;
public final Predicate predicate;

public PredicateFlowable(Maybe source, Predicate predicate, byte mode) {
        super(source);
        this.mode = mode;
        this.predicate = predicate;
        }

@Override
public final void subscribeActual(MaybeObserver observer) {
    // A new observer is built for each subscription, so subscribers share the predicate but no
    // per-subscription state.
    MaybeSource upstream = this.source;
    switch (this.mode) {
        case 0:
            // Mode 0 filters success values; any other mode completes on errors the predicate
            // accepts. (R8 had merged both observers into one class as its kinds 0 and 2.)
            upstream.subscribe(new FilterMaybeObserver(observer, this.predicate));
            return;
        default:
            upstream.subscribe(new OnErrorCompleteMaybeObserver(observer, this.predicate));
            return;
    }
}

    /**
     * Own declaration for MaybeFilter.FilterMaybeObserver (package-private in RxJava): a success
     * value goes on only when the predicate accepts it, otherwise downstream just completes.
     */
    static final class FilterMaybeObserver implements MaybeObserver, Disposable {
        final MaybeObserver downstream;
        final Predicate predicate;
        Disposable upstream;

        FilterMaybeObserver(MaybeObserver downstream, Predicate predicate) {
            this.downstream = downstream;
            this.predicate = predicate;
        }

        @Override
        public void onSubscribe(Disposable d) {
            // validate refuses a second onSubscribe and disposes the extra Disposable, so upstream
            // is set once and downstream is subscribed once.
            if (DisposableHelper.validate(upstream, d)) {
                upstream = d;
                downstream.onSubscribe(this);
            }
        }

        @Override
        public void onSuccess(Object value) {
            boolean accepted;
            try {
                accepted = predicate.test(value);
            } catch (Throwable ex) {
                // Fatal errors such as VirtualMachineError are rethrown here; any other predicate
                // failure becomes the downstream error instead of a success or completion.
                Exceptions.throwIfFatal(ex);
                downstream.onError(ex);
                return;
            }
            // A rejected value ends the Maybe as empty.
            if (accepted) {
                downstream.onSuccess(value);
            } else {
                downstream.onComplete();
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
            Disposable d = upstream;
            // Upstream is swapped for DISPOSED before the old one is disposed, so isDisposed
            // reports true from then on.
            upstream = DisposableHelper.DISPOSED;
            d.dispose();
        }

        @Override
        public boolean isDisposed() {
            return upstream.isDisposed();
        }
    }

    /**
     * Own declaration for MaybeOnErrorComplete.OnErrorCompleteMaybeObserver (package-private in
     * RxJava): an error the predicate accepts becomes completion; other signals pass through.
     */
    static final class OnErrorCompleteMaybeObserver implements MaybeObserver, Disposable {
        final MaybeObserver downstream;
        final Predicate predicate;
        Disposable upstream;

        OnErrorCompleteMaybeObserver(MaybeObserver downstream, Predicate predicate) {
            this.downstream = downstream;
            this.predicate = predicate;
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
        }

        @Override
        public void onError(Throwable e) {
            boolean complete;
            try {
                complete = predicate.test(e);
            } catch (Throwable ex) {
                Exceptions.throwIfFatal(ex);
                // A predicate that throws yields a CompositeException holding the source error
                // first and the predicate's failure second.
                downstream.onError(new CompositeException(e, ex));
                return;
            }
            if (complete) {
                downstream.onComplete();
            } else {
                downstream.onError(e);
            }
        }

        @Override
        public void onComplete() {
            downstream.onComplete();
        }

        @Override
        public void dispose() {
            // Unlike the filter observer, upstream stays in place, so isDisposed asks the source's
            // own Disposable.
            upstream.dispose();
        }

        @Override
        public boolean isDisposed() {
            return upstream.isDisposed();
        }
    }
}
