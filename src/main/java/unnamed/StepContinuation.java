/*
 * Holds the suspended state of owner.proceed between resumptions. invokeSuspend stores the
 * incoming result, sets the top bit of labelBits and re-enters proceed with this object as the
 * continuation.
 */
package unnamed;


import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;
public final class StepContinuation extends ContinuationImpl {
    public final ResumeContinuation4 owner;
    public SizeModifierNode dataSource;
    public Object result;
    public int stateIndex;
    public int labelBits;

    public StepContinuation(final ResumeContinuation4 owner, final Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        this.labelBits |= Integer.MIN_VALUE;
        return owner.proceed(0, null, this);
    }
}
