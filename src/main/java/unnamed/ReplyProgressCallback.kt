package unnamed

/**
 * Upload progress of a post's pictures (FileUploader's (file index, bytes sent, file size)), shown
 * by BrowseViewModel.updateProgress out of the request's picture count. Kind 9 is used for a
 * comment (OpenItemIntent), kind 10 for a reply (SortIntent); both report the same way.
 */
class ReplyProgressCallback(
    private val viewModel: BrowseViewModel,
    private val request: BrowseIntent,
    private val kind: Byte,
) : (Int, Long, Long?) -> Unit {
    override fun invoke(index: Int, sent: Long, total: Long?) {
        viewModel.updateProgress(index, pictureCount(request), sent, total)
    }
}

/** How many pictures a post request carries. */
internal fun pictureCount(request: BrowseIntent): Int = when (request) {
    is OpenItemIntent -> request.pictures.size
    is SortIntent -> request.imageUris.size
    else -> 0
}
