/*
 * Suspension frame for HjProcessor.process. Its fields keep that call's builder, list, iterator,
 * current step and other values across suspension. invokeSuspend sets label's sign bit to mark a
 * resume, then calls process again with null arguments and this frame.
 */
package unnamed;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import java.util.Iterator;
import java.util.List;

public final class HjContinuation extends ContinuationImpl {
    public RequestBuilder requestBuilder;
    public Object savedValue;
    public HjOwner owner;
    public List items;
    public Iterator iterator;
    public Step step;
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return HjProcessor.process(null, null, null, null, null, this);
    }

    public HjContinuation(Continuation continuation) {
        super(continuation);
    }
}
