/*
 * Subscribes to a boundary source and turns its signals into calls on one of three RxJava operator
 * parents, picked by `variant`: 0 a buffer-boundary supplier subscriber, 1 a window-boundary main
 * subscriber, anything else a window-boundary-supplier main subscriber. The abstract classes at
 * the end declare only the parent members these forwards touch. Terminal events cancel the
 * parent's upstream where it has one, mark the parent done and call drain(). Items either end this
 * observer and request a new buffer or window, or, for variant 1, pass straight through.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;
import io.reactivex.internal.queue.MpscLinkedQueue;
import io.reactivex.internal.subscriptions.SubscriptionHelper;
import io.reactivex.internal.util.AtomicThrowable;
import io.reactivex.internal.util.ExceptionHelper;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.subscribers.DisposableSubscriber;
import org.reactivestreams.Subscription;

/**
 * Forwards signals to `parent`, whose type depends on `variant`. `done` lets at most one terminal
 * event through per observer.
 */
public final class ForwardingObserver extends DisposableSubscriber {
    public final byte variant;
    /**
     * Plain, non-volatile field: it is only checked and set inside this observer's own signal
     * methods, which a single source calls one at a time.
     */
    public boolean done;
    /**
     * Must be an instance of the class that matches `variant`; otherwise the first signal fails
     * with ClassCastException.
     */
    public final Object parent;

    public ForwardingObserver(Object obj, byte b) {
        super();
        this.variant = b;
        this.parent = obj;
    }

    @Override
    public final void onComplete() {
        switch (this.variant) {
            case 0:
                // Variant 0 treats completion like a boundary item: the first one calls next() on
                // the parent, and later ones are dropped.
                if (!this.done) {
                    this.done = true;
                    ((BufferBoundarySupplierSubscriber) this.parent).next();
                    return;
                }
                return;
            case 1:
                if (!this.done) {
                    this.done = true;
                    WindowBoundaryMainSubscriber innerSubscriber = (WindowBoundaryMainSubscriber) this.parent;
                    // Variant 1 cancels the parent's upstream and sets its done flag before
                    // drain(), so the drain runs with the parent already marked finished.
                    SubscriptionHelper.cancel(innerSubscriber.upstream);
                    innerSubscriber.done = true;
                    innerSubscriber.drain();
                    return;
                }
                return;
            default:
                if (!this.done) {
                    this.done = true;
                    WindowBoundarySupplierMainSubscriber serialSubscriber = (WindowBoundarySupplierMainSubscriber) this.parent;
                    // The default variant does the same through the Subscription directly instead
                    // of SubscriptionHelper.
                    serialSubscriber.upstream.cancel();
                    serialSubscriber.done = true;
                    serialSubscriber.drain();
                    return;
                }
                return;
        }
    }

    @Override
    public final void onError(Throwable th) {
        switch (this.variant) {
            case 0:
                // An error that arrives after `done` goes to RxJavaPlugins.onError and never reaches the target.
                if (this.done) {
                    RxJavaPlugins.onError(th);
                    return;
                } else {
                    this.done = true;
                    ((BufferBoundarySupplierSubscriber) this.parent).onError(th);
                    return;
                }
            case 1:
                if (this.done) {
                    RxJavaPlugins.onError(th);
                    return;
                }
                this.done = true;
                WindowBoundaryMainSubscriber innerSubscriber = (WindowBoundaryMainSubscriber) this.parent;
                SubscriptionHelper.cancel(innerSubscriber.upstream);
                AtomicThrowable errors = innerSubscriber.errors;
                // getClass() here only null-checks the parent's error container before it is used.
                errors.getClass();
                // i0 is set and a() runs only if ExceptionHelper.addThrowable accepts the error into `errors`. Otherwise
                // the error goes to RxJavaPlugins.onError.
                if (ExceptionHelper.addThrowable(errors, th)) {
                    innerSubscriber.done = true;
                    innerSubscriber.drain();
                    return;
                }
                RxJavaPlugins.onError(th);
                return;
            default:
                if (this.done) {
                    RxJavaPlugins.onError(th);
                    return;
                }
                this.done = true;
                WindowBoundarySupplierMainSubscriber serialSubscriber = (WindowBoundarySupplierMainSubscriber) this.parent;
                serialSubscriber.upstream.cancel();
                // As in variant 1, the parent is marked done and drained only when addThrowable
                // takes the error; otherwise the error is reported globally.
                if (ExceptionHelper.addThrowable(serialSubscriber.errors, th)) {
                    serialSubscriber.done = true;
                    serialSubscriber.drain();
                    return;
                }
                RxJavaPlugins.onError(th);
                return;
        }
    }

    @Override
    public final void onNext(Object obj) {
        switch (this.variant) {
            case 0:
                if (!this.done) {
                    // The first item ends this observer: done is set and dispose() cancels the
                    // boundary subscription before next() is called, so items after that are
                    // ignored.
                    this.done = true;
                    dispose();
                    ((BufferBoundarySupplierSubscriber) this.parent).next();
                    return;
                }
                return;
            case 1:
                // Variant 1 never sets done on an item, so the same boundary source can signal any
                // number of boundaries until it terminates.
                if (!this.done) {
                    ((WindowBoundaryMainSubscriber) this.parent).innerNext();
                    return;
                }
                return;
            default:
                if (!this.done) {
                    // The default variant also accepts only one item, then unlinks itself from the
                    // parent, queues the marker and drains.
                    this.done = true;
                    dispose();
                    WindowBoundarySupplierMainSubscriber serialSubscriber = (WindowBoundarySupplierMainSubscriber) this.parent;
                    AtomicReference atomicReference = serialSubscriber.boundarySubscriber;
                    // Clears the reference only while it still points to this observer.
                    while (!atomicReference.compareAndSet(this, null) && atomicReference.get() == this) {
                    }
                    // NEXT_WINDOW is a shared identity sentinel; the queue entry carries no item
                    // value, only the request.
                    serialSubscriber.queue.offer(WindowBoundarySupplierMainSubscriber.NEXT_WINDOW);
                    serialSubscriber.drain();
                    return;
                }
                return;
        }
    }
}

/**
 * RxJava's FlowableBufferBoundarySupplier.BufferBoundarySupplierSubscriber is package-private; the
 * part used here (variant 0).
 */
abstract class BufferBoundarySupplierSubscriber {
    /**
     * Called once per boundary, from onComplete or from the first onNext.
     */
    abstract void next();

    public abstract void onError(Throwable error);
}

/**
 * RxJava's FlowableWindowBoundary.WindowBoundaryMainSubscriber is package-private; the part used
 * here (variant 1).
 */
abstract class WindowBoundaryMainSubscriber {
    /**
     * Holds the upstream Subscription; SubscriptionHelper.cancel cancels it through the reference.
     */
    AtomicReference upstream;
    /**
     * Accumulates errors through ExceptionHelper.addThrowable.
     */
    AtomicThrowable errors;
    /**
     * Volatile, so a write from the boundary observer's thread is visible to whichever thread
     * drains.
     */
    volatile boolean done;

    abstract void drain();

    /**
     * Called for every item variant 1 receives while not done.
     */
    abstract void innerNext();
}

/**
 * RxJava's FlowableWindowBoundarySupplier.WindowBoundaryMainSubscriber is package-private; the part
 * used here (other variants).
 */
abstract class WindowBoundarySupplierMainSubscriber {
    static final Object NEXT_WINDOW = new Object();
    Subscription upstream;
    volatile boolean done;
    AtomicThrowable errors;
    /**
     * Points at the active boundary observer; onNext clears it only while it still holds that
     * observer.
     */
    AtomicReference boundarySubscriber;
    /**
     * Multi-producer, single-consumer queue; onNext here offers NEXT_WINDOW into it.
     */
    MpscLinkedQueue queue;

    abstract void drain();
}
