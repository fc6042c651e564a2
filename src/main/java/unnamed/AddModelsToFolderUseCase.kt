package unnamed

import kotlinx.coroutines.coroutineScope

/**
 * Saves [request]'s model into its ticked folders (none un-collects) and shows the result. The
 * same job as FavoriteCollectContinuation mode 0, which ModelsViewModel.g() runs: it hands over to
 * that mode (CollectRequest is SendMessageTask, the toast host ModelsViewModel.messages, the state
 * ModelsViewModel.state, the folder call SyncRepository.submitBatch and the local status
 * ModelDislikeRepository.setFavorite).
 */
class AddModelsToFolderUseCase(
    val request: SendMessageTask,
    val dependencies: ModelsViewModel,
    val folderId: Long
) {
    suspend operator fun invoke() = coroutineScope {
        FavoriteCollectContinuation(0, folderId, dependencies, request).invoke(this)
    }
}
