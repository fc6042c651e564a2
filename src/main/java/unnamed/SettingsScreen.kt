package unnamed

import android.content.Context
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.navigation3.runtime.NavKey
import com.qiditech.maker.R
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

/** The settings page, opened by the My page's settings button (the first commit has no key for it; ours). */
data object SettingsNavKey : NavKey

/**
 * Host of the settings list (SettingsListContent, FeedbackScreenContent body 2) under a bar with a
 * back button and the my_settings title: the language row opens the language page
 * ([LanguageNavKey]), the theme row a choice of [ThemeOption]s; each choice is stored in
 * UserPreferences (language_mode and dark_mode, ImageLoadTask kinds 7 and 8). Logout, asked for with
 * my_logout_confirm, runs [LogoutViewModel] (ConfirmActionJob kind 1), which ends with the My tab
 * signed out. The about row opens the about page ([AboutNavKey]), the notification row the
 * notification settings page ([NotificationSettingsNavKey]).
 */
object SettingsScreen {
    @Composable
    fun Content(navigator: BackStackNavigator) {
        val screenModel = hiltViewModel<ScreenViewModelType>()
        val logoutModel = hiltViewModel<LogoutViewModel>()
        val loggedIn = screenModel.loggedInFlow.collectAsState()
        val context = LocalContext.current
        val preferences = remember(context) { preferences(context) }
        val language by languageState(preferences)
        val theme by themeState(preferences)
        val colors = ExtendedColorsLocal.colors.current
        var pickTheme by remember { mutableStateOf(false) }
        val scope = rememberCoroutineScope()
        val content = remember(loggedIn, colors, language, context, theme, logoutModel) {
            SettingsListContent(
                loggedIn, colors, { logoutModel.logout() }, language, context,
                { navigator.navigateTo(LanguageNavKey.INSTANCE) }, theme, { pickTheme = true },
                { navigator.navigateTo(NotificationSettingsNavKey) }, { navigator.navigateTo(AboutNavKey) },
            )
        }
        Screen(stringResource(R.string.my_settings), { navigator.navigateToCurrent() }) { padding -> content.invoke(padding, currentComposer, 0) }
        if (pickTheme) {
            OptionDialog(stringResource(R.string.my_theme_set), ThemeOption.entries, theme, { SettingLabels.themeLabel(it, context) }, { pickTheme = false }) {
                pickTheme = false
                scope.launch { preferences.setThemeMode(it) }
            }
        }
    }

    /**
     * The language page (LanguageNavKey, title my_language_set as ScreenContentLambda3 kind 13 shows
     * it): the options ProvidedValueFactory id 3 lists, the stored one marked; a choice is stored
     * and the page closes.
     */
    @Composable
    fun Language(navigator: BackStackNavigator) {
        val context = LocalContext.current
        val preferences = remember(context) { preferences(context) }
        val language by languageState(preferences)
        val scope = rememberCoroutineScope()
        @Suppress("UNCHECKED_CAST")
        val options = remember { ProvidedValueFactory(3.toByte()).invoke() as List<LanguageOption> }
        Screen(stringResource(R.string.my_language_set), { navigator.navigateToCurrent() }) { padding ->
            Column(Modifier.padding(padding)) {
                options.forEach { option ->
                    OptionRow(SettingLabels.languageLabel(option, context), option == language) {
                        scope.launch {
                            preferences.setLanguageMode(option)
                            navigator.navigateToCurrent()
                        }
                    }
                }
            }
        }
    }

    /** The app's UserPreferences singleton (the graph's id 5). */
    @JvmStatic
    fun preferences(context: Context): UserPreferences =
        ((context.applicationContext as MakerApplication).generatedComponent() as ComponentImpl).provider5.get() as UserPreferences

    /** The stored theme setting; SYSTEM while none is stored. */
    @Composable
    fun themeState(preferences: UserPreferences): State<ThemeOption> = remember(preferences) {
        preferences.themeFlow.map { name -> ThemeOption.entries.firstOrNull { it.name == name } ?: ThemeOption.SYSTEM }
    }.collectAsState(ThemeOption.SYSTEM)

    @Composable
    private fun languageState(preferences: UserPreferences): State<LanguageOption> = remember(preferences) {
        preferences.languageFlow.map { name -> LanguageOption.entries.firstOrNull { it.name == name } ?: LanguageOption.SYSTEM }
    }.collectAsState(LanguageOption.SYSTEM)

    @Composable
    private fun <T> OptionDialog(title: String, options: List<T>, selected: T, label: (T) -> String, onDismiss: () -> Unit, onPick: (T) -> Unit) {
        AlertDialog(
            onDismissRequest = onDismiss,
            confirmButton = {},
            dismissButton = { TextButton(onClick = onDismiss) { Text(stringResource(R.string.cancel)) } },
            title = { Text(title) },
            text = { Column { options.forEach { option -> OptionRow(label(option), option == selected) { onPick(option) } } } },
        )
    }

    @Composable
    private fun OptionRow(text: String, selected: Boolean, onClick: () -> Unit) {
        Row(Modifier.fillMaxWidth().clickable(onClick = onClick).padding(horizontal = 16.dp, vertical = 12.dp)) {
            RadioButton(selected = selected, onClick = null)
            Text(text, Modifier.padding(start = 12.dp))
        }
    }

    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    private fun Screen(title: String, onBack: () -> Unit, content: @Composable (PaddingValues) -> Unit) {
        Scaffold(
            topBar = {
                TopAppBar(title = { Text(title) }, navigationIcon = {
                    IconButton(onClick = onBack) { Icon(painterResource(R.drawable.models_back), null) }
                })
            },
            content = content,
        )
    }
}
