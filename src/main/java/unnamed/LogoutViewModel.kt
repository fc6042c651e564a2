package unnamed

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/** The settings page's logout state: [isLoading] while the logout is sent (ConfirmActionJob kind 1). */
data class LogoutUiState(@JvmField val isLoading: Boolean = false)

/**
 * The view model of logging out (the settings list's logout button after my_logout_confirm):
 * ConfirmActionJob kind 1 logs out through [repository] (user/logout, then the stored session is
 * cleared), shows my_logout_tip and posts LoginRequiredEvent(false), which takes the app back to the
 * My tab, now signed out.
 */
class LogoutViewModel(
    @JvmField val context: Context,
    @JvmField val repository: SyncRepository,
    @JvmField val events: ErrorReporter,
) : ViewModel() {
    @JvmField val uiState = MutableStateFlow(LogoutUiState())

    fun logout() {
        viewModelScope.launch { ConfirmActionJob(this@LogoutViewModel, 1).run() }
    }
}
