/*
 * Resumes a suspended CoroutineOwner.j call: it saves the resume value, sets the sign bit of
 * labelState and calls j again with null and itself.
 */
package unnamed;


import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;
public final class SuspendContinuation6 extends ContinuationImpl {
    public final CoroutineOwner continuation;
    public int labelState;
    public Object result;

    public SuspendContinuation6(CoroutineOwner owner, Continuation completion) {
        super(completion);
        this.continuation = owner;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        this.labelState |= Integer.MIN_VALUE;
        return this.continuation.j(null, this);
    }
}
