package unnamed

import android.os.Build

/**
 * What InputConfigUtils (camera2-pipe's copy) names, written from its calls: the state it polls
 * ([StateSource.current]) until it is no longer [PendingPollState], and the API check made before
 * each MultiResolutionStreamInfo (an API 31 class) is built.
 */
interface PollState

object PendingPollState : PollState

fun interface StateSource {
    fun current(): Any?
}

object CameraApiCompat {
    fun ensureAvailable() {
        check(Build.VERSION.SDK_INT >= 31) { "MultiResolutionStreamInfo needs API 31, not ${Build.VERSION.SDK_INT}" }
    }
}
