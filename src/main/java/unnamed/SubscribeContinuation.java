/*
 * Resume frame for SubscribeOwner.subscribe. When resumed, it saves the incoming value, sets the
 * label's sign bit and calls subscribe again with a null first argument, passing itself as the
 * continuation.
 */
package unnamed;


import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;
public final class SubscribeContinuation extends ContinuationImpl {
    public Object lastInput;
    public final SubscribeOwner owner;
    public Object previousValue;
    public int label;

    public SubscribeContinuation(SubscribeOwner subscribeOwner, Continuation continuation) {
        super(continuation);
        this.owner = subscribeOwner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.lastInput = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.subscribe(null, this);
    }
}
