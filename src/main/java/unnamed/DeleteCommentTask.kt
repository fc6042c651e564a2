package unnamed

/**
 * Deletes my comment (kind 0, ReviewIntent: sliceModelReview/delete) or reply (kind 1,
 * DeleteIntent: sliceModelReviewReply/delete) and takes it out of cached list [key], if that
 * list is still [entry]. SuspendTaskContinuation.deleteModel runs [execute] with the deleting flag
 * set and shows models_delete_success when it returns true.
 */
class DeleteCommentTask(
    private val viewModel: BrowseViewModel,
    private val intent: BrowseIntent,
    private val key: String,
    private val entry: ModelItemRef,
    private val kind: Byte,
) : suspend () -> Boolean {
    /** True when the server deleted it; the cache edit follows only then. */
    suspend fun execute(): Boolean {
        val repository = viewModel.settings
        val id: String
        val deleted = if (kind.toInt() == 0) {
            id = (intent as ReviewIntent).id
            repository.checkModel(id)
        } else {
            id = (intent as DeleteIntent).id
            repository.loadSettings(id)
        }
        if (deleted) {
            viewModel.cache.addEdit(key, entry, LabelLambda(id, if (kind.toInt() == 0) 4 else 3))
        }
        return deleted
    }

    override suspend fun invoke(): Boolean = execute()
}
