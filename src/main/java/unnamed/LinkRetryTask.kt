package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * PrinterLinkManager's retry job after Klippy went away (PrinterEventContinuation state 1): every
 * five seconds, while [host] is still the target and the link wanted, it subscribes again and
 * reloads the error list once the WebSocket is up. Any event from the printer or Klippy reporting
 * ready cancels it.
 */
class LinkRetryTask(private val owner: PrinterLinkManager, private val host: ServerHost) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        while (true) {
            delay(5000L)
            if (owner.target != host || !owner.active) return
            if (owner.client.connectionState.value == ConnectionState.CONNECTED) {
                owner.refreshErrors(host)
            }
        }
    }
}
