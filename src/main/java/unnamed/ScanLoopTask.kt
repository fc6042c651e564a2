@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package unnamed

import androidx.camera.camera2.pipe.CameraId
import androidx.camera.camera2.pipe.compat.Camera2CameraAvailabilityMonitor
import androidx.camera.camera2.pipe.core.Log
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The ScanSession copy's watch (camera2-pipe's Camera2CameraAvailabilityMonitor$startMonitoring$2$1
 * and its collector, bound to the library's own session; kind 9 of the first commit's group): each
 * time the monitored camera becomes available, every waiting listener is completed.
 */
internal class ScanLoopTask(
    private val holder: Camera2CameraAvailabilityMonitor,
    private val cameraId: String,
    private val session: ScanSession,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        LibraryPrivateAccess.availableCameraFlow(holder).collect { available ->
            if (available == CameraId(cameraId)) {
                if (Log.DEBUG_LOGGABLE) android.util.Log.d(Log.TAG, "${CameraId(cameraId)} has become available! Notifying listeners...")
                for (listener in session.listeners) listener.complete(Unit)
            }
        }
    }
}
