package unnamed;

import java.util.Iterator;

public final class IteratorContinuation extends SuspendFrame {
    public Iterator iterator;
    public HttpCall it;
    public int index;
    public Object result;
    public int label;

    public IteratorContinuation(ResumableContinuation resumableContinuation) {
        super(resumableContinuation);
    }

    @Override // unnamed.SuspendFrame
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the top bit of label and keeps the lower bits, then collect resumes with this
        // frame.
        this.label |= Integer.MIN_VALUE;
        return IteratorCollector.collect(null, null, this);
    }
}
