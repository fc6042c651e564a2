package unnamed;


import kotlinx.coroutines.JobSupport;
import kotlinx.coroutines.CancellableContinuationImpl;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.Incomplete;
import kotlinx.coroutines.CompletedExceptionally;
import kotlin.coroutines.Continuation;
public final class AwaitContinuation extends CancellableContinuationImpl {
    public final JobSupport job;

    public AwaitContinuation(Continuation delegate, JobSupport job) {
        super(delegate, 1);
        this.job = job;
    }

    @Override
    public final String nameString() {
        return "AwaitContinuation";
    }

    @Override
    public final Throwable getContinuationCancellationCause(Job parent) {
        // Cause lookup order: a job still finishing with a root cause (Incomplete and cancelled; JobSupport's
        // Finishing state is private, so the cause comes through getCancellationException), then the cause of a
        // CompletedExceptionally state, otherwise the parent's cancellation exception.
        Object state = this.job.getState$kotlinx_coroutines_core();
        if (state instanceof Incomplete && this.job.isCancelled()) {
            Throwable c = this.job.getCancellationException();
            if (c != null) {
                return c;
            }
        }
        if (state instanceof CompletedExceptionally) {
            return ((CompletedExceptionally) state).cause;
        }
        return parent.getCancellationException();
    }
}
