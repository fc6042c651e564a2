package unnamed;


import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;
public final class CoroutineContinuation extends ContinuationImpl
{
    public int label;
    public Object result;
    public final pj owner;

    public CoroutineContinuation( final pj owner, final Continuation completion )
    {
        super( completion );
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend( final Object result )
    {
        this.result = result;
        // Stores the result and sets the top bit of label before calling owner.b again with this
        // continuation.
        this.label |= 0x80000000;
        return this.owner.b( null, this );
    }
}
