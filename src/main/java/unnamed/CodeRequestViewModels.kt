package unnamed

import android.content.Context
import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * The login screen's state: [isLoading] while a login runs (ActionRunner kinds 5 and 6 reset it
 * with `LoginUiState(false)`), [isSending] while a login code is being sent.
 */
data class LoginUiState(val isLoading: Boolean = false, val isSending: Boolean = false)

/** Asks for a login code for [account] (SuspendTaskContinuation.requestLoginCode). */
data class LoginCodeSendRequest(val account: String)

/**
 * The login screen's view model, as far as the code login needs it: SuspendTaskContinuation
 * .requestLoginCode sets [state]'s isSending while [repository] sends the code and posts
 * `user_code_sent` through [navigator]. [hasAccount] tells whether the screen is showing a known
 * account; a code for an account not known yet goes through the validate path.
 */
class LoginViewModel(
    @JvmField val context: Context,
    @JvmField val repository: SyncRepository,
    @JvmField val navigator: ErrorReporter
) : ViewModel() {
    @JvmField val state = MutableStateFlow(LoginUiState())
    @JvmField val uiState: MutableStateFlow<LoginUiState> = state
    @JvmField var hasAccount: Boolean = false
}

/** The password-reset dialog's state: [showGcodeDialog] is set while a reset code is being sent. */
data class ResetCodeState(val showGcodeDialog: Boolean = false)

/** Asks for a password-reset code for [account] (SuspendTaskContinuation.requestCodeReset). */
data class ResetCodeSendRequest(val account: String)

/**
 * The password-reset view model, as far as SuspendTaskContinuation.requestCodeReset needs it: the
 * reset code always goes through the validate path, and `user_code_sent` is posted on success.
 */
class ResetPasswordViewModel(
    @JvmField val context: Context,
    @JvmField val repository: SyncRepository,
    @JvmField val navigator: ErrorReporter
) : ViewModel() {
    @JvmField val state = MutableStateFlow(ResetCodeState())
    @JvmField val uiState: StateFlow<ResetCodeState> = state
}

/** The register/contact-change form's send-code state. */
data class AccountCodeState(val isSending: Boolean = false)

/** Asks for a code for [account] on behalf of [scene] (SuspendTaskContinuation.requestAccountCode). */
data class AccountCodeSendRequest(val account: String, val scene: String)

/**
 * The account form's view model (register, change phone or email), as far as
 * SuspendTaskContinuation.requestAccountCode needs it: codes go through the plain send path.
 */
class AccountCodeViewModel(
    @JvmField val context: Context,
    @JvmField val repository: SyncRepository,
    @JvmField val navigator: ErrorReporter
) : ViewModel() {
    @JvmField val state = MutableStateFlow(AccountCodeState())
    @JvmField val uiState: StateFlow<AccountCodeState> = state
}
