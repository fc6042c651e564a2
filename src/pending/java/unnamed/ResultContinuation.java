/*
 * Continuation state for a suspending fetch on PrinterApi. On resume it saves the incoming value,
 * sets label's sign bit and calls fetchResult again with itself.
 */
package unnamed;

import kotlin.coroutines.intrinsics.CoroutineSingletons;


import kotlin.coroutines.jvm.internal.ContinuationImpl;
public final class ResultContinuation extends ContinuationImpl {
    /**
     * Records where the fetch suspended. The sign bit, set on resume, marks a re-entry rather than
     * a fresh call.
     */
    public int label;
    public Object result;
    public final PrinterApi owner;
    /**
     * Keep the fetch's values across a suspension point.
     */
    public BaseResponse channel;
    public ResponseHandler scope;

    public ResultContinuation(PrinterApi owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object f = this.owner.fetchResult(this);
        // The suspension marker is passed through as-is. Any other value is wrapped in a
        // kotlin.Result.
        return f == CoroutineSingletons.COROUTINE_SUSPENDED ? f : ResultBoxing.box(f);
    }
}
