package unnamed

/*
 * Events BrowseViewModel sends to the comments screens (BaseViewModel.sendEvent) after a change
 * went through and the cache took it; the screen keeps them for the result it hands back to the
 * comment list (UpdatePayload).
 */

/** A comment was posted: [comment] is the new comment as the picture loader returned it. */
data class CommentPosted(@JvmField val comment: Any?)

/** My comment was edited: [review] is its new version. */
data class CommentEdited(@JvmField val review: ModelRef)

/** A reply to comment [reviewId] was posted: [reply] is the new reply. */
data class ReplyPosted(@JvmField val reviewId: String, @JvmField val reply: Any?)

/** My reply was edited: [reply] is its new version. */
data class ReplyEdited(@JvmField val reply: ReplyItem)
