/*
 * Continuation for Owner.resume. It stores the value it resumes with, sets label's sign bit and
 * calls resume again with null and itself.
 */
package unnamed;


import kotlin.coroutines.jvm.internal.ContinuationImpl;
public final class SuspendingContinuation2 extends ContinuationImpl {
    public int label;
    public Object result;
    /**
     * These fields carry the index and two results across suspensions.
     */
    public int index;
    public Object firstResult;
    public Object secondResult;
    public final Owner owner;

    public SuspendingContinuation2(Owner owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label = this.label | Integer.MIN_VALUE;
        return this.owner.resume(null, this);
    }
}
