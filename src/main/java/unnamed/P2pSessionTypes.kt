package unnamed

import kotlinx.coroutines.Job

/** The credentials and server a P2P engine runs with (user id and token, server, auth key, UAT). */
data class ConnectionInfo2(
    val id: String,
    val token: String,
    val serverName: String,
    val authKey: String,
    val uat: Boolean,
)

/** The P2P manager's current session: the engine serving [info], its [state] and the connect job driving it. */
class ConnectionRecord(val info: ConnectionInfo2, val engine: PeerEngine) {
    @Volatile var state: P2pSessionState = P2pSessionState.Online
    @Volatile var connectJob: Job? = null
}

/** Whether a session's engine may go on: Online, or put out by a login elsewhere, or to be built anew. */
enum class P2pSessionState { Online, KickedOut, NeedsRebuild }

/** One connect request of the P2P manager: the parameters a connect job retries with until replaced. */
class P2pConnectAttempt(val params: ConnectParams)

/** Cancels a P2P connect job when the manager disconnects or restarts it. */
class ConnectionCancelledException : java.util.concurrent.CancellationException("P2P connection cancelled")

/**
 * The P2P manager's settings as the app graph hands them over. The manager keeps none of them:
 * its timings are fixed in its code.
 */
class P2pConfig
