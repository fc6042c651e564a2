/*
 * Base frame for suspend functions. It runs in a coroutine context, taken from the completion
 * unless one is given, and caches its interceptor-wrapped form in intercepted. releaseIntercepted
 * runs when the frame is done. If a dispatched wrapper was created, it waits for the wrapper's
 * reusable slot to be free and then detaches any cancellable continuation held there. On every
 * call it marks intercepted as completed.
 */
package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CancellableContinuationImpl;
import kotlinx.coroutines.internal.DispatchedContinuationKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.jvm.internal.CompletedContinuation;
import kotlin.coroutines.CoroutineContext;
import sun.misc.Unsafe;
import kotlinx.coroutines.internal.DispatchedContinuation;
import kotlin.coroutines.jvm.internal.BaseContinuationImpl;

public abstract class ContinuationImpl extends BaseContinuationImpl {
    public transient Continuation intercepted;
    public final CoroutineContext _context;

    public ContinuationImpl(Continuation completion) {
        // A null completion gives a null context, which makes getContext throw.
        this(completion, completion != null ? completion.getContext() : null);
    }

    @Override
    public CoroutineContext getContext() {
        CoroutineContext _context = this._context;
        // getClass works as a null check, so a frame built without a context throws
        // NullPointerException here.
        _context.getClass();
        return _context;
    }

    @Override
    public void releaseIntercepted() {
        Continuation resumableContinuation = this.intercepted;
        // There is nothing to release when interception never happened or when the frame was its
        // own intercepted continuation.
        if (resumableContinuation != null && resumableContinuation != this) {
            CoroutineContext.Element element = getContext().get(ContinuationInterceptor.Key);
            // The context must hold a ContinuationInterceptor; if it is missing, this null check
            // throws.
            element.getClass();
            CoroutineDispatcher dispatcher = (CoroutineDispatcher) element;
            DispatchedContinuation dispatched = (DispatchedContinuation) resumableContinuation;
            Unsafe unsafe;
            long offset;
            // wait until no other thread holds the reusable continuation
            do {
                unsafe = LibraryPrivateAccess.unsafe();
                offset = LibraryPrivateAccess.reusableCancellableContinuationOffset();
            } while (unsafe.getObjectVolatile(dispatched, offset) == DispatchedContinuationKt.REUSABLE_CLAIMED);
            // The slot is read again once it is no longer claimed. Only a
            // CancellableContinuationImpl has a child handle to detach; any other value is left
            // alone.
            Object reusable = unsafe.getObjectVolatile(dispatched, offset);
            CancellableContinuationImpl cancellable;
            if (reusable instanceof CancellableContinuationImpl) {
                cancellable = (CancellableContinuationImpl) reusable;
            } else {
                cancellable = null;
            }
            if (cancellable != null) {
                cancellable.detachChild$kotlinx_coroutines_core();
            }
        }
        // This runs even when nothing was detached, so a second call finds a completed marker
        // rather than the old wrapper.
        this.intercepted = CompletedContinuation.INSTANCE;
    }

    public ContinuationImpl(Continuation completion, CoroutineContext _context) {
        super(completion);
        this._context = _context;
    }
}
