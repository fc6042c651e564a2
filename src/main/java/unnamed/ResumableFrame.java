/*
 * Keeps the suspension state for LockedTask.execute. On resume it stores the result, sets the sign
 * bit of label and calls execute again with this same frame.
 */
package unnamed;


import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.sync.Mutex;
public final class ResumableFrame extends ContinuationImpl {
    public int label;
    public Object result;
    public Mutex routeLock;
    public final LockedTask owner;

    public ResumableFrame(LockedTask task, ContinuationImpl frame) {
        super(frame);
        this.owner = task;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.execute(this);
    }
}
