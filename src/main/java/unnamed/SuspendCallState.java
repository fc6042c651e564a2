/*
 * Holds the state of a suspended SyncRepository.setOnline call: the resume result, the label bits
 * and a flag. On resume it stores the result, sets the top label bit and calls setOnline(false,
 * this) again so the call continues with this same object.
 */
package unnamed;


import kotlin.coroutines.jvm.internal.ContinuationImpl;
public final class SuspendCallState extends ContinuationImpl {
    public final SyncRepository owner;
    public Object result;
    public int labelBits;
    public boolean flag;

    public SuspendCallState(SyncRepository owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The top bit is added while the lower bits keep the suspension point. For example,
        // labelBits 1 becomes 0x80000001.
        this.labelBits |= Integer.MIN_VALUE;
        // The re-entry always passes false, whatever value the first call used.
        return this.owner.setOnline(false, this);
    }
}
