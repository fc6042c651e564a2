package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** An event that arrived over the P2P link (PeerEventSink makes them): [ConnectionStatusEvent] or a [TransferMessage]. */
interface ActionReference2

/**
 * A control reply from the printer [actionId] (the peer id): [flags] is the request id the
 * request was sent with (P2pConnectionManager.sendMessage), [payload] the reply's JSON text.
 */
class ConnectionStatusEvent(val actionId: String, val flags: Long, val payload: String?) : ActionReference2

/**
 * The transport events of [manager]'s link as a flow (P2pPrinterClient collects it): the events
 * PeerEventSink puts on the manager's event channel. Each event goes to one collector.
 */
class P2pTransportEvents(val manager: P2pConnectionManager) : Flow<ActionReference2> {
    override suspend fun collect(collector: FlowCollector<ActionReference2>) {
        manager.outgoingWrapper.collect { event ->
            if (event is ActionReference2) collector.emit(event)
        }
    }
}

/** What a P2P request is made against: the printer [address] (peer id) and the binding [version] it was made under. */
data class DownloadSource(val address: String, val version: Long)

/** String helpers of the P2P client. */
object StringUtil {
    /** [value] without surrounding blanks; [fallback] (trimmed) when value is null. */
    @JvmStatic
    fun normalize(value: String?, fallback: String): String = (value ?: fallback).trim()
}
