/*
 * Continuation frame for syncTriggers. context3 and label keep its progress across suspension.
 * invokeSuspend stores the resumed result and sets label's sign bit to mark a resumption, then
 * calls syncTriggers again with this frame.
 */
package unnamed;


import androidx.room.TriggerBasedInvalidationTracker;
import androidx.room.concurrent.CloseBarrier;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
/** A copy of Room's frame for TriggerBasedInvalidationTracker.syncTriggers (the close barrier held across its suspension). */
public final class SuspendContinuation3 extends ContinuationImpl {
    public CloseBarrier context3;
    public Object result;
    public int label;
    public final TriggerBasedInvalidationTracker owner;

    public SuspendContinuation3(TriggerBasedInvalidationTracker owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= 0x80000000;
        return this.owner.syncTriggers$room_runtime(this);
    }
}
