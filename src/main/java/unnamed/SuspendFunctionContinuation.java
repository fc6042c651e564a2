/*
 * Continuation frame for CollectingOwner.collect; on resume it stores the result and calls collect
 * again, passing itself.
 */
package unnamed;


import androidx.room.RoomDatabase;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
public final class SuspendFunctionContinuation extends ContinuationImpl {
    public Object result;
    public final CollectingOwner owner;
    public RoomDatabase flow;
    public int label;

    public SuspendFunctionContinuation(CollectingOwner owner, ContinuationImpl suspendFrame) {
        super(suspendFrame);
        this.owner = owner;
    }

    @Override // kotlin.coroutines.jvm.internal.ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the top bit marks the frame as resumed, following Kotlin's suspend-function
        // convention.
        this.label |= Integer.MIN_VALUE;
        return this.owner.collect(null, this);
    }
}
