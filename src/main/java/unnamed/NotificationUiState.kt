package unnamed

import android.net.Uri

/**
 * The notifications screen's state (ScreenViewModel, NotificationComponents): [loading] shows the
 * loading dialog, [submitting] is set while a reply to a comment is sent, and [message] is the
 * error a failed reply leaves for the message dialog (null when there is none). [draft],
 * [expanded] and [deleting] are kept for the screen; ScreenViewModel starts them empty and false.
 */
data class NotificationUiState(
    @JvmField val loading: Boolean = false,
    @JvmField val submitting: Boolean = false,
    @JvmField val draft: String = "",
    @JvmField val expanded: Boolean = false,
    @JvmField val deleting: Boolean = false,
    @JvmField val message: String? = null,
)

/**
 * A reply to comment [feedbackId] from the notifications screen, with its text, the user it
 * answers and the picked [pictures]; ScreenViewModel hands it to
 * SuspendTaskContinuation.handleReplySubmit.
 */
data class FeedbackReply(
    val feedbackId: String,
    val replyTo: String,
    val content: String,
    val pictures: List<Uri>,
) : ScreenEvent

/** Sent after a reply was posted, so the reply sheet closes. */
object ReplySentEvent
