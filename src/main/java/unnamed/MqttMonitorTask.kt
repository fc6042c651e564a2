package unnamed

import kotlinx.coroutines.flow.collect

/**
 * Background jobs of an [MqttConnectionManager], picked by [kind]:
 * 0 drops the link once the owner no longer wants it (setShouldReconnect(false));
 * 1 watches the link for its whole life: every state change stamps lastEventTime, and a live
 * connection that drops while the link is wanted is replaced by a fresh connect.
 */
class MqttMonitorTask(private val manager: MqttConnectionManager, private val kind: Int) {
    suspend fun invoke() {
        when (kind) {
            0 -> manager.disconnect()
            1 -> {
                var previous: ConnectionState? = null
                manager.state.collect { state ->
                    manager.lastEventTime = ClockMillis.now()
                    // Only a drop from CONNECTED counts: IDLE also appears while a connect
                    // attempt fails, and connectWithRetry handles those itself.
                    if (previous == ConnectionState.CONNECTED && state == ConnectionState.IDLE && manager.active) {
                        manager.disconnect()
                        manager.connectPendingTopic()
                    }
                    previous = state
                }
            }
            else -> throw AssertionError("unknown id $kind")
        }
    }
}
