/*
 * Suspension frame for Room's invalidated-table check on a TriggerBasedInvalidationTracker,
 * reached through LibraryPrivateAccess. request keeps the PooledConnection across suspension, and
 * invokeSuspend flags the frame as resumed by setting label's sign bit before calling the check
 * again with it.
 */
package unnamed;


import androidx.room.PooledConnection;
import androidx.room.TriggerBasedInvalidationTracker;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
public final class NjContinuation extends ContinuationImpl {
    public PooledConnection request;
    public Object result;
    public int label;
    public final TriggerBasedInvalidationTracker owner;

    public NjContinuation(TriggerBasedInvalidationTracker pendingOrder, ContinuationImpl suspendFrame) {
        super(suspendFrame);
        this.owner = pendingOrder;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return LibraryPrivateAccess.roomCheckInvalidatedTables(this.owner, null, this);
    }
}
