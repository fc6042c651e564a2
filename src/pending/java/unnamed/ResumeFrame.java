/*
 * Continuation frame for ResumeHelper.resume. On resume it stores the result, sets the sign bit of
 * labelBits and re-enters resume with this frame.
 */
package unnamed;


import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;
public final class ResumeFrame extends ContinuationImpl {
    public ResultHolder state;
    public Object result;
    public int labelBits;

    public ResumeFrame(final Continuation resumableContinuation) {
        super(resumableContinuation);
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        this.labelBits |= Integer.MIN_VALUE;
        return ResumeHelper.resume(null, this);
    }
}
