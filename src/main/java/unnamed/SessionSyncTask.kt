package unnamed

import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collect

/**
 * Keeps an [MqttConnectionManager] connected while [session] (SessionFactory.create) is true and
 * disconnected while it is false. [kind] 3 is the only job of this shape.
 */
class SessionSyncTask(
    private val session: StateFlow<Boolean>,
    private val manager: MqttConnectionManager,
    private val kind: Int,
) {
    suspend fun invoke() {
        when (kind) {
            3 -> session.collect { wanted -> manager.setShouldReconnect(wanted) }
            else -> throw AssertionError("unknown id $kind")
        }
    }
}
