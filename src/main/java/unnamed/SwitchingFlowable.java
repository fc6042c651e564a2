/*
 * Wraps one Maybe source, and at subscription uses kind to choose how the downstream observer is
 * attached. It is placed behind an InnerObserver, connected directly, or given an immediate error.
 * The outer and inner kinds differ: outer 0 uses inner 0, outer 1 uses inner 3, outer 2 uses inner
 * 4 and outer 3 uses inner 5. Each InnerObserver hands itself to the downstream as its Disposable,
 * so disposal from below reaches the upstream through it.
 */
package unnamed;

import io.reactivex.MaybeObserver;
import io.reactivex.MaybeSource;
import io.reactivex.disposables.Disposable;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.internal.disposables.EmptyDisposable;

/**
 * Wraps one Maybe source. Kind selects which observer sits between it and the downstream.
 * R8 merged RxJava's one-argument Maybe operators into this class, kind by kind in name order:
 * 0 MaybeDetach, 1 MaybeHide, 2 MaybeIgnoreElement, 3 MaybeIsEmpty, 4 MaybeLift (its operator is
 * never set, so applying it throws), any other MaybeUnsafeCreate.
 */
public final class SwitchingFlowable extends AbstractMaybeWithUpstream {
    public final byte kind;

    public SwitchingFlowable(MaybeSource maybeSource, byte b) {
        super(maybeSource);
        this.kind = b;
    }

    @Override
    public final void subscribeActual(MaybeObserver maybeObserver) {
        int i = this.kind;
        MaybeSource maybeSource = this.source;
        switch (i) {
            case 0:
                // The downstream is set before subscribing, because onSubscribe forwards to it at
                // once.
                InnerObserver x = new InnerObserver();
                x.downstream = maybeObserver;
                maybeSource.subscribe(x);
                break;
            case 1:
                InnerObserver innerObserver = new InnerObserver(maybeObserver, (byte) 3);
                maybeSource.subscribe(innerObserver);
                break;
            case 2:
                InnerObserver innerObserver2 = new InnerObserver(maybeObserver, (byte) 4);
                maybeSource.subscribe(innerObserver2);
                break;
            case 3:
                InnerObserver innerObserver3 = new InnerObserver(maybeObserver, (byte) 5);
                maybeSource.subscribe(innerObserver3);
                break;
            case 4:
                try {
                    // throw null raises a NullPointerException. throwIfFatal rethrows only fatal
                    // errors, and any other error reaches the observer as onSubscribe with an
                    // empty disposable, followed by onError.
                    throw null;
                } catch (Throwable e) {
                    Exceptions.throwIfFatal(e);
                    EmptyDisposable.error(e, maybeObserver);
                    break;
                }
            default:
                // Any other kind subscribes the downstream directly, with nothing in between.
                maybeSource.subscribe(maybeObserver);
                break;
        }
    }

    /**
     * Own declaration for the inner observers of those operators (package-private in RxJava),
     * which R8 merged: kind 0 MaybeDetach.DetachMaybeObserver (no-argument constructor, downstream
     * set by the caller), 3 MaybeHide.HideMaybeObserver, 4 MaybeIgnoreElement.IgnoreMaybeObserver,
     * 5 MaybeIsEmpty.IsEmptyMaybeObserver.
     */
    static final class InnerObserver implements MaybeObserver, Disposable {
        final byte kind;
        /**
         * Cleared after a terminal signal or dispose in kind 0, so later signals meet the null
         * check and are dropped.
         */
        MaybeObserver downstream;
        /**
         * Set once in onSubscribe. In kinds 0 and 4 it is replaced with DISPOSED after any
         * terminal signal.
         */
        Disposable upstream;

        InnerObserver() {
            this.kind = 0;
        }

        InnerObserver(MaybeObserver downstream, byte kind) {
            this.downstream = downstream;
            this.kind = kind;
        }

        @Override
        public void onSubscribe(Disposable d) {
            // validate rejects a second subscription by disposing the new one and reporting it, so
            // only the first upstream is kept.
            if (DisposableHelper.validate(this.upstream, d)) {
                this.upstream = d;
                // Passes itself rather than the upstream, so dispose calls go through this
                // observer's per-kind dispose.
                this.downstream.onSubscribe(this);
            }
        }

        @Override
        public void onSuccess(Object value) {
            switch (this.kind) {
                case 0: {
                    // Detach: the references are dropped before the signal goes on.
                    this.upstream = DisposableHelper.DISPOSED;
                    MaybeObserver a = this.downstream;
                    if (a != null) {
                        this.downstream = null;
                        a.onSuccess(value);
                    }
                    return;
                }
                case 3:
                    // Kind 3 passes the value on unchanged.
                    this.downstream.onSuccess(value);
                    return;
                case 4:
                    // The value is ignored: a success ends as completion.
                    this.upstream = DisposableHelper.DISPOSED;
                    this.downstream.onComplete();
                    return;
                default:
                    // Any value means the source was not empty, so FALSE is emitted.
                    this.downstream.onSuccess(Boolean.FALSE);
                    return;
            }
        }

        @Override
        public void onError(Throwable e) {
            switch (this.kind) {
                case 0: {
                    this.upstream = DisposableHelper.DISPOSED;
                    MaybeObserver a = this.downstream;
                    if (a != null) {
                        this.downstream = null;
                        a.onError(e);
                    }
                    return;
                }
                case 4:
                    this.upstream = DisposableHelper.DISPOSED;
                    this.downstream.onError(e);
                    return;
                // Kinds 3 and 5, and any other kind, forward the error unchanged.
                default:
                    this.downstream.onError(e);
                    return;
            }
        }

        @Override
        public void onComplete() {
            switch (this.kind) {
                case 0: {
                    this.upstream = DisposableHelper.DISPOSED;
                    MaybeObserver a = this.downstream;
                    if (a != null) {
                        this.downstream = null;
                        a.onComplete();
                    }
                    return;
                }
                case 3:
                    this.downstream.onComplete();
                    return;
                case 4:
                    this.upstream = DisposableHelper.DISPOSED;
                    this.downstream.onComplete();
                    return;
                default:
                    // Completion without a value means the source was empty.
                    this.downstream.onSuccess(Boolean.TRUE);
                    return;
            }
        }

        @Override
        public void dispose() {
            switch (this.kind) {
                case 0:
                    // The downstream is dropped before the upstream is disposed, so nothing more
                    // reaches it.
                    this.downstream = null;
                    this.upstream.dispose();
                    this.upstream = DisposableHelper.DISPOSED;
                    return;
                case 4:
                    this.upstream.dispose();
                    this.upstream = DisposableHelper.DISPOSED;
                    return;
                default:
                    this.upstream.dispose();
                    return;
            }
        }

        @Override
        public boolean isDisposed() {
            // Requires onSubscribe to have run, since upstream is null before that. After a
            // terminal signal in kinds 0 and 4 it reads DISPOSED and reports true.
            return this.upstream.isDisposed();
        }
    }
}
