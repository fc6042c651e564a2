package unnamed;


import androidx.compose.ui.graphics.drawscope.DrawContext;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
public final class SuspendContinuation3 extends ContinuationImpl {
    public DrawContext context3;
    public Object result;
    public int label;
    public final PendingOrder owner;

    public SuspendContinuation3(PendingOrder owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The high bit marks a resumed call, so run continues from the stored label instead of
        // starting over.
        this.label |= 0x80000000;
        return this.owner.run(this);
    }
}
