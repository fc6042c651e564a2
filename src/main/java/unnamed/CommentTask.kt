package unnamed

import kotlinx.coroutines.CoroutineScope

/**
 * How BrowseViewModel.launchTask runs a post or edit ([task]: ModelReplyCoroutine or
 * ModelEditSuspendLambda) on the IO dispatcher: the state shows [BrowseState.submitting] while it
 * runs; afterwards, also when it failed or was cancelled, the upload progress is cleared and the
 * submitting and publishing flags are reset.
 */
class CommentTask(
    private val task: suspend () -> Any?,
    private val viewModel: BrowseViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.updateState { (it as BrowseState).copy(submitting = true) }
        try {
            task()
        } finally {
            viewModel.clearSelection()
            viewModel.updateState { (it as BrowseState).copy(submitting = false, publishing = false) }
        }
    }
}
