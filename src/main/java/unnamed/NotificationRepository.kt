package unnamed

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * The app's message store (a singleton in the graph). It keeps the last unread summary of
 * message/counter/summary as notificationFlow, which MainActivity combines with the current user
 * and the "My" and models screens show as the message badge (count, active/hasUpdates unless
 * muted). The summary is null until the first successful load.
 */
class NotificationRepository(val api: NotifyMessageApi) {
    private val summaryState = MutableStateFlow<CounterSummary?>(null)

    @JvmField
    val notificationFlow: StateFlow<CounterSummary?> = summaryState.asStateFlow()

    /**
     * Fetches the unread summary and publishes it. A failed request (network, server envelope)
     * leaves the last summary in place, so the badge does not flicker to zero on a bad connection.
     * RetryContinuation2 is this function's resume frame.
     */
    suspend fun load(): Any? {
        val result = api.getCounterSummary()
        result.getOrNull()?.let { summaryState.value = it }
        return kotlin.Unit
    }
}
