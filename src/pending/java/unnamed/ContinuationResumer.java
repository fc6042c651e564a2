package unnamed;


import kotlinx.coroutines.Job;
import kotlin.Unit;
public final class ContinuationResumer extends CompletionNode {
    public final Job dispatcher;
    public final CompletionTarget parent;

    public ContinuationResumer(Job jobHandle, CompletionTarget target) {
        super();
        this.dispatcher = jobHandle;
        this.parent = target;
    }

    @Override
    public final boolean canResume() {
        return false;
    }

    /**
     * The throwable is ignored; the parent always receives the handle with a unit result.
     */
    @Override
    public final void resume(Throwable th) {
        Job handle = this.dispatcher;
        Unit unit = Unit.INSTANCE;
        this.parent.onChildCompleted(handle, unit);
    }
}
