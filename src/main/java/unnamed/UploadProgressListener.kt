package unnamed

/**
 * The progress callback of a picture upload (file index, bytes sent, the file's size or null):
 * kind 18 shows it on the model detail screen while a review is posted, kind 21 on the
 * notifications screen while a reply is sent; both count the files of their request. Kind 11 shows
 * a favourites folder's cover upload (one file) on FavoritesViewModel.
 */
class UploadProgressListener private constructor(
    private val first: Any,
    private val second: Any,
    private val kind: Int
) : (Int, Long, Long?) -> Unit {
    constructor(viewModel: ModelDetailViewModel, request: ModelUploadRequest, kind: Int) : this(viewModel as Any, request as Any, kind)

    constructor(reply: FeedbackReply, viewModel: ScreenViewModel, kind: Int) : this(reply as Any, viewModel as Any, kind)

    constructor(viewModel: FavoritesViewModel, kind: Int) : this(viewModel as Any, Unit, kind)

    override fun invoke(index: Int, sent: Long, length: Long?) {
        when (kind) {
            18 -> {
                val viewModel = first as ModelDetailViewModel
                val request = second as ModelUploadRequest
                viewModel.updateProgress(index, request.files.size, sent, length)
            }
            11 -> (first as FavoritesViewModel).uploadProgress.value = uploadProgressOf(0, 1, sent, length)
            else -> {
                val reply = first as FeedbackReply
                val viewModel = second as ScreenViewModel
                viewModel.uploadProgress.value = uploadProgressOf(index, reply.pictures.size, sent, length)
            }
        }
    }
}

/** Kind 6: a reply's pictures are up, so the notifications screen stops showing their progress. */
class ReplyResultHandler(private val viewModel: ScreenViewModel, private val kind: Int) : () -> Unit {
    override fun invoke() {
        viewModel.uploadProgress.value = null
    }
}
