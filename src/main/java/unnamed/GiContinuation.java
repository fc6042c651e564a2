/*
 * Suspension frame for SequencedSender.emit. saved0 and the two ints keep that call's locals
 * across suspension, and invokeSuspend marks the frame as resumed through label's sign bit before
 * calling emit again with it.
 */
package unnamed;


import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
public final class GiContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public Object saved0;
    public int savedInt0;
    public int savedInt1;
    public final SequencedSender owner;

    public GiContinuation(SequencedSender sequencedSender, Continuation continuation) {
        super(continuation);
        this.owner = sequencedSender;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
