package unnamed

import android.content.Context
import com.qiditech.maker.R
import kotlinx.coroutines.flow.update

class AddModelsToFolderUseCase(
    val request: CollectRequest,
    val dependencies: ModelsViewModel,
    val folderId: Long
) {
    suspend operator fun invoke() {
        val modelId = request.modelId
        val context: Context = dependencies.context
        val toastHost = dependencies.toastHost
        val uiState = dependencies.uiState
        val idList = request.folders.map { it.id }
        uiState.update { it.copy(collectLoading = true) }
        val added = dependencies.folderApi.collectToFolders(modelId, idList)
        // Local status and toasts change only when collectToFolders returns true.
        if (added) {
            dependencies.modelRepository.updateModelStatus(
                modelId,
                idList.isNotEmpty(),
                folderId
            )
            // An empty folder list is stored as not collected and reported with the cancel
            // message.
            if (idList.isNotEmpty()) {
                toastHost.showToast(
                    context.getString(
                        R.string.models_favorites_added_to_folder,
                        request.folders.joinToString(",") { it.name }
                    )
                )
            } else {
                toastHost.showToast(
                    context.getString(R.string.models_cancel_collect_success)
                )
            }
        }
        // Cleared on both the success and the false-result paths.
        uiState.update { it.copy(collectLoading = false) }
    }
}
