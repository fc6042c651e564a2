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
                ReceiverEvent event = (ReceiverEvent) obj;
                VideoCallSession owner = this.owner;
                Object token = this.token;
                if (Intrinsics.areEqual(event, ReceiverReady.INSTANCE)) {
                    synchronized (owner.lock) {
                        // Events for a token that is no longer current, or arriving while not
                        // ready, are ignored, so an old receiver cannot update the state view.
                        if (owner.currentToken == token && owner.ready) {
                            owner.stateView.update(null, new VideoReceiving(null));
                        }
                    }
                } else if (event instanceof ReceiverFrame) {
                    synchronized (owner.lock) {
                        if (owner.currentToken == token && owner.ready) {
                            // Only the first frame cancels and clears the pending job. requestSent
                            // then stays true, so later frames only update the view.
                            if (!owner.requestSent) {
                                owner.requestSent = true;
                                Job handle = owner.pendingJob;
                                if (handle != null) {
                                    handle.cancel(null);
                                }
                                owner.pendingJob = null;
                            }
                            owner.stateView.update(null, new VideoReceiving(((ReceiverFrame) event).data));
                        }
                    }
                } else if (Intrinsics.areEqual(event, ReceiverClosed.INSTANCE)) {
                    // The token and ready check runs under the lock, but fail is called after the
                    // lock is released.
                    boolean active;
                    synchronized (owner.lock) {
                        active = owner.currentToken == token && owner.ready;
                    }
                    if (active) {
                        owner.fail(token, VideoStopped.INSTANCE, false);
                    }
                } else if (Intrinsics.areEqual(event, ReceiverFailed.INSTANCE)) {
                    // fail is called with true here and with false for ReceiverClosed.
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
                    obj = owner.requestVideo(continuation, token);
                    if (obj == CoroutineSingletons.COROUTINE_SUSPENDED) {
                        return obj;
                    }
                } else {
                    // Any state other than Connected clears ready for the current token. The
                    // receiver branches then ignore events until ready is set again.
                    synchronized (owner.lock) {
                        if (owner.currentToken == token) {
                            owner.ready = false;
                            owner.stateView.update(null, VideoDisconnected.INSTANCE);
                        }
                    }
                }
                return Unit.INSTANCE;
            }
        }
    }
}
