/*
 * Continuation frame for VideoCallSession.awaitConnectTimeout. It stores the resume result, a
 * saved value and the state-machine label, and on resume calls that method again with itself as
 * the continuation.
 */
package unnamed;


import kotlin.coroutines.jvm.internal.ContinuationImpl;
public final class SuspendRestartable extends ContinuationImpl {
    public Object savedValue;
    public Object result;
    public int label;
    public final VideoCallSession owner;

    public SuspendRestartable(VideoCallSession videoCallSession, ContinuationImpl suspendFrame) {
        super(suspendFrame);
        this.owner = videoCallSession;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marks the frame as resumed before re-entering the suspending call
        this.label |= Integer.MIN_VALUE;
        return this.owner.awaitConnectTimeout(null, this);
    }
}
