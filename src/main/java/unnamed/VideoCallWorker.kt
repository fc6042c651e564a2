package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * One of the three coroutines a video session runs for its [token] (SuspendLambda case 12
 * launches them; VideoCallSession.start runs that body): kind 0 hands the frame decoder's events
 * to the session, kind 1 the P2P link's state changes (a link that comes up sends request_video),
 * kind 2 is the connect timeout, kept as the session's pendingJob until the first frame cancels it.
 */
class VideoCallWorker(
    private val session: VideoCallSession,
    private val token: Any,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Byte,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind.toInt()) {
            0 -> session.listener.frameScope.collect(ConnectionStateHandler(session, token, 0))
            1 -> session.transport.connectionState.collect(ConnectionStateHandler(session, token, 1))
            else -> session.awaitConnectTimeout(token)
        }
    }
}
