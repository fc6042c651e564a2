package unnamed

import android.content.Context
import android.net.Uri
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The model detail screen's state: the [model] with its [files] (loaded on
 * their own, so a newly loaded model starts with none), the [printConfigs] of the model ([isLoadingPrintConfigs] while they are fetched), and the
 * review posting: [isUploading] once its pictures are up and the review itself is being posted,
 * and the first page of reviews ([uploadBatch]) of model [uploadModelName] with the posted review
 * in front; [isCollecting] while the model's folders are saved (FavoriteCollectContinuation mode 1), [isSubmitting]
 * while a dislike is sent (DislikeActionLambda variant 0).
 */
data class ModelDetailUiState(
    val model: SliceModel? = null,
    val files: List<Any> = emptyList(),
    val isLoadingPrintConfigs: Boolean = false,
    val printConfigs: List<SliceModelConfiguration> = emptyList(),
    val isUploading: Boolean = false,
    val uploadBatch: SliceModelReviewPage? = null,
    val uploadModelName: String = "",
    val isCollecting: Boolean = false,
    val isSubmitting: Boolean = false,
)

/** Sent when the opened model could not be loaded (gone or not visible), so the screen closes. */
object ModelNotFoundEvent

/** Sent when the model's print configurations are ready to be picked from. */
object ShowPrintConfigsEvent

/** Sent after [review] was posted. */
data class ModelUploadedEvent(val review: SliceModelReview)

/**
 * Posts a review on model [name]: [description] is its text and [files] the pictures to go with it.
 */
data class ModelUploadRequest(val name: String, val description: String, val files: List<Uri>)

/**
 * The model detail view model, as far as SuspendTaskContinuation needs it (loadModelDetail,
 * deleteModel, syncPrintJobs, uploadModel): the model and its print configurations come from
 * [modelRepository], reviews are posted through [modelUploader], and the first review page of each
 * model is kept in [batchCache] once a review was posted; [sync] saves the model into favourites folders.
 */
class ModelDetailViewModel(
    @JvmField val context: Context,
    @JvmField val modelRepository: ModelDislikeRepository,
    @JvmField val modelUploader: ModelPictureLoader,
    @JvmField val navigator: ErrorReporter,
    @JvmField val sync: SyncRepository,
    sessions: ModelsSessionChannel,
) : BaseViewModel<ModelDetailUiState>(ModelDetailUiState()) {
    @JvmField val state: MutableStateFlow<ModelDetailUiState> = mutableUiState

    /** The models session, which DislikeActionLambda variant 0 (a dislike nothing here starts) checks. */
    @JvmField val tracker = ModelDislikeTracker(sessions.updates)

    /** Progress of the pictures of the review being posted; null when none are being sent. */
    @JvmField val activeUpload = MutableStateFlow<ProgressState?>(null)

    /** First review page per model id, with the reviews posted from here in front. */
    @JvmField val batchCache: MutableMap<String, SliceModelReviewPage> = ConcurrentHashMap()

    /**
     * Shows the pictures' progress: file [index] of [total], [sent] of [length] bytes (null
     * fraction for an unknown or empty length).
     */
    fun updateProgress(index: Int, total: Int, sent: Long, length: Long?) {
        activeUpload.value = uploadProgressOf(index, total, sent, length)
    }
}

/**
 * The progress of a picture upload: file [index] of [total] (total kept at 1 or more and the index
 * inside it), with [sent] of [length] bytes as a 0..1 fraction, null when the length is unknown.
 */
fun uploadProgressOf(index: Int, total: Int, sent: Long, length: Long?): ProgressState {
    val fraction = length?.takeIf { it > 0 }?.let { (sent.toFloat() / it).coerceIn(0f, 1f) }
    val safeTotal = total.coerceAtLeast(1)
    return ProgressState(index.coerceIn(0, safeTotal - 1), safeTotal, fraction)
}

/**
 * Kind 8: the review's pictures are up. The progress shows the last file complete (when there were
 * pictures), is then taken down, and the state turns to posting the review ([ModelDetailUiState.isUploading]).
 */
class UploadResultHandler(
    private val request: ModelUploadRequest,
    private val viewModel: ModelDetailViewModel,
    private val kind: Int
) : () -> Unit {
    override fun invoke() {
        val files = request.files
        if (files.isNotEmpty()) {
            // For five files this passes index 4 of 5.
            viewModel.updateProgress(files.size - 1, files.size, 1L, 1L)
        }
        viewModel.activeUpload.value = null
        val state = viewModel.state
        while (true) {
            val current = state.value
            if (state.compareAndSet(current, current.copy(isUploading = true))) return
        }
    }
}
