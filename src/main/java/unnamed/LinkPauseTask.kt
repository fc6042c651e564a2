package unnamed

import kotlinx.coroutines.CoroutineScope

/**
 * PrinterLinkManager's watch job while its session gate is closed (PrinterEventContinuation's
 * pending-state branch): the WebSocket is dropped, the target kept, so the link comes back through
 * scheduleConnect once the gate opens again.
 */
class LinkPauseTask(private val owner: PrinterLinkManager) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val state = owner.client.connectionState.value
        if (state != ConnectionState.IDLE && state != ConnectionState.DISCONNECTED) {
            owner.client.disconnect("session inactive")
        }
    }
}
