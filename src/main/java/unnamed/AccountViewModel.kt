package unnamed

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/** The register and password forms' busy state: [isLoading] while a request runs. */
data class AccountUiState(@JvmField val isLoading: Boolean = false)

/**
 * ActionRunner kind 0: a new account. [account] is an email address or a phone number, [areaCode]
 * the phone's area code and [region] the account's region.
 */
data class RegisterParams(
    @JvmField val account: String,
    @JvmField val password: String,
    @JvmField val code: String,
    @JvmField val areaCode: String,
    @JvmField val region: String,
)

/**
 * ActionRunner kind 1: a new [password]. Signed out it is a reset of [account]'s password with the
 * [code] sent to it; signed in it is a change, where [account] carries the old password.
 */
data class PasswordParams(
    @JvmField val account: String,
    @JvmField val password: String,
    @JvmField val code: String,
)

/**
 * The register and password view model: ActionRunner kinds 0 and 1 run the
 * requests through [repository] and post their messages and events through [events].
 */
class AccountViewModel(
    @JvmField val context: Context,
    @JvmField val repository: SyncRepository,
    @JvmField val events: ErrorReporter,
    private val accounts: AccountStateHolder,
) : ViewModel() {
    @JvmField val uiState = MutableStateFlow(AccountUiState())

    /** Whether an account is signed in: a password is then changed rather than reset. */
    val isLoggedIn: Boolean
        get() = accounts.accountStore.authState.value != null

    /** Registers the account (kind 0): on success `user_register_success`, then the form is left. */
    fun register(params: RegisterParams) {
        uiState.value = AccountUiState(true)
        @Suppress("UNCHECKED_CAST")
        viewModelScope.launch(block = ActionRunner(this, params, null, 0) as suspend CoroutineScope.() -> Unit)
    }

    /** Resets or changes the password (kind 1): on success the user is asked to sign in again. */
    fun updatePassword(params: PasswordParams) {
        uiState.value = AccountUiState(true)
        @Suppress("UNCHECKED_CAST")
        viewModelScope.launch(block = ActionRunner(this, params, null, 1) as suspend CoroutineScope.() -> Unit)
    }
}
