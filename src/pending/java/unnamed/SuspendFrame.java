package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CancellableContinuation;
import kotlin.coroutines.CoroutineContext;
import sun.misc.Unsafe;
import kotlinx.coroutines.internal.DispatchedContinuation;
import kotlin.coroutines.jvm.internal.BaseContinuationImpl;

public abstract class SuspendFrame extends BaseContinuationImpl {
    public transient ResumableContinuation intercepted;
    public final CoroutineContext context;

    public SuspendFrame(ResumableContinuation completion) {
        // Without a completion the context is null, and getContext would then fail.
        this(completion, completion != null ? completion.getContext() : null);
    }

    @Override
    public CoroutineContext getContext() {
        CoroutineContext context = this.context;
        context.getClass();
        return context;
    }

    @Override
    public void releaseIntercepted() {
        ResumableContinuation resumableContinuation = this.intercepted;
        if (resumableContinuation != null && resumableContinuation != this) {
            CoroutineContext.Element element = getContext().get(InterceptorKey.KEY);
            element.getClass();
            CoroutineDispatcher dispatcher = (CoroutineDispatcher) element;
            DispatchedContinuation dispatched = (DispatchedContinuation) resumableContinuation;
            Unsafe unsafe;
            long offset;
            // wait until no other thread holds the reusable continuation
            do {
                unsafe = UnsafeAccess.UNSAFE;
                offset = DispatchedContinuation.REUSABLE_OFFSET;
            } while (unsafe.getObjectVolatile(dispatched, offset) == Symbols.REUSABLE_CLAIMED);
            Object reusable = unsafe.getObjectVolatile(dispatched, offset);
            CancellableContinuation cancellable;
            if (reusable instanceof CancellableContinuation) {
                cancellable = (CancellableContinuation) reusable;
            } else {
                cancellable = null;
            }
            if (cancellable != null) {
                // Detaching keeps a reusable cancellable continuation from staying tied to this
                // frame.
                cancellable.detachChild();
            }
        }
        this.intercepted = CompletedContinuation.INSTANCE;
    }

    public SuspendFrame(ResumableContinuation completion, CoroutineContext context) {
        super(completion);
        this.context = context;
    }
}
