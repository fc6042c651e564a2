/*
 * Tries, when the watched job completes, to complete the select clause waiting on that job, with a
 * Unit result.
 */
package unnamed;


import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobNode;
import kotlinx.coroutines.selects.SelectInstance;
import kotlin.Unit;
public final class SelectOnJoinCompletionHandler extends JobNode {
    public final Job dispatcher;
    public final SelectInstance select;

    public SelectOnJoinCompletionHandler(Job jobHandle, SelectInstance target) {
        super();
        this.dispatcher = jobHandle;
        this.select = target;
    }

    /**
     * Returning false makes kotlinx.coroutines run this handler only once the job has completed,
     * not when cancellation starts.
     */
    @Override
    public final boolean getOnCancelling() {
        return false;
    }

    /**
     * The throwable is ignored; the parent always receives the handle with a unit result.
     */
    @Override
    public final void invoke(Throwable th) {
        Job handle = this.dispatcher;
        Unit unit = Unit.INSTANCE;
        // The boolean from trySelect is dropped. If another clause already won the select, this
        // call changes nothing.
        this.select.trySelect(handle, unit);
    }
}
