/*
 * Cancellation handler that resumes the stored continuation with Unit whenever it is invoked,
 * ignoring the Throwable it receives. It reports false from isOnCancelling.
 */
package unnamed;


import kotlinx.coroutines.CancellableContinuation;
import kotlin.Unit;
public final class ResumeOnCancelHandler extends CancelHandler {
    public final CancellableContinuation continuation;

    public ResumeOnCancelHandler(CancellableContinuation cancellableContinuation) {
        this.continuation = cancellableContinuation;
    }

    @Override
    public final boolean isOnCancelling() {
        return false;
    }

    @Override
    public final void invoke(Throwable th) {
        this.continuation.resume(Unit.INSTANCE);
    }
}
