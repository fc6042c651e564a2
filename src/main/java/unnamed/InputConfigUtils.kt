/*
 * Builds a camera2 InputConfiguration from a list of InputConfigData, and polls a state source
 * until it leaves the pending state. newInputConfiguration takes the plain constructor for one
 * entry and the multi-resolution constructor for several.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package unnamed

import android.hardware.camera2.params.InputConfiguration
import android.hardware.camera2.params.MultiResolutionStreamInfo
import androidx.camera.camera2.pipe.compat.InputConfigData
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.delay

object InputConfigUtils {
    @JvmStatic
    fun newInputConfiguration(s: String, list: List<*>): InputConfiguration? {
        if (list.isEmpty()) {
            throw IllegalStateException("Call to create InputConfiguration but list of InputConfigData is empty.")
            return null
        }

        // A single entry maps straight to width, height and format. With two or more entries, only
        // the first entry's format is read. Each entry becomes a MultiResolutionStreamInfo whose
        // physical camera id is `s`.
        return if (list.size == 1) {
            val data = list.first() as InputConfigData
            InputConfiguration(data.width, data.height, data.format)
        } else {
            val formatId = (list.first() as InputConfigData).format
            val configs = list.map { item ->
                val data = item as InputConfigData
                CameraApiCompat.ensureAvailable()
                MultiResolutionStreamInfo(data.width, data.height, s)
            }
            InputConfiguration(configs, formatId)
        }
    }

    // Re-reads the state after each delay until it is no longer pending or the delays run out
    @JvmStatic
    suspend fun awaitFramesInOrder(delays: LongArray, source: StateSource): PollState {
        var state = source.current() as PollState
        // With an empty delays array, the first read is returned as it is. For delays [100, 200],
        // there are at most three reads and 300 ms of waiting, and the loop stops early on the
        // first non-pending read.
        for (delayMillis in delays) {
            if (state !is PendingPollState) break
            delay(delayMillis.toDuration(DurationUnit.MILLISECONDS))
            state = source.current() as PollState
        }
        return state
    }
}
