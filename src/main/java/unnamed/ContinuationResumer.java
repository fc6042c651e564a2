package unnamed;


import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobNode;
import kotlinx.coroutines.selects.SelectInstance;
import kotlin.Unit;
public final class ContinuationResumer extends JobNode {
    public final Job dispatcher;
    public final SelectInstance parent;

    public ContinuationResumer(Job jobHandle, SelectInstance target) {
        super();
        this.dispatcher = jobHandle;
        this.parent = target;
    }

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
        this.parent.trySelect(handle, unit);
    }
}
