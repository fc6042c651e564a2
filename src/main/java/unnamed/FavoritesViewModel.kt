package unnamed

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * The favourites screens' state: [isCreating] while the new-folder form's folder is created; the
 * labels page (FavoritesUi.TagPickerScreen, where it stands as LabelsUiState) offers [labels], the
 * labels known to the server (sliceModelLabel/getList), null until they are loaded. ActionRunner's
 * copies keep [isUploading] and [labels] as they are; nothing in the build sets [isUploading] yet.
 */
data class FavoritesUiState(
    @JvmField val isCreating: Boolean = false,
    @JvmField val isUploading: Boolean = false,
    @JvmField val labels: List<String>? = null,
) {
    companion object {
        /**
         * ActionRunner's copy: a field whose bit (0, 1, 2 in field order) is set in [mask] keeps
         * [state]'s value, the others take the value given for them.
         */
        @JvmStatic
        fun copy(state: FavoritesUiState, isCreating: Boolean, isUploading: Boolean, labels: List<String>?, mask: Int) =
            FavoritesUiState(
                if (mask and 1 != 0) state.isCreating else isCreating,
                if (mask and 2 != 0) state.isUploading else isUploading,
                if (mask and 4 != 0) state.labels else labels,
            )
    }
}

/**
 * ActionRunner kind 4: the folder to create ([folder] as it will be sent, its cover URL reused when
 * no new cover is picked) and the picked cover picture [coverUri], if any.
 */
data class CreateFolderParams(@JvmField val folder: FavoriteRequest, @JvmField val coverUri: String?)

/** The folder was created; the form closes. */
class FolderCreatedEvent private constructor() {
    override fun toString(): String = "FolderCreatedEvent"

    companion object {
        @JvmField
        val INSTANCE = FolderCreatedEvent()
    }
}

/**
 * The favourites view model (it stands as CameraSession in the first commit's labels page
 * and folder form): creating a folder, where the cover is uploaded through [uploader] with its
 * progress in [uploadProgress] and the folder created through [repository]
 * (sliceModelFavorite/add); and the labels page's suggestions, the labels listed by
 * [modelRepository] (sliceModelLabel/getList). Messages go through [events], results for the
 * screen through [screenEvents].
 */
class FavoritesViewModel(
    @JvmField val context: Context,
    @JvmField val repository: SyncRepository,
    @JvmField val uploader: FileUploader,
    @JvmField val events: ErrorReporter,
    @JvmField val modelRepository: ModelDislikeRepository,
) : ViewModel() {
    @JvmField val uiState = MutableStateFlow(FavoritesUiState())
    @JvmField val uploadProgress = MutableStateFlow<ProgressState?>(null)
    @JvmField val screenEvents = Channel<Any>(Channel.UNLIMITED)

    /** Shows the cover upload at [sent] of [total] bytes. */
    fun setUploadProgress(sent: Long, total: Long) {
        uploadProgress.value = uploadProgressOf(0, 1, sent, total)
    }

    /** Posts [event] to [screenEvents] from ActionRunner, which passes itself as [continuation]. */
    fun sendEvent(continuation: Continuation<Any?>, event: Any): Any? =
        (suspend { screenEvents.send(event) }).startCoroutineUninterceptedOrReturn(continuation)

    /** Creates the folder (kind 4). */
    fun createFolder(params: CreateFolderParams) {
        @Suppress("UNCHECKED_CAST")
        viewModelScope.launch(block = ActionRunner(params, this, null, 4) as suspend CoroutineScope.() -> Unit)
    }

    /** The folder form's actions (ComposeLambda kind 18): a new folder from its request and picked cover. */
    fun dispatch(action: FavoritesAction) {
        if (action is AddFavoritesFolderAction) createFolder(CreateFolderParams(action.addData, action.pictureUri))
    }

    private var labelsLoad: Job? = null

    /**
     * The labels page's input changed to [text]: the labels to suggest are loaded once (all of the
     * server's labels, by name; the page keeps those holding the text). A failed load is tried again
     * on the next input.
     */
    fun onLabelInput(text: String) {
        if (uiState.value.labels != null || labelsLoad?.isActive == true) return
        labelsLoad = viewModelScope.launch {
            val labels = (modelRepository.fetchTags("") as List<*>?)?.mapNotNull { (it as SliceModelLabel).name.takeIf { name -> name.isNotBlank() } }
                ?: return@launch
            uiState.update { FavoritesUiState.copy(it, false, false, labels, 3) }
        }
    }

    companion object {
        /** The upload use type of folder covers, in the style of "model_review_pic" (a guess). */
        @JvmField
        val COVER_UPLOAD_TYPE = UploadSpec("favorite_cover")
    }
}
