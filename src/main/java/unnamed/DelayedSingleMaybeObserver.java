/*
 * Moves a Maybe or Single result onto a Scheduler. Each terminal signal is stored in a field, and
 * then the object schedules itself as a Runnable, so run() replays that signal to the downstream
 * observer on the scheduler's thread. The inherited AtomicReference holds the current Disposable:
 * first the upstream one from onSubscribe, then the scheduled task. This lets dispose() cancel
 * whichever stage is active. kind 0 treats downstream as a MaybeObserver, and any other kind
 * treats it as a SingleObserver. Calls follow the observer order: onSubscribe first, then at most
 * one of onSuccess, onError or onComplete.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;
import io.reactivex.MaybeObserver;
import io.reactivex.Scheduler;
import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.disposables.DisposableHelper;

public final class DelayedSingleMaybeObserver extends AtomicReference implements MaybeObserver, Disposable, Runnable, SingleObserver {

    /**
     * Set by onSuccess before scheduling and read by run.
     */
    public Object value;

    /**
     * 0 selects the Maybe path in onSubscribe and run; any other value selects the Single path.
     */
    public final byte kind;
    public final Object downstream;
    public final Scheduler scheduler;

    /**
     * Set by onError before scheduling; run checks it before value.
     */
    public Throwable error;

    public DelayedSingleMaybeObserver(Object observer, Scheduler scheduler , byte kind) {
        super();
        this.kind = kind;
        this.downstream = observer;
        this.scheduler = scheduler;
    }

    @Override 
    public final void dispose() {
        switch (kind) {
            case 0:
                DisposableHelper.dispose(this);
                return;
            default:
                DisposableHelper.dispose(this);
                return;
        }
    }

    @Override 
    public final boolean isDisposed() {
        switch (kind) {
            case 0:
                return DisposableHelper.isDisposed((Disposable)get());
            default:
                return DisposableHelper.isDisposed((Disposable)get());
        }
    }


    @Override 
    public void onComplete() {
        // No value or error is stored, so for kind 0 run finds both null and calls onComplete.
        // replace swaps in the task's Disposable without disposing the finished upstream one; if
        // this observer was already disposed, the library disposes the new task instead, so
        // nothing is delivered.
        DisposableHelper.replace(this, scheduler.scheduleDirect(this));
    }

    @Override 
    public final void onError(Throwable t) {
        byte b = this.kind;
        Scheduler scheduler = this.scheduler;
        switch (b) {
            case 0:
                // Written before the task is scheduled, so run can read it on the scheduler
                // thread.
                error = t;
                DisposableHelper.replace(this, scheduler.scheduleDirect(this));
                break;
            default:
                error = t;
                DisposableHelper.replace(this, scheduler.scheduleDirect(this));
                break;
        }
    }

    @Override
    public final void onSubscribe(Disposable cancellable) {
        switch (this.kind) {
            case 0:
                Object observer = this.downstream;
                // setOnce succeeds only while the reference is empty, so a second onSubscribe does
                // not notify the downstream again.
                if (DisposableHelper.setOnce(this, cancellable)) {
                    ((MaybeObserver) observer).onSubscribe(this);
                }
                return;
            default:
                Object singleObserver = this.downstream;
                if (DisposableHelper.setOnce(this, cancellable)) {
                    ((SingleObserver) singleObserver).onSubscribe(this);
                    return;
                }
                return;
        }
    }


    @Override 
    public final void onSuccess(Object t) {
        byte b = this.kind;
        Scheduler scheduler = this.scheduler;
        switch (b) {
            case 0:
                value = t;
                DisposableHelper.replace(this, scheduler.scheduleDirect(this));
                break;
            default:
                this.value = t;
                DisposableHelper.replace(this, scheduler.scheduleDirect(this));
                break;
        }
    }

    @Override 
    public final void run() {
        switch (this.kind) {
            case 0:
                MaybeObserver maybeObserver = (MaybeObserver) this.downstream;
                // In the Maybe branch, each field is cleared after reading, so this object stops
                // holding the payload once it is delivered.
                Throwable tmp = this.error;
                if(tmp != null) {
                    this.error = null;
                    maybeObserver.onError(tmp);
                } else {
                Object tmp2 = this.value;
                // A null value with no error is delivered as onComplete, which is how a stored
                // completion reaches the downstream.
                if (tmp2!=null) {
                    this.value = null;
                        maybeObserver.onSuccess(tmp2);
                } else {
                        maybeObserver.onComplete();
                    }
                }
                return;
            default:
                // The Single branch also checks error first; otherwise it passes value to
                // onSuccess exactly as stored.
                Throwable tmp3 = this.error;
                SingleObserver iObserver = (SingleObserver) this.downstream;
                if (tmp3 !=null) {
                    iObserver.onError(tmp3);
                } else {
                    iObserver.onSuccess(this.value);
                }
                return;
        }
    }
}
