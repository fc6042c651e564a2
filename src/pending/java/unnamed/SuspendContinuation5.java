/*
 * Holds a suspended call's label and resumed value. On resume it sets the label's sign bit and
 * calls owner.i(null, null, this), handing itself back.
 */
package unnamed;


import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;
public final class SuspendContinuation5 extends ContinuationImpl {
    public final ta7 owner;
    public Object result;
    public int label;

    public SuspendContinuation5(ta7 owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        this.label |= Integer.MIN_VALUE;
        return owner.i(null, null, this);
    }
}
