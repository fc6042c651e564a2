package unnamed

import android.content.Context
import android.net.Uri
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.LoadState
import androidx.paging.LoadStates
import androidx.paging.PagingData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/** The profile screen's state: [isLoading] while a nickname or avatar change is saved. */
data class ProfileUiState(val isLoading: Boolean = false)

/** Sets the picture at [item] as the user's avatar (SuspendTaskContinuation.submitCommand). */
data class AvatarEditRequest(val item: Uri)

/**
 * The profile view model, as far as SuspendTaskContinuation.submitCommand and ActionRunner kind 11
 * need it: an avatar is uploaded through [editRepository] and its URL saved on the account through
 * [syncRepository] ([repository] is the same account repository), `edit_success` is posted through
 * [navigator].
 */
class ProfileViewModel(
    @JvmField val context: Context,
    @JvmField val syncRepository: SyncRepository,
    @JvmField val editRepository: FileUploader,
    @JvmField val navigator: ErrorReporter
) : ViewModel() {
    @JvmField val repository: SyncRepository = syncRepository
    @JvmField val state = MutableStateFlow(ProfileUiState())
    @JvmField val uiState: MutableStateFlow<ProfileUiState> = state

    /** The signed-in user as stored (its nickname and avatar are what the profile screen edits). */
    val user: StateFlow<UserInfo?> get() = syncRepository.statusFlow

    /**
     * Saves [nickname] (ActionRunner kind 11): a name of 2 to 20 characters is sent, then
     * `edit_success` is shown and the screen is left; any other length shows
     * `user_edit_nickname_tip`.
     */
    fun editNickname(nickname: String) {
        @Suppress("UNCHECKED_CAST")
        viewModelScope.launch(block = ActionRunner(NicknameParams(nickname), this, null, 11) as suspend CoroutineScope.() -> Unit)
    }

    /** Sets the (cropped) picture at [uri] as the avatar (SuspendTaskContinuation.submitCommand). */
    fun editAvatar(uri: Uri) {
        viewModelScope.launch { SuspendTaskContinuation().submitCommand(this@ProfileViewModel, AvatarEditRequest(uri)) }
    }

    /** The profile screen's events (UriSink): a picked avatar picture or a new nickname. */
    fun handleEvent(event: Any) {
        when (event) {
            is AvatarEditRequest -> editAvatar(event.item)
            is NicknameParams -> editNickname(event.nickname)
        }
    }

    companion object {
        /** The upload use type of avatars. */
        @JvmField
        val EDIT_TARGET = UploadSpec("user_avatar")
    }
}

/**
 * R8-merged lambda group; kind 27 is the progress callback of the avatar upload (file index, bytes
 * sent, size), which the profile screen does not show. Kind 14 is ScreenViewModel's reducer of its
 * model messages and the models session id, which ReducerAdapter kind 1 calls through [reduce].
 */
class ItemMapper(private val kind: Int) : (Int, Long, Long?) -> Unit {
    override fun invoke(index: Int, sent: Long, length: Long?) {
    }

    /**
     * Kind 14: the model messages belong to the signed-in account, so while signed out (session id
     * 0) the list shows nothing (loaded, with nothing more to load); otherwise [pagingData] is
     * passed on as it is.
     */
    fun reduce(pagingData: Any?, sessionId: Any?): Any? =
        if (sessionId == 0L) PagingData.empty<Any>(DONE) else pagingData

    private companion object {
        val DONE = LoadStates(LoadState.NotLoading(true), LoadState.NotLoading(true), LoadState.NotLoading(true))
    }
}
