package unnamed

import kotlinx.serialization.Serializable

/**
 * Reply data of message/counter/summary: the unread count and its badge flags, and per message
 * category its unread count and latest message (the rows of the Messages tab).
 */
@Serializable
data class CounterSummary(
    @JvmField val count: Int = 0,
    @JvmField val active: Boolean = false,
    @JvmField val hasUpdates: Boolean = false,
    @JvmField val muted: Boolean = false,
    @JvmField val categories: List<NotificationInfo> = emptyList(),
)
