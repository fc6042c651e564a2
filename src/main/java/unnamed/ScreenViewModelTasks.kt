package unnamed

import androidx.paging.PagingSource
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update

/**
 * The paging source factories of ScreenViewModel's three message lists, an R8-merged Function0
 * group: kind 3 pages the system messages, 4 the comments and mentions, 5 the model messages (the
 * order of MessageCategoryCode).
 */
class ScreenActionHandler(private val viewModel: ScreenViewModel, private val kind: Int) : () -> PagingSource<Int, Any> {
    override fun invoke(): PagingSource<Int, Any> {
        val category = when (kind) {
            3 -> MessageCategoryCode.SYSTEM
            4 -> MessageCategoryCode.COMMENT
            5 -> MessageCategoryCode.MODEL
            else -> throw AssertionError(kind)
        }
        return NotificationPagingSource(viewModel.source, category)
    }
}

/**
 * NotificationRefreshEvent: reloads the unread summary; with [enabled] the screen's loading flag is
 * set while it runs. (The continuation argument is the one R8 passes at construction, always null.)
 */
class ExpandAction(
    private val enabled: Boolean,
    private val viewModel: ScreenViewModel,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (enabled) {
            viewModel.state.update { it.copy(loading = true) }
        }
        viewModel.source.load()
        if (enabled) {
            viewModel.state.update { it.copy(loading = false) }
        }
    }
}

/**
 * SelectEvent (kind 3): switches a category's notifications for the account whose models session
 * was [sessionId] when the switch was asked for; the unread summary (whose muted flag follows the
 * switches) is reloaded only while that session is still the current one.
 */
class SelectAction(
    private val kind: Int,
    private val sessionId: Long,
    private val viewModel: ScreenViewModel,
    completion: Continuation<*>?,
    private val event: SelectEvent
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val switched = viewModel.source.setCategoryEnabled(event.category, event.enabled)
        if (switched && viewModel.preferences.updates.value.id == sessionId) {
            viewModel.source.load()
        }
    }
}

/**
 * DismissEvent (kind 26): marks every message read under the loading flag, then reloads the unread
 * summary so the badges clear.
 */
class MarkAllReadTask(
    private val viewModel: ScreenViewModel,
    completion: Continuation<*>?,
    private val kind: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.state.update { it.copy(loading = true) }
        if (viewModel.source.markAllRead()) {
            viewModel.source.load()
        }
        viewModel.state.update { it.copy(loading = false) }
    }
}

/**
 * ItemEvent (kind 10): deletes one message under the loading flag (the screen's loading dialog over
 * the delete confirmation); after a delete the screen is told (MessageDeletedEvent, so the list
 * reloads) and the unread summary is reloaded.
 */
class DeleteMessageTask(
    private val viewModel: ScreenViewModel,
    private val event: ItemEvent,
    completion: Continuation<*>?,
    private val kind: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.state.update { it.copy(loading = true) }
        if (viewModel.source.deleteMessage(event.id)) {
            viewModel.sendEvent(MessageDeletedEvent(event.id, event.type))
            viewModel.source.load()
        }
        viewModel.state.update { it.copy(loading = false) }
    }
}
