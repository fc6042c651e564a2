package unnamed

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.receiveAsFlow

/**
 * Hands results from one screen back to another: one buffered channel per result key
 * ("printer_name_result", "comment_detail_result", "favorites_labels_result" ...). The screen that
 * produces a result puts it (ResultEventMapper); the screen waiting for it collects observe(key)
 * in an effect keyed on the key's channel (ModelCommentSection.ResultValueText, SuspendBlock kind
 * 24), so the effect restarts once a first result has created the channel. The bus itself is
 * provided through ResultEventBusProvider.
 */
class ResultEventBus {
    @JvmField val channelMap: MutableMap<String, Channel<Any?>> = mutableMapOf()

    /** The results sent under key; nothing while no result was ever sent under it. */
    fun observe(key: String): Flow<Any?> = channelMap[key]?.receiveAsFlow() ?: emptyFlow()

    /** Sends value under key, creating the key's channel on first use. */
    fun put(value: Any?, key: String) {
        if (!channelMap.containsKey(key)) {
            channelMap[key] = Channel(Channel.BUFFERED, BufferOverflow.SUSPEND)
        }
        channelMap[key]?.trySend(value)
    }
}
