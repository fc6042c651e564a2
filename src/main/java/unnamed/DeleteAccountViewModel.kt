package unnamed

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/** The account & safety page's deletion state: [isLoading] while the deletion is sent (ConfirmActionJob kind 0). */
data class DeleteAccountUiState(@JvmField val isLoading: Boolean = false)

/**
 * The view model of deleting the account (the account & safety page's delete button after
 * user_delete_confirm): ConfirmActionJob kind 0 deletes it through [repository] (user/delete, then
 * the stored session is cleared), shows user_delete_account_tip and posts LoginRequiredEvent(false),
 * which takes the app back to the My tab, signed out.
 */
class DeleteAccountViewModel(
    @JvmField val context: Context,
    @JvmField val repository: SyncRepository,
    @JvmField val events: ErrorReporter,
) : ViewModel() {
    @JvmField val uiState = MutableStateFlow(DeleteAccountUiState())

    fun deleteAccount() {
        uiState.value = DeleteAccountUiState(true)
        viewModelScope.launch { ConfirmActionJob(this@DeleteAccountViewModel, 0).run() }
    }
}
