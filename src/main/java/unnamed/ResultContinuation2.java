/*
 * Continuation for NonTouchScrollingLogic.userScroll. On resumption it stores the result, sets the
 * sign bit of label (1 becomes 0x80000001), and calls userScroll again with itself.
 */
package unnamed;


import kotlin.coroutines.jvm.internal.ContinuationImpl;
public final class ResultContinuation2 extends ContinuationImpl {
    public Object result;
    public int label;
    public final NonTouchScrollingLogic owner;

    public ResultContinuation2(NonTouchScrollingLogic trackedRunner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = trackedRunner;
    }

    @Override // kotlin.coroutines.jvm.internal.ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.userScroll(null, this);
    }
}
