package unnamed

import android.content.Context
import android.net.Uri
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/**
 * The report form's state: [isSubmitting] while the report is sent. ActionRunner's copies keep
 * [isUploading] and [error] as they are; nothing in the build sets them yet.
 */
data class ModelSubmitUiState(
    @JvmField val isUploading: Boolean = false,
    @JvmField val isSubmitting: Boolean = false,
    @JvmField val error: String? = null,
) {
    companion object {
        /**
         * ActionRunner's copy: a field whose bit (0, 1, 2 in field order) is set in [mask] keeps
         * [state]'s value, the others take the value given for them.
         */
        @JvmStatic
        fun copy(state: ModelSubmitUiState, isUploading: Boolean, isSubmitting: Boolean, error: String?, mask: Int) =
            ModelSubmitUiState(
                if (mask and 1 != 0) state.isUploading else isUploading,
                if (mask and 2 != 0) state.isSubmitting else isSubmitting,
                if (mask and 4 != 0) state.error else error,
            )
    }
}

/**
 * ActionRunner kind 13: the report's fields as report/add takes them (the reported model's or
 * comment's id, the user's text, the report category's id), and its pictures.
 */
data class ModelSubmitParams(
    @JvmField val targetId: String,
    @JvmField val content: String,
    @JvmField val categoryId: String,
    @JvmField val images: List<Uri>,
)

/**
 * The report view model: ActionRunner kind 13 uploads the pictures ([uploadImages],
 * progress in [uploadProgress]) and files the report through [modelRepository] (report/add).
 */
class ModelSubmitViewModel(
    @JvmField val context: Context,
    @JvmField val modelRepository: ModelDislikeRepository,
    private val uploader: FileUploader,
    @JvmField val events: ErrorReporter,
) : ViewModel() {
    @JvmField val uiState = MutableStateFlow(ModelSubmitUiState())
    @JvmField val uploadProgress = MutableStateFlow<ProgressState?>(null)

    /** Uploads [images]: their URLs, none for no pictures, null when the upload fails. */
    suspend fun uploadImages(images: List<Uri>): List<String>? {
        if (images.isEmpty()) return emptyList()
        return uploader.uploadFiles(REPORT_PICTURE, images) { index, sent, length ->
            uploadProgress.value = uploadProgressOf(index, images.size, sent, length)
        }.getOrNull()?.map { it.url }
    }

    /** Files the report (kind 13). */
    fun submit(params: ModelSubmitParams) {
        @Suppress("UNCHECKED_CAST")
        viewModelScope.launch(block = ActionRunner(this, params, null, 13) as suspend CoroutineScope.() -> Unit)
    }

    companion object {
        /** The upload use type of report pictures, in the style of "model_review_pic" (a guess). */
        @JvmField
        val REPORT_PICTURE = UploadSpec("report_pic")
    }
}
