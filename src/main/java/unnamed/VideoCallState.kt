package unnamed

import android.graphics.Bitmap

/**
 * The state of the printer camera's video session (VideoCallSession.stateView): idle, waiting for
 * the P2P link, requesting the video, receiving frames, stopped, or failed.
 */
sealed class VideoCallState

/** No session was started. */
object VideoIdle : VideoCallState()

/**
 * A session is started and waits for the P2P link to come up (again, after a drop) before it
 * sends request_video.
 */
object VideoStandby : VideoCallState()

/** request_video was sent and its reply is awaited. */
object VideoRequesting : VideoCallState()

/** The stream is running: [frame] is the latest decoded frame, null until the first one. */
class VideoReceiving(@JvmField val frame: Bitmap?) : VideoCallState()

/** The session was stopped, or the printer ended the stream. */
object VideoStopped : VideoCallState()

/** The session failed with [message] (connect timeout, rejected request, receiver error). */
data class VideoError(@JvmField val message: String) : VideoCallState()

/** The scope a paused preview resumes its session in (PrinterViewModel); the session only ever clears it. */
typealias PendingConnection = kotlinx.coroutines.CoroutineScope
