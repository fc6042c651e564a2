/*
 * Implements a camera-availability session on the monitor's background dispatcher, whose
 * supervisor job is a child of the monitor's job, so cancelling the monitor also cancels this
 * session. The init block starts the scan loop. Each awaitAvailableCamera call registers a
 * deferred in listeners and waits up to durationMs for it to complete.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package unnamed

import androidx.camera.camera2.pipe.compat.Camera2CameraAvailabilityMonitor
import androidx.camera.camera2.pipe.compat.CameraAvailabilityMonitor
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull

internal class ScanSession(holder: Camera2CameraAvailabilityMonitor, name: String) : CameraAvailabilityMonitor.Session {
    private val scope = CoroutineScope(
        LibraryPrivateAccess.availabilityMonitorThreads(holder).backgroundDispatcher +
            SupervisorJob(LibraryPrivateAccess.availabilityMonitorJob(holder))
    )
    /**
     * A copy-on-write list, so waiters can add and remove themselves while the list is being
     * iterated.
     */
    internal val listeners = CopyOnWriteArrayList<CompletableDeferred<Unit>>()

    init {
        scope.launch(block = ScanLoopTask(holder, name, this, null, 9))
    }

    override fun close() {
        scope.cancel(null)
    }

    override suspend fun awaitAvailableCamera(durationMs: Long): Boolean {
        val flow = CompletableDeferred<Unit>()
        listeners.add(flow)
        val result = withTimeoutOrNull(durationMs) {
            flow.await()
        }
        listeners.remove(flow)
        // The result is Unit when the deferred completes and null on timeout.
        return result != null
    }
}
