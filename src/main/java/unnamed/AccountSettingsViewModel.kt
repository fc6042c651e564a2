package unnamed

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/** The phone/email change form's busy state: [isLoading] while the change is sent. */
data class AccountSettingsUiState(@JvmField val isLoading: Boolean = false)

/** ActionRunner kind 12: binds [account] (a phone number or an email address) with the [code] sent to it. */
data class UpdateAccountParams(@JvmField val account: String, @JvmField val code: String)

/**
 * The view model of changing the bound phone or email (ContactUpdateContent): ActionRunner
 * kind 12 sends the change through [repository]; a change ends the session, so on success the user
 * is sent to sign in again.
 */
class AccountSettingsViewModel(
    @JvmField val context: Context,
    @JvmField val repository: SyncRepository,
    @JvmField val events: ErrorReporter,
) : ViewModel() {
    @JvmField val uiState = MutableStateFlow(AccountSettingsUiState())

    /** Sends the change (kind 12). */
    fun updateAccount(params: UpdateAccountParams) {
        uiState.value = AccountSettingsUiState(true)
        @Suppress("UNCHECKED_CAST")
        viewModelScope.launch(block = ActionRunner(this, params, null, 12) as suspend CoroutineScope.() -> Unit)
    }
}
