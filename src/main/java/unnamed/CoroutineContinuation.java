package unnamed;


import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;
import androidx.compose.ui.platform.AndroidPlatformTextInputSession;
public final class CoroutineContinuation extends ContinuationImpl
{
    public int label;
    public Object result;
    public final AndroidPlatformTextInputSession owner;

    public CoroutineContinuation( final AndroidPlatformTextInputSession owner, final Continuation completion )
    {
        super( completion );
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend( final Object result )
    {
        this.result = result;
        // Stores the result and sets the top bit of label before calling owner.startInputMethod again with this
        // continuation.
        this.label |= 0x80000000;
        return this.owner.startInputMethod( null, this );
    }
}
