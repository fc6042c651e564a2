package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/** The "My" page's pull-to-refresh state: [refreshing] while the page reloads. */
data class ViewModelState(@JvmField val refreshing: Boolean = false)

/**
 * The Hilt view model of the "My" page (ComposeUtils3.ViewModelScreen): the signed-in user from
 * DataStore ([userFlow]), whether an account is signed in ([loggedInFlow]), the pull-to-refresh
 * state ([refreshFlow]) and the unread message summary for the badge ([counterFlow]). Opening the
 * page refreshes user/info within SyncRepository's 10-minute throttle; [refresh] (pull-to-refresh)
 * forces it and reloads the message summary.
 */
class ScreenViewModelType(
    private val syncRepository: SyncRepository,
    private val notificationRepository: NotificationRepository,
    sessionStore: AccountSessionStore,
) : ViewModel() {
    @JvmField val userFlow: StateFlow<UserInfo?> = syncRepository.statusFlow
    @JvmField val loggedInFlow: StateFlow<Boolean?> = sessionStore.authState
        .map { it != null }
        .stateIn(viewModelScope, SharingStarted.Eagerly, sessionStore.authState.value != null)
    private val refreshState = MutableStateFlow(ViewModelState())
    @JvmField val refreshFlow: StateFlow<ViewModelState> = refreshState
    @JvmField val counterFlow: StateFlow<CounterSummary?> = notificationRepository.notificationFlow

    init {
        viewModelScope.launch {
            if (syncRepository.setOnline(false)) notificationRepository.load()
        }
    }

    /** Pull-to-refresh: user/info without the throttle, then the unread summary when signed in. */
    fun refresh() {
        viewModelScope.launch {
            refreshState.update { it.copy(refreshing = true) }
            try {
                if (syncRepository.setOnline(true)) notificationRepository.load()
            } finally {
                refreshState.update { it.copy(refreshing = false) }
            }
        }
    }
}
