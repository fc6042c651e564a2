/*
 * Resumption frame for SuspendCallOwner.call. On resume it stores the result and sets label's sign
 * bit, the Kotlin convention for marking a resumed frame, then re-enters call with this frame.
 */
package unnamed;


import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;
public final class SuspendContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final SuspendCallOwner outer;
    public SuspendContinuation(SuspendCallOwner owner, Continuation completion){
        super(completion);
        this.outer = owner;
    }
    @Override
    public final Object invokeSuspend(Object value){
        this.result = value;
        this.label |= 0x80000000;
        return this.outer.call(null, null, this);
    }

}
