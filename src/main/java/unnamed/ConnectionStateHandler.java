package unnamed;


import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.Job;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlinx.coroutines.flow.FlowCollector;
/**
 * Handler bound to one session token. Kind 0 handles receiver events, and any other kind handles
 * connection state changes.
 */
public final class ConnectionStateHandler implements FlowCollector {

    public final byte kind;

    public final VideoCallSession owner;

    public final Object token;

    public ConnectionStateHandler(VideoCallSession videoCallSession, Object obj, byte kind) {
        this.kind = kind;
        this.owner = videoCallSession;
        this.token = obj;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        switch (kind) {
            case 0: {
                StreamEvent event = (StreamEvent) obj;
                VideoCallSession owner = this.owner;
                Object token = this.token;
                if (Intrinsics.areEqual(event, StreamStarted.INSTANCE)) {
                    synchronized (owner.lock) {
                        // Events for a token that is no longer current, or arriving before
                        // request_video was sent, are ignored, so an old receiver cannot update
                        // the state view.
                        if (owner.currentToken == token && owner.requestSent) {
                            owner.stateView.setValue(new VideoReceiving(null));
                        }
                    }
                } else if (event instanceof BitmapHolder) {
                    synchronized (owner.lock) {
                        if (owner.currentToken == token && owner.requestSent) {
                            // Only the first frame cancels and clears the pending job (the connect
                            // timeout). ready then stays true, so later frames only update the view.
                            if (!owner.ready) {
                                owner.ready = true;
                                Job handle = owner.pendingJob;
                                if (handle != null) {
                                    handle.cancel(null);
                                }
                                owner.pendingJob = null;
                            }
                            owner.stateView.setValue(new VideoReceiving(((BitmapHolder) event).bitmap));
                        }
                    }
                } else if (Intrinsics.areEqual(event, StreamEnded.INSTANCE)) {
                    // The token and request check runs under the lock, but fail is called after
                    // the lock is released.
                    boolean active;
                    synchronized (owner.lock) {
                        active = owner.currentToken == token && owner.requestSent;
                    }
                    if (active) {
                        owner.fail(token, VideoStopped.INSTANCE, false);
                    }
                } else if (Intrinsics.areEqual(event, StreamError.INSTANCE)) {
                    // fail is called with true here and with false for StreamEnded.
                    owner.fail(token, new VideoError("video receiver error"), true);
                } else {
                    WhenBranches.noMatch();
                    return null;
                }
                return Unit.INSTANCE;
            }
            default: {
                P2pConnectionState connectionState = (P2pConnectionState) obj;
                VideoCallSession owner = this.owner;
                Object token = this.token;
                if (connectionState == P2pConnectionState.Connected) {
                    // requestVideo may suspend. COROUTINE_SUSPENDED is returned as is, and the
                    // coroutine resumes later.
                    obj = owner.requestVideo(token, continuation);
                    if (obj == CoroutineSingletons.COROUTINE_SUSPENDED) {
                        return obj;
                    }
                } else {
                    // Any state other than Connected clears requestSent for the current token. The
                    // receiver branches then ignore events until request_video is sent again.
                    synchronized (owner.lock) {
                        if (owner.currentToken == token) {
                            owner.requestSent = false;
                            owner.stateView.setValue(VideoStandby.INSTANCE);
                        }
                    }
                }
                return Unit.INSTANCE;
            }
        }
    }
}
