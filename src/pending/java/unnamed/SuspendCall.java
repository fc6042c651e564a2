/*
 * Holds the state of a suspended Owner.call: the resume result and label bits. On resume it stores
 * the result, sets the top label bit and calls call(null, null, this) again with this same object.
 */
package unnamed;


import kotlin.coroutines.jvm.internal.ContinuationImpl;
public final class SuspendCall extends ContinuationImpl {
    public final Owner owner;
    public Object result;
    public int labelBits;

    public SuspendCall(Owner owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The lower bits keep the suspension point, so labelBits 3 becomes 0x80000003.
        this.labelBits |= Integer.MIN_VALUE;
        return this.owner.call(null, null, this);
    }
}
