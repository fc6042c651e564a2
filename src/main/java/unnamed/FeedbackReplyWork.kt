package unnamed

import android.net.Uri
import androidx.compose.foundation.text.input.TextFieldState
import androidx.compose.runtime.MutableState
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The reply button of a work order (FeedbackFormContent mode 1, kind 15): sends the description
 * ([textState]) and the picked files ([attachments]) as a reply to [feedbackId] through
 * WorkOrderSyncLambda kind 8 (the files uploaded first, then work/order/reply; when it went out the
 * screen gets an [OrderUpdatedEvent]).
 */
class WorkOrderReplyAction(
    @JvmField val viewModel: FeedbackViewModel,
    @JvmField val feedbackId: String,
    @JvmField val textState: TextFieldState,
    @JvmField val attachments: MutableState<Any?>,
    @JvmField val kind: Byte,
) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        val uris = (attachments.value as? List<Uri>).orEmpty()
        val request = OrderUpdateRequest(feedbackId, uris, textState.text.toString())
        viewModel.viewModelScope.launch(block = WorkOrderSyncLambda(viewModel, request, null, 8) as suspend CoroutineScope.() -> Unit)
    }
}
