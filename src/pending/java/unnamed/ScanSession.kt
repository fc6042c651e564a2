package unnamed

import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull

internal class ScanSession(holder: SharedEvent, name: String) : AutoCloseable {
    /**
     * A child of holder.job: cancelling the holder also cancels this scope, and one failing child
     * does not cancel the others.
     */
    private val scope = CoroutineScope(
        (holder.dispatchers as DispatcherProvider).dispatcher +
            SupervisorJob(holder.job as Job)
    )
    private val activeFlows = CopyOnWriteArrayList<LicenseStream>()

    init {
        scope.launch(block = ScanLoopTask(holder, name, this, null, 9))
    }

    override fun close() {
        scope.cancel(null)
    }

    public suspend fun holdFlow(durationMs: Long): Boolean {
        val flow = LicenseStream()
        activeFlows.add(flow)
        // The result is null only when durationMs runs out first, so the method returns false on
        // timeout.
        val result = withTimeoutOrNull(durationMs) {
            flow.awaitReady { true }
        }
        // Runs after both a ready signal and a timeout.
        activeFlows.remove(flow)
        return result != null
    }
}
