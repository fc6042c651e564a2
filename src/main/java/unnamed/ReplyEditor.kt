package unnamed

/**
 * Edits my reply (sliceModelReviewReply/edit with id, replyContent and fileList): new
 * local pictures go to the file CDN first. Used by ModelEditSuspendLambda action 2.
 */
class ReplyEditor(
    private val repository: ModelDislikeRepository,
    private val uploader: FileUploader,
) {
    /** The edited reply, or null when an upload or the edit failed; callbacks as CommentEditor.edit. */
    suspend fun edit(
        reply: ReplyItem,
        content: String,
        pictures: List<Any?>,
        onProgress: Function4<Any?, Any?, Any?, Any?, Any?>,
        onUploaded: Function1<Any?, Any?>,
    ): ReplyItem? {
        val files = uploadCommentPictures(uploader, pictures, onProgress, onUploaded) ?: return null
        if (!repository.uploadLabels(reply.id, content, ArrayList(files))) {
            return null
        }
        return reply.copy(content = content, files = files)
    }
}
