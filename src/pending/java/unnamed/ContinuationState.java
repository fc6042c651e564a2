/*
 * Holds the state of a suspended StateOwner.process call: the resume result and label bits. On
 * resume it stores the result, sets the top label bit and calls process(null, null, this) again so
 * the call continues with this same object.
 */
package unnamed;


import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;
public final class ContinuationState extends ContinuationImpl {
    public final StateOwner owner;
    public Object result;
    public int labelBits;

    public ContinuationState(StateOwner owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The lower bits keep the suspension point, so labelBits 1 becomes 0x80000001.
        this.labelBits |= Integer.MIN_VALUE;
        return this.owner.process(null, null, this);
    }
}
