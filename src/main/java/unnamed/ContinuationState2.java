/*
 * Keeps the suspended state of one discard call on a ByteReadChannel: the channel, the byte counts
 * and the latest result.
 */
package unnamed;


import io.ktor.utils.io.ByteReadChannel;
import io.ktor.utils.io.ByteReadChannelOperationsKt;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;
public final class ContinuationState2 extends ContinuationImpl {
    public ByteReadChannel channel;
    public long max;
    public long remaining;
    public int resumeFlags;
    public Object result;

    @Override
    public final Object invokeSuspend(Object p0) {
        this.result = p0;
        // Sets the top bit of resumeFlags, then calls discard again with this object as its
        // continuation.
        this.resumeFlags |= Integer.MIN_VALUE;
        return ByteReadChannelOperationsKt.discard(null, 0L, this);
    }

    public ContinuationState2(Continuation completion) {
        super(completion);
    }
}
