/*
 * Cancellation handler that resumes the stored continuation with Unit whenever it is invoked,
 * ignoring the Throwable it receives. It reports false from getOnCancelling.
 */
package unnamed;


import kotlinx.coroutines.CancellableContinuation;
import kotlin.Unit;
import kotlinx.coroutines.JobNode;
public final class ResumeOnCompletion extends JobNode {
    public final CancellableContinuation continuation;

    public ResumeOnCompletion(CancellableContinuation cancellableContinuation) {
        this.continuation = cancellableContinuation;
    }

    @Override
    public final boolean getOnCancelling() {
        return false;
    }

    @Override
    public final void invoke(Throwable th) {
        this.continuation.resumeWith(Unit.INSTANCE);
    }
}
