package unnamed

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/**
 * The new-folder form's state: [isCreating] while the folder is created. ActionRunner's copies
 * keep [isUploading] and [uploadError] as they are; nothing in the build sets them yet.
 */
data class FavoritesUiState(
    @JvmField val isCreating: Boolean = false,
    @JvmField val isUploading: Boolean = false,
    @JvmField val uploadError: String? = null,
) {
    companion object {
        /**
         * ActionRunner's copy: a field whose bit (0, 1, 2 in field order) is set in [mask] keeps
         * [state]'s value, the others take the value given for them.
         */
        @JvmStatic
        fun copy(state: FavoritesUiState, isCreating: Boolean, isUploading: Boolean, uploadError: String?, mask: Int) =
            FavoritesUiState(
                if (mask and 1 != 0) state.isCreating else isCreating,
                if (mask and 2 != 0) state.isUploading else isUploading,
                if (mask and 4 != 0) state.uploadError else uploadError,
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
 * The favourites view model as far as creating a folder needs it (JOBS 24): the cover is uploaded
 * through [uploader] with its progress in [uploadProgress], the folder created through
 * [repository] (sliceModelFavorite/add); messages go through [events], results for the screen
 * through [screenEvents].
 */
class FavoritesViewModel(
    @JvmField val context: Context,
    @JvmField val repository: SyncRepository,
    @JvmField val uploader: FileUploader,
    @JvmField val events: ErrorReporter,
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

    companion object {
        /** The upload use type of folder covers, in the style of "model_review_pic" (a guess). */
        @JvmField
        val COVER_UPLOAD_TYPE = UploadSpec("favorite_cover")
    }
}
