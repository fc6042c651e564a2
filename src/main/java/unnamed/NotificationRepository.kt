package unnamed

import androidx.paging.PagingSource
import java.util.concurrent.CopyOnWriteArrayList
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

    /** The message list pages in use; a delete or mark-all-read makes them reload. */
    private val liveSources = CopyOnWriteArrayList<PagingSource<*, *>>()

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

    /**
     * Page [pageNum] (from 1) of the [category] message list, [pageSize] messages per page; null when
     * the request failed.
     */
    suspend fun queryPage(category: MessageCategoryCode, pageNum: Int, pageSize: Int): MessagePage? {
        val body = MessageQueryBody(pageNum, pageSize)
        val result: Result<MessagePage> = when (category) {
            MessageCategoryCode.SYSTEM -> api.querySystemList(body)
            MessageCategoryCode.COMMENT -> api.queryCommentList(body)
            MessageCategoryCode.MODEL -> api.queryModelList(body)
        }
        return result.getOrNull()
    }

    /** Deletes message [id]; true when the server reports it deleted (the message lists then reload). */
    suspend fun deleteMessage(id: String): Boolean =
        (api.deleteIndividualMessage(DeleteMessageBody(id)).getOrNull() == true).also { if (it) invalidateLists() }

    /** Marks every message read; true when the server reports it done (the message lists then reload). */
    suspend fun markAllRead(): Boolean = (api.markAllRead().getOrNull() == true).also { if (it) invalidateLists() }

    /** Keeps [source] (a message list's pages) until it is invalidated, so that changes reload it. */
    fun track(source: PagingSource<*, *>) {
        liveSources += source
        source.registerInvalidatedCallback { liveSources -= source }
    }

    private fun invalidateLists() {
        liveSources.forEach { it.invalidate() }
    }

    /** System message [id] in full (message/query/system/detail); null when the request failed. */
    suspend fun systemDetail(id: String): SystemDetail? = api.getSystemDetail(id).getOrNull()

    /** The notification switch of each message category (notify/setting/all); null when the request failed. */
    suspend fun notifySettings(): List<NotifySettingList>? = api.getNotifySettings().getOrNull()

    /**
     * Switches the notifications of [category] on or off; categoryCode is the category's name and
     * categoryState 1 for on, 0 for off. True when the server took the change.
     */
    suspend fun setCategoryEnabled(category: MessageCategoryCode, enabled: Boolean): Boolean =
        api.updateNotifyCategory(NotifyCategoryBody(category.name, if (enabled) 1 else 0)).getOrNull() == true
}
