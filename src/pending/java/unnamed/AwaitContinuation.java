package unnamed;


import kotlinx.coroutines.JobSupport;
import kotlinx.coroutines.CompletedExceptionally;
import kotlin.coroutines.Continuation;
public final class AwaitContinuation extends cs0 {
    public final JobSupport job;

    public AwaitContinuation(Continuation delegate, JobSupport job) {
        super(1, delegate);
        this.job = job;
    }

    @Override
    public final String C() {
        return "AwaitContinuation";
    }

    @Override
    public final Throwable q(JobSupport parent) {
        // Cause lookup order: the job's id4 cause when non-null, then the a field of a CompletedExceptionally state,
        // otherwise parent.A().
        Object state = this.job.getState$kotlinx_coroutines_core();
        if (state instanceof id4) {
            Throwable c = ((id4) state).c();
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
