package unnamed

import kotlinx.serialization.Serializable

/** Reply data of message/counter/summary: the unread count and its badge flags. */
@Serializable
data class CounterSummary(
    @JvmField val count: Int = 0,
    @JvmField val active: Boolean = false,
    @JvmField val hasUpdates: Boolean = false,
    @JvmField val muted: Boolean = false,
)
