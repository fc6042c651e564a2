/*
 * A continuation for a suspend call inside StateMachine.resume. invokeSuspend stores the result,
 * sets label's sign bit, and re-enters resume with this continuation.
 */
package unnamed;


import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
public final class SuspendContinuation7 extends ContinuationImpl {
    public Object result;
    public int label;
    public final StateMachine stateMachine;

    public SuspendContinuation7(StateMachine stateMachine, Continuation completion) {
        super(completion);
        this.stateMachine = stateMachine;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The top bit is set so resume can tell a resumed continuation from a fresh call.
        label |= 0x80000000;
        return stateMachine.resume(null, this);
    }
}
