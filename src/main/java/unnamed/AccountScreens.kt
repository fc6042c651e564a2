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
 * The password-recovery form (JOBS 6): opened by the login screen's forgot-password link with no
 * [account] (the form asks for it); a given account is shown read-only and the form's title reads
 * "update password".
 */
data class PasswordRecoveryNavKey(@JvmField val account: String = "") : NavKey

/**
 * Host of the first commit's account forms, each a Scaffold content lambda under a bar with a back
 * button: PasswordRecoveryDialog kind 0 over [ResetPasswordViewModel] (the code) and
 * [AccountViewModel] (the reset, ActionRunner kind 1). ContactUpdateContent's host (the account &
 * safety page, AppScreenLambda case 3) is still pending. Accounts are phone numbers in the CN region (ExtendedColorsLocal.useCnDomain) and e-mail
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
