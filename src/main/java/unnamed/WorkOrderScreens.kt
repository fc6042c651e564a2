@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.navigation3.runtime.NavKey
import kotlinx.coroutines.CoroutineScope

/**
 * A work order's detail and history: the first commit's detail page
 * (FeedbackComposables.FeedbackScreen) over FeedbackScreenBody, which is ours; [title] and [status] are the
 * order's title and status as the list showed it.
 */
data class WorkOrderDetailNavKey(@JvmField val id: String, @JvmField val title: String = "", @JvmField val status: Int = 0) : NavKey

/** The reply page of work order [id] (ScreenContentLambda3's title kind 26). Ours, as above. */
data class WorkOrderReplyNavKey(@JvmField val id: String) : NavKey

/**
 * Detail of work order [WorkOrderDetailNavKey.id] in FeedbackComposables.FeedbackScreen: its info
 * section and its history (the order itself first, then the replies, oldest first), each record
 * with its author, time, text and attachments; a tapped file is downloaded into
 * work_order_attachments (ModelEventK) and offered to a viewer. Reply opens the reply page and
 * "mark completed" closes the order (work/order/completed), moves it to the completed tab locally
 * (DislikeActionLambda variant 3) and goes back; a finished order (status 4) offers neither. The history is loaded each time the page shows, so a reply sent from
 * the reply page shows on return.
 */
object WorkOrderDetailScreen {
    @Composable
    fun Content(key: WorkOrderDetailNavKey, navigator: BackStackNavigator, viewModel: FeedbackViewModel = hiltViewModel()) {
        val navigate = remember(navigator) {
            { target: Any? -> if (target == null) navigator.navigateToCurrent() else navigator.navigateTo(target as NavKey) }
        }
        FeedbackComposables.FeedbackScreen(key.id, key.status, navigate, { navigator.navigateToCurrent() }, viewModel, currentComposer, 0)
    }
}

/**
 * The reply page of a work order: the first commit's ComposeHelpers2.ViewModelContent (the reply
 * title bar over FeedbackFormContent mode 1: the description field, attachments and the reply
 * button). Once the reply went out the result goes to work_order_reply_status_state and
 * work_order_reply_success_event (ResultEventMapper kind 2, on the provided ResultEventBus or, when
 * none is provided, this page's own) and the page goes back to the detail.
 */
object WorkOrderReplyScreen {
    @Composable
    fun Content(key: WorkOrderReplyNavKey, navigator: BackStackNavigator) {
        val provided = ResultEventBusProvider.resultEventBusKey.current as ResultEventBus?
        val bus = provided ?: remember { ResultEventBus() }
        val onSubmit = remember(bus) { ResultEventMapper(bus, 2) }
        val onBack = remember(navigator) { { navigator.navigateToCurrent() } }
        ComposeHelpers2.ViewModelContent(key.id, onSubmit, onBack, null, currentComposer, 0)
    }
}

/**
 * Whether the reply's description has text (ComposeHelpers2's derived submit state): the reply
 * button of FeedbackFormContent mode 1 is enabled while it holds.
 */
class WorkOrderReplyFilled(private val textState: androidx.compose.foundation.text.input.TextFieldState) : () -> Boolean {
    override fun invoke(): Boolean = textState.text.isNotBlank()
}

/**
 * The reply page's effect (ComposeHelpers2's LaunchedEffect): when the reply went out
 * ([OrderUpdatedEvent]) the work order's id goes to [onSubmit] and the page goes back ([onBack]).
 */
class WorkOrderReplyEffect(
    private val viewModel: FeedbackViewModel,
    private val onSubmit: Function1<Any?, Any?>,
    private val onBack: Function0<Any?>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.eventFlow.collect { event ->
            if (event is OrderUpdatedEvent) {
                onSubmit(event.orderId)
                onBack()
            }
        }
    }
}

/** A notice on the feedback pages (FeedbackViewModel.dialogState): [message] under an optional [title]. */
data class FeedbackDialog(@JvmField val message: String, @JvmField val title: String?, @JvmField val onDismiss: () -> Unit)

/** Shows a [FeedbackDialog] as the app's one-button [MessageDialog]. Java callers pass (value, Composer, changed). */
object FeedbackMessageDialog {
    @JvmStatic
    fun show(value: FeedbackDialog, composer: androidx.compose.runtime.Composer, changed: Int) {
        val content: @Composable () -> Unit = { MessageDialog(value.message, value.title, value.onDismiss) }
        @Suppress("UNCHECKED_CAST")
        (content as Function2<androidx.compose.runtime.Composer, Int, Unit>).invoke(composer, changed)
    }
}

/** Work order [id]'s history (work/order/reply/detail); empty when it failed. The loading flag is on meanwhile. */
suspend fun FeedbackViewModel.workOrderHistory(id: String): List<WorkOrderDetail> {
    updateState { it.copy(loading = true) }
    try {
        return repository.replyDetail(id).orEmpty()
    } finally {
        updateState { it.copy(loading = false) }
    }
}

