package unnamed

/**
 * Runs when a post's pictures are all up, before the text is sent: the progress shows the last
 * picture done, then clears, and the state switches to publishing (as TimelineSeeker does for
 * edits). Kind 25 is used for a comment, kind 26 for a reply; both do the same.
 */
class ReplyUploadedCallback(
    private val request: BrowseIntent,
    private val viewModel: BrowseViewModel,
    private val kind: Byte,
) : () -> Unit {
    override fun invoke() {
        TimelineSeeker(viewModel, 0).invoke(pictureCount(request))
    }
}
