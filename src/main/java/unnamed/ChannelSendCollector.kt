package unnamed

import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.flow.FlowCollector

/**
 * R8's merged group of collectors that forward a flow into a channel; kind 0
 * (SuspendTaskContinuation.collectEvents) sends each value to [sink], suspending while it is full.
 */
class ChannelSendCollector(private val sink: SendChannel<Any?>, private val kind: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> sink.send(value)
            else -> throw AssertionError("unknown kind $kind")
        }
    }
}
