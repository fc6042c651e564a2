/*
 * Keeps StepRunner.run's state between suspensions in index, count, size and result. invokeSuspend
 * stores the resumed value, sets the sign bit of stateBits to mark a resumption and calls run
 * again with this continuation.
 */
package unnamed;


import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;
public final class ResumableStep extends ContinuationImpl {
    public int index;
    public int count;
    public int size;
    public int stateBits;
    public Object result;

    public ResumableStep(Continuation completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object o) {
        this.result = o;
        this.stateBits |= Integer.MIN_VALUE;
        return StepRunner.run(null, null, 0, null, this);
    }
}
