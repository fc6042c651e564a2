/*
 * Coroutine frame for ProcessingOwner.process, with fields for the database, iterator, result and
 * label across suspensions. On resume it records the result and calls process again, passing
 * itself as the continuation.
 */
package unnamed;

import androidx.room.RoomDatabase;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import java.util.Iterator;

public final class SuspendState extends ContinuationImpl {
    public RoomDatabase database;
    public Iterator iterator;
    public Object result;
    public int label;
    public final ProcessingOwner owner;

    public SuspendState(ProcessingOwner owner, ContinuationImpl suspendFrame) {
        super(suspendFrame);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Mark the frame as resumed
        this.label |= Integer.MIN_VALUE;
        return this.owner.process(null, this);
    }
}
