package unnamed

import android.net.Uri
import androidx.compose.foundation.text.input.TextFieldState
import androidx.compose.foundation.text.input.clearText
import androidx.compose.runtime.MutableState
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

/**
 * Replies to work order [id] with [content] and the files [uris] (work-order reply, FeedbackFormContent
 * mode 1): the files are uploaded first (FeedbackViewModel.uploadFiles; a failed upload stops the
 * reply), then the reply is posted; when it went out the screen gets a [WorkOrderReplySent]. The
 * loading flag is on meanwhile. Returns whether the reply went out.
 */
suspend fun FeedbackViewModel.replyToWorkOrder(id: String, content: String, uris: List<Uri>): Boolean {
    updateState { it.copy(loading = true) }
    try {
        val files = if (uris.isEmpty()) emptyList() else uploadFiles(uris)?.filterIsInstance<UploadResult>() ?: return false
        val sent = repository.reply(ReplyBody(id, content, files))
        if (sent) sendEvent(WorkOrderReplySent(id, content))
        return sent
    } finally {
        updateState { it.copy(loading = false) }
    }
}

/** Sent by [replyToWorkOrder] once the reply to work order [id] went out. */
class WorkOrderReplySent(@JvmField val id: String, @JvmField val content: String)

/**
 * The reply button of a work order (FeedbackFormContent mode 1, kind 15): sends the description
 * ([textState]) and the picked files ([attachments]) as a reply to [feedbackId]; when it went out
 * the field and the files are cleared.
 */
class WorkOrderReplyAction(
    @JvmField val viewModel: FeedbackViewModel,
    @JvmField val feedbackId: String,
    @JvmField val textState: TextFieldState,
    @JvmField val attachments: MutableState<Any?>,
    @JvmField val kind: Byte,
) : () -> Unit {
    override fun invoke() {
        @Suppress("UNCHECKED_CAST")
        val uris = (attachments.value as? List<Uri>).orEmpty()
        viewModel.viewModelScope.launch {
            if (viewModel.replyToWorkOrder(feedbackId, textState.text.toString(), uris)) {
                textState.clearText()
                attachments.value = emptyList<Uri>()
            }
        }
    }
}
