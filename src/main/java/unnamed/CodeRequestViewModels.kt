package unnamed

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.qiditech.maker.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * The login screen's state: [isLoading] while a login runs (ActionRunner kinds 5 and 6 reset it
 * with `LoginUiState(false)`), [isSending] while a login code is being sent.
 */
data class LoginUiState(val isLoading: Boolean = false, val isSending: Boolean = false)

/** Asks for a login code for [account] (SuspendTaskContinuation.requestLoginCode). */
data class LoginCodeSendRequest(val account: String)

/**
 * The login screen's view model (AuthScreenKt.LoginScreen). SuspendTaskContinuation
 * .requestLoginCode sets [state]'s isSending while [repository] sends the code and posts
 * `user_code_sent` through [navigator]. [hasAccount] tells whether the screen is showing a known
 * account; a code for an account not known yet goes through the validate path.
 *
 * Accounts are phone numbers in the CN region ([isCn], the graph's region flag, the same one the
 * screen's ExtendedColorsLocal.useCnDomain stands for) and email addresses elsewhere
 * ([isEmailLogin]). [language] is the stored app language for the agreement links, [countdown] the
 * seconds left before another login code may be asked for.
 */
class LoginViewModel(
    @JvmField val context: Context,
    @JvmField val repository: SyncRepository,
    @JvmField val navigator: ErrorReporter,
    preferences: UserPreferences,
    isCn: Boolean
) : ViewModel() {
    @JvmField val state = MutableStateFlow(LoginUiState())
    @JvmField val uiState: MutableStateFlow<LoginUiState> = state
    @JvmField var hasAccount: Boolean = false
    @JvmField val isEmailLogin: Boolean = !isCn

    /** The language setting as stored by name under language_mode; nothing stored follows the system. */
    @JvmField val language: StateFlow<LanguageOption> = preferences.languageFlow
        .map { name -> LanguageOption.entries.firstOrNull { it.name == name } ?: LanguageOption.SYSTEM }
        .stateIn(viewModelScope, SharingStarted.Eagerly, LanguageOption.SYSTEM)

    @JvmField val countdown = MutableStateFlow(0)
    private var countdownJob: Job? = null

    /**
     * Password login (ActionRunner kind 5): by email or by phone as [isEmailLogin] says,
     * with isLoading set until the answer; on success `user_login_success` is shown and the screen
     * is left (NavigateBackEvent).
     */
    fun loginWithPassword(account: String, password: String) {
        state.update { it.copy(isLoading = true) }
        @Suppress("UNCHECKED_CAST")
        viewModelScope.launch(block = ActionRunner(this, PasswordLoginParams(account, password), null, 5) as suspend CoroutineScope.() -> Unit)
    }

    /** Code login (ActionRunner kind 6), laid out like [loginWithPassword]. */
    fun loginWithCode(account: String, code: String) {
        state.update { it.copy(isLoading = true) }
        @Suppress("UNCHECKED_CAST")
        viewModelScope.launch(block = ActionRunner(this, CodeLoginParams(account, code), null, 6) as suspend CoroutineScope.() -> Unit)
    }

    /**
     * Sends a login code to [account] (SuspendTaskContinuation.requestLoginCode's path: skipped
     * while a send runs, isSending meanwhile, `user_code_sent` on success) and starts the 60-second
     * wait before the next one.
     */
    fun sendLoginCode(account: String) {
        if (countdown.value > 0 || state.value.isSending) return
        countdownJob?.cancel()
        countdownJob = viewModelScope.launch {
            for (seconds in 60 downTo 1) {
                countdown.value = seconds
                delay(1000L)
            }
            countdown.value = 0
        }
        viewModelScope.launch {
            state.update { it.copy(isSending = true) }
            val sent = repository.sendCode(account, "login", !hasAccount)
            if (sent) {
                navigator.showMessage(context.getString(R.string.user_code_sent))
            }
            state.update { it.copy(isSending = false) }
        }
    }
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

    /** The seconds left before another reset code may be asked for (PasswordRecoveryDialog's code button). */
    @JvmField val countdown = MutableStateFlow(0)

    /** Sends a reset code to [account] (SuspendTaskContinuation.requestCodeReset) and starts the 60-second wait. */
    fun sendResetCode(account: String) {
        if (countdown.value > 0 || state.value.showGcodeDialog) return
        startCountdown(viewModelScope, countdown)
        viewModelScope.launch { SuspendTaskContinuation().requestCodeReset(this@ResetPasswordViewModel, ResetCodeSendRequest(account)) }
    }
}

/** Counts [seconds] down from 60 to 0, one a second, in [scope]. */
internal fun startCountdown(scope: CoroutineScope, seconds: MutableStateFlow<Int>): Job = scope.launch {
    for (left in 60 downTo 1) {
        seconds.value = left
        delay(1000L)
    }
    seconds.value = 0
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

    /**
     * The seconds left before another code may be asked for, one count per address field of the
     * contact change form: [currentCountdown] for the current e-mail, [countdown] for the new address.
     */
    @JvmField val currentCountdown = MutableStateFlow(0)
    @JvmField val countdown = MutableStateFlow(0)

    /** Sends a code for [scene] to [account] (SuspendTaskContinuation.requestAccountCode), counting down [seconds]. */
    fun sendCode(account: String, scene: String, seconds: MutableStateFlow<Int> = countdown) {
        if (seconds.value > 0 || state.value.isSending) return
        startCountdown(viewModelScope, seconds)
        viewModelScope.launch { SuspendTaskContinuation().requestAccountCode(this@AccountCodeViewModel, AccountCodeSendRequest(account, scene)) }
    }
}
