/*
 * Implements two RxJava Maybe operators, chosen by kind, on one AtomicReference that holds the
 * current upstream Disposable. Kind 0 waits for a Completable to finish and only then subscribes
 * the main MaybeSource through DelayWithMainObserver. Kind 1 observes a first Maybe and, if it
 * completes empty, switches to the fallback source through OtherMaybeObserver. Errors pass
 * straight downstream. dispose and isDisposed act on whatever Disposable the reference holds at
 * that moment, so a single dispose also reaches the later source.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;
import io.reactivex.CompletableObserver;
import io.reactivex.MaybeObserver;
import io.reactivex.MaybeSource;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.disposables.DisposableHelper;

public final class SwitchingSingleObserver extends AtomicReference implements CompletableObserver, Disposable, MaybeObserver {
    /**
     * Every method treats any non-zero value the same as 1.
     */
    public final byte kind;
    public final MaybeObserver downstream;
    public final MaybeSource source;

    public SwitchingSingleObserver(MaybeObserver actual, MaybeSource source, byte b) {
        super();
        this.kind = b;
        this.downstream = actual;
        this.source = source;
    }

    @Override // io.reactivex.disposables.Disposable
    public final void dispose() {
        switch (this.kind) {
            case 0:
                // Stores the DISPOSED marker and disposes the previous value. Any Disposable set
                // later, including the follow-up source's, is then disposed on arrival.
                DisposableHelper.dispose(this);
                return;
            default:
                DisposableHelper.dispose(this);
                return;
        }
    }

    @Override // io.reactivex.disposables.Disposable
    public final boolean isDisposed() {
        switch (this.kind) {
            case 0:
                return DisposableHelper.isDisposed((Disposable) get());
            default:
                return DisposableHelper.isDisposed((Disposable) get());
        }
    }

    @Override // io.reactivex.CompletableObserver
    public final void onComplete() {
        byte b = this.kind;
        MaybeObserver maybeObserver = this.downstream;
        MaybeSource source = this.source;
        switch (b) {
            case 0:
                // The Completable has finished. DelayWithMainObserver swaps in the main source's
                // Disposable with replace, which leaves the old one undisposed and disposes the
                // new one if this observer was already disposed.
                source.subscribe(new DelayWithMainObserver(this, maybeObserver));
                return;
            default:
                Disposable d = (Disposable) get();
                // Clearing the reference to null lets OtherMaybeObserver's setOnce store the
                // fallback's Disposable. If dispose already ran, get() returns DISPOSED or the
                // compareAndSet fails, and the fallback is never subscribed.
                if (d != DisposableHelper.DISPOSED && compareAndSet(d, null)) {
                    source.subscribe(new OtherMaybeObserver(maybeObserver, this));
                    return;
                }
                return;
        }
    }

    @Override // io.reactivex.CompletableObserver
    public final void onError(Throwable e) {
        switch (this.kind) {
            case 0:
                this.downstream.onError(e);
                return;
            default:
                this.downstream.onError(e);
                return;
        }
    }

    @Override // io.reactivex.CompletableObserver
    public final void onSubscribe(Disposable d) {
        byte b = this.kind;
        MaybeObserver maybeObserver = this.downstream;
        switch (b) {
            case 0:
                // setOnce accepts only the first Disposable; a second one is disposed and
                // reported, and downstream is not told again.
                if (DisposableHelper.setOnce(this, d)) {
                    maybeObserver.onSubscribe(this);
                    return;
                }
                return;
            default:
                if (DisposableHelper.setOnce(this, d)) {
                    maybeObserver.onSubscribe(this);
                    return;
                }
                return;
        }
    }

    @Override // io.reactivex.MaybeObserver
    public void onSuccess(Object t) {
        this.downstream.onSuccess(t);
    }

    /**
     * Own declaration for MaybeDelayWithCompletable.DelayWithMainObserver (package-private in
     * RxJava), for kind 0: once the completable has finished, it observes the main MaybeSource,
     * puts that source's Disposable in the parent's reference in place of the finished one, and
     * relays the signal to downstream.
     */
    static final class DelayWithMainObserver implements MaybeObserver {
        final AtomicReference parent;
        final MaybeObserver downstream;

        DelayWithMainObserver(AtomicReference parent, MaybeObserver downstream) {
            this.parent = parent;
            this.downstream = downstream;
        }

        @Override
        public void onSubscribe(Disposable d) {
            // Uses replace rather than setOnce, because the parent still holds the finished
            // Completable's Disposable at this point.
            DisposableHelper.replace(parent, d);
        }

        @Override
        public void onSuccess(Object value) {
            downstream.onSuccess(value);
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

    /**
     * Own declaration for MaybeSwitchIfEmpty.SwitchIfEmptyMaybeObserver.OtherMaybeObserver
     * (package-private in RxJava), for kind 1: observes the fallback MaybeSource after the first
     * one completed empty, keeps its Disposable in the parent's (cleared) reference and relays the
     * signal to downstream.
     */
    static final class OtherMaybeObserver implements MaybeObserver {
        final MaybeObserver downstream;
        final AtomicReference parent;

        OtherMaybeObserver(MaybeObserver downstream, AtomicReference parent) {
            this.downstream = downstream;
            this.parent = parent;
        }

        @Override
        public void onSubscribe(Disposable d) {
            // setOnce succeeds because the parent was cleared to null just before this source was
            // subscribed.
            DisposableHelper.setOnce(parent, d);
        }

        @Override
        public void onSuccess(Object value) {
            downstream.onSuccess(value);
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
