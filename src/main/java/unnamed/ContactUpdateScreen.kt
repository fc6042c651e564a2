package unnamed

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.painterResource
import androidx.navigation3.runtime.NavKey
import com.qiditech.maker.R

/** The bound phone / e-mail change form, opened by the account & safety page's account chip. */
data object ContactUpdateNavKey : NavKey

/**
 * Host of the first commit's ContactUpdateContent under a bar with a back button. In the
 * CN region (ExtendedColorsLocal.useCnDomain) the bound phone is changed, elsewhere the e-mail,
 * whose form first asks for a code sent to the current address. The codes come from
 * [AccountCodeViewModel] (one countdown per address field); "update now" sends the new address and
 * its code through [AccountSettingsViewModel] (ActionRunner kind 12), and a change ends the
 * session: `user_update_success_relogin`, then the login screen.
 */
object ContactUpdateScreen {
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    fun Content(onBack: () -> Unit) {
        val screenModel = hiltViewModel<ScreenViewModelType>()
        val codeModel = hiltViewModel<AccountCodeViewModel>()
        val settingsModel = hiltViewModel<AccountSettingsViewModel>()
        val user = screenModel.userFlow.collectAsState().value ?: UserInfo()
        val colors = ExtendedColorsLocal.colors.current
        val isPhone = ExtendedColorsLocal.useCnDomain.current
        val filled = ExtendedColorsLocal.isDarkTheme(null, currentComposer, 0)
        val focusManager = LocalFocusManager.current
        val currentSeconds = codeModel.currentCountdown.collectAsState()
        val newSeconds = codeModel.countdown.collectAsState()
        val content = remember(user, colors, isPhone, filled, focusManager, codeModel, settingsModel) {
            ContactUpdateContent(
                user, colors, isPhone, filled, focusManager,
                { _: Any?, account: Any?, code: Any? ->
                    settingsModel.updateAccount(UpdateAccountParams(account as String, code as String))
                },
                currentSeconds,
                { account: Any? -> codeModel.sendCode(account as String, "update", codeModel.currentCountdown) },
                newSeconds,
                { account: Any? -> codeModel.sendCode(account as String, "update", codeModel.countdown) },
            )
        }
        Scaffold(
            topBar = {
                TopAppBar(title = {}, navigationIcon = {
                    IconButton(onClick = onBack) { Icon(painterResource(R.drawable.models_back), null) }
                })
            },
        ) { padding -> content.invoke(padding, currentComposer, 0) }
    }
}
