package unnamed

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.painterResource
import androidx.navigation3.runtime.NavKey
import com.qiditech.maker.R

/**
 * The password-recovery form: opened by the login screen's forgot-password link with no
 * [account] (the form asks for it); a given account is shown read-only and the form's title reads
 * "update password".
 */
data class PasswordRecoveryNavKey(@JvmField val account: String = "") : NavKey

/** The account & safety page, opened by the "My" page's account & safety item. */
data object AccountSafetyNavKey : NavKey

/**
 * Host of the first commit's account forms, each a Scaffold content lambda under a bar with a back
 * button: PasswordRecoveryDialog kind 0 over [ResetPasswordViewModel] (the code) and
 * [AccountViewModel] (the reset, ActionRunner kind 1); RegisterFormContent (AppScreenLambda tag 2)
 * over [AccountCodeViewModel] (the code) and [AccountViewModel] (ActionRunner kind 0), with the
 * agreement links in the stored language ([LoginViewModel.language]); AccountSafetyContent (tag 3)
 * over the signed-in user ([ScreenViewModelType.userFlow]). Accounts are phone numbers in the CN region (ExtendedColorsLocal.useCnDomain) and e-mail
 * addresses elsewhere; dark themes draw filled fields, light ones outlined fields. A reset or a
 * change ends the session, and the app then opens the login screen (LoginRequiredEvent).
 */
object AccountScreens {
    @Composable
    fun PasswordRecovery(key: PasswordRecoveryNavKey, onBack: () -> Unit) {
        val resetModel = hiltViewModel<ResetPasswordViewModel>()
        val accountModel = hiltViewModel<AccountViewModel>()
        val colors = ExtendedColorsLocal.colors.current
        val isPhone = ExtendedColorsLocal.useCnDomain.current
        val filled = ExtendedColorsLocal.isDarkTheme(null, currentComposer, 0)
        val focusManager = LocalFocusManager.current
        val seconds = resetModel.countdown.collectAsState()
        val content = remember(key, colors, isPhone, filled, focusManager, resetModel, accountModel) {
            PasswordRecoveryDialog(
                key.account, colors, isPhone, filled, focusManager,
                { account: Any?, code: Any?, password: Any?, _: Any? ->
                    accountModel.updatePassword(PasswordParams(account as String, password as String, code as String))
                },
                seconds,
                { account: Any? -> resetModel.sendResetCode(account as String) },
            )
        }
        Screen(onBack) { padding -> content.invoke(padding, currentComposer, 0) }
    }

    /**
     * The register form: the code is asked for the e-mail on the form, and confirm registers the
     * e-mail with the code and password (RegisterParams has no slot for the nickname or the
     * repeated password); on success the form is left (NavigateBackEvent).
     */
    @Composable
    fun Register(onBack: () -> Unit) {
        val codeModel = hiltViewModel<AccountCodeViewModel>()
        val accountModel = hiltViewModel<AccountViewModel>()
        val loginModel = hiltViewModel<LoginViewModel>()
        val colors = ExtendedColorsLocal.colors.current
        val filled = ExtendedColorsLocal.isDarkTheme(null, currentComposer, 0)
        val focusManager = LocalFocusManager.current
        val language = loginModel.language.collectAsState()
        val seconds = codeModel.countdown.collectAsState()
        val content = remember(colors, filled, focusManager, codeModel, accountModel, language, seconds) {
            RegisterFormContent(
                colors, filled, focusManager,
                { email: Any?, code: Any?, _: Any?, password: Any?, _: Any? ->
                    accountModel.register(RegisterParams(email as String, password as String, code as String, "", ""))
                },
                language, seconds,
                { account: Any? -> codeModel.sendCode(account as String, "register") },
            )
        }
        Screen(onBack) { padding -> content.invoke(padding, currentComposer, 0) }
    }

    /**
     * The account & safety page of the signed-in user: the account chip shows the phone in the CN
     * region and the e-mail elsewhere and opens the contact change form ([onAccountClick]); the
     * change-password chip opens the password form for that account; the delete button, after
     * user_delete_confirm, deletes the account (DeleteAccountViewModel, ConfirmActionJob kind 0).
     */
    @Composable
    fun AccountSafety(onBack: () -> Unit, onAccountClick: () -> Unit = {}, onEditPassword: (String) -> Unit) {
        val screenModel = hiltViewModel<ScreenViewModelType>()
        val deleteModel = hiltViewModel<DeleteAccountViewModel>()
        val user = screenModel.userFlow.collectAsState().value ?: UserInfo()
        val colors = ExtendedColorsLocal.colors.current
        val isPhone = ExtendedColorsLocal.useCnDomain.current
        val content = remember(colors, isPhone, user, onAccountClick, deleteModel) {
            AccountSafetyContent(
                colors, { deleteModel.deleteAccount() }, isPhone, user, onAccountClick,
                { account: Any? -> onEditPassword(account as String) },
                { onEditPassword(user.email) },
            )
        }
        Screen(onBack) { padding -> content.invoke(padding, currentComposer, 0) }
    }

    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    private fun Screen(onBack: () -> Unit, content: @Composable (PaddingValues) -> Unit) {
        Scaffold(
            topBar = {
                TopAppBar(title = {}, navigationIcon = {
                    IconButton(onClick = onBack) { Icon(painterResource(R.drawable.models_back), null) }
                })
            },
            content = content,
        )
    }

}
