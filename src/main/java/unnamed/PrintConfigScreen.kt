package unnamed

import android.widget.Toast
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.NavigationBar
import androidx.compose.material3.NavigationBarItem
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.viewmodel.navigation3.rememberViewModelStoreNavEntryDecorator
import androidx.navigation3.runtime.NavEntry
import androidx.navigation3.runtime.NavKey
import androidx.navigation3.runtime.rememberSaveableStateHolderNavEntryDecorator
import androidx.navigation3.ui.NavDisplay
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.withContext

/**
 * The root composable that MainActivity.MainContent hosts: the theme (the stored dark_mode), the top-level tabs, the
 * Navigation3 display of the back stack, the UI events of [ErrorReporter] (messages as toasts,
 * a login-required event opens the login screen, or the My tab after a logout, a back event steps back) and the pending model link from MainActivity
 * (opened, then cleared).
 */
object PrintConfigScreen {
    @JvmStatic
    @Composable
    fun Content(
        uiEventManager: ErrorReporter,
        toastManager: ToastManager,
        userStatusFlow: StateFlow<*>,
        bindResultFlow: MutableStateFlow<BindInfo?>,
        clearBind: () -> Unit,
        modelsResultFlow: MutableStateFlow<PrintConfigTarget?>,
        clearTarget: () -> Unit,
        onConfigResult: (Any?) -> Unit,
    ) {
        val state = remember { BackStackState(TopLevelRoute.MODELS, TopLevelRoute.entries) }
        val navigator = remember(state) { BackStackNavigator(state) }

        LaunchedEffect(uiEventManager) {
            // An event posted from a worker thread can resume this collector there (the test
            // clock's interceptor resumes in place); a toast and the back stack need the main thread.
            uiEventManager.events.collect { event -> withContext(Dispatchers.Main) {
                when (event) {
                    is ShowMessage -> {
                        toastManager.current?.cancel()
                        val toast = Toast.makeText(toastManager.context, event.message, Toast.LENGTH_SHORT)
                        toastManager.current = toast
                        toast.show()
                    }
                    // Without required (the user logged out or deleted the account) the app goes
                    // back to the My tab, signed out.
                    // A form whose change ended the session (a reset, a contact or password
                    // change) is spent: the login takes its place, so a login leaves to the page
                    // before it.
                    is LoginRequiredEvent -> {
                        val current = state.currentRoute()
                        if (event.required && (current is PasswordRecoveryNavKey || current == ContactUpdateNavKey)) navigator.navigateToCurrent()
                        navigator.navigateTo(if (event.required) LoginNavKey.INSTANCE else TopLevelRoute.MY)
                    }
                    is NavigateBackEvent, is DismissScreenEvent -> navigator.navigateToCurrent()
                    is SwitchTabEvent -> navigator.navigateTo(event.tab)
                }
            } }
        }
        // A pending bind link opens the bind screen, then is cleared.
        val bind by bindResultFlow.collectAsState()
        LaunchedEffect(bind) {
            bind?.let {
                navigator.navigateTo(DeviceBindNavKey(it))
                clearBind()
            }
        }
        val target by modelsResultFlow.collectAsState()
        LaunchedEffect(target) {
            target?.let {
                navigator.navigateTo(ModelDetailNavKey(it.modelId, it.configId))
                clearTarget()
            }
        }

        // The stored theme (ExtendedColorsLocal.Provide, around the activity's content) picks the
        // app's colours.
        val dark = ExtendedColorsLocal.isDarkTheme(null, currentComposer, 0)
        // The screens' results for one another (printer_name_result ...), one bus for the app.
        val resultBus = remember { ResultEventBus() }
        CompositionLocalProvider(
            ResultEventBusProvider.resultEventBusKey provides resultBus,
            ExtendedColorsLocal.colors provides if (dark) AppColors.DARK else AppColors.LIGHT,
        ) { MaterialTheme(if (dark) darkColorScheme() else lightColorScheme()) {
            Scaffold(
                bottomBar = {
                    NavigationBar {
                        TopLevelRoute.entries.forEach { route ->
                            NavigationBarItem(
                                selected = state.topRoute.value == route,
                                onClick = { navigator.navigateTo(route) },
                                icon = {},
                                label = { Text(stringResource(route.label)) },
                            )
                        }
                    }
                },
            ) { padding ->
                Box(Modifier.fillMaxSize().padding(padding)) {
                    NavDisplay(state, navigator)
                }
            }
        } }
    }

    /**
     * Navigation3's display of the back stack; system back steps back through BackStackNavigator.
     * Each entry keeps its own saved state and its own view models (a second model's detail gets
     * its own ModelDetailViewModel), dropped when the entry leaves the back stack.
     * Screens join [screenFor] as they come into the build; a destination whose screen is not in
     * the build yet shows a page with only its key.
     */
    @Composable
    private fun NavDisplay(state: BackStackState, navigator: BackStackNavigator) {
        NavDisplay(
            backStack = state.entries(),
            onBack = { navigator.navigateToCurrent() },
            entryDecorators = listOf(rememberSaveableStateHolderNavEntryDecorator(), rememberViewModelStoreNavEntryDecorator()),
            entryProvider = { screenFor(it, navigator) },
        )
    }

    private fun screenFor(key: NavKey, navigator: BackStackNavigator): NavEntry<NavKey> = when (key) {
        TopLevelRoute.DEVICES -> NavEntry(key) { DevicesTab.Content(navigator) }
        TopLevelRoute.MY -> NavEntry(key) { MyTab.Content(navigator) }
        TopLevelRoute.MODELS -> NavEntry(key) {
            ModelsTab.Content(
                { id -> navigator.navigateTo(ModelDetailNavKey(id)) }, { navigator.navigateTo(LoginNavKey.INSTANCE) },
                { navigator.navigateTo(ModelSearchNavKey()) }, { id -> navigator.navigateTo(FavoriteFolderNavKey(id)) },
                { navigator.navigateTo(TopLevelRoute.MESSAGES) },
            )
        }
        is ModelSearchNavKey -> NavEntry(key) {
            ModelSearchScreen.Content(
                key, { navigator.navigateToCurrent() }, { id -> navigator.navigateTo(ModelDetailNavKey(id)) },
                { navigator.navigateTo(LoginNavKey.INSTANCE) }, { id -> navigator.navigateTo(FavoriteFolderNavKey(id)) },
            )
        }
        TopLevelRoute.MESSAGES -> NavEntry(key) { MessagesTab.Content(navigator) }
        is FeedbackNavKey -> NavEntry(key) {
            WorkOrderListScreen.Content(onBack = { navigator.navigateToCurrent() }, onOpen = { navigator.navigateTo(WorkOrderDetailNavKey(it.id.toString(), it.title ?: "", it.status)) }, onCreate = { navigator.navigateTo(WorkOrderKindNavKey) }, onMail = { navigator.navigateTo(FeedbackTempNavKey.INSTANCE) })
        }
        // A new work order's kind, then its steps.
        WorkOrderKindNavKey -> NavEntry(key) { WorkOrderCreateScreens.Kind(navigator) }
        WorkOrderCreateNavKey -> NavEntry(key) { WorkOrderCreateScreens.Step1(navigator) }
        is WorkOrderSnNavKey -> NavEntry(key) { WorkOrderCreateScreens.SerialNumber(key, navigator) }
        is QuestionDetailNavKey -> NavEntry(key) { WorkOrderCreateScreens.Step2(key, navigator) }
        is WorkOrderStep3NavKey -> NavEntry(key) { WorkOrderCreateScreens.Step3(key, navigator) }
        is WorkOrderDetailNavKey -> NavEntry(key) { WorkOrderDetailScreen.Content(key, navigator) }
        is WorkOrderReplyNavKey -> NavEntry(key) { WorkOrderReplyScreen.Content(key, navigator) }
        // LoginScreen resolves its view model itself (Hilt's factory over the entry's owner). Its
        // first callback is the forgot-password link, which opens the password-recovery form.
        is LoginNavKey -> NavEntry(key) {
            AuthScreenKt.LoginScreen({ navigator.navigateTo(PasswordRecoveryNavKey()) }, { navigator.navigateTo(RegisterNavKey.INSTANCE) }, null, currentComposer, 0)
        }
        is PasswordRecoveryNavKey -> NavEntry(key) { AccountScreens.PasswordRecovery(key) { navigator.navigateToCurrent() } }
        RegisterNavKey.INSTANCE -> NavEntry(key) { AccountScreens.Register { navigator.navigateToCurrent() } }
        AccountSafetyNavKey -> NavEntry(key) {
            AccountScreens.AccountSafety({ navigator.navigateToCurrent() }, onAccountClick = { navigator.navigateTo(ContactUpdateNavKey) }) { account -> navigator.navigateTo(PasswordRecoveryNavKey(account)) }
        }
        ContactUpdateNavKey -> NavEntry(key) { ContactUpdateScreen.Content { navigator.navigateToCurrent() } }
        is ProfileNavKey -> NavEntry(key) { ProfileEditScreen.Content { navigator.navigateToCurrent() } }
        is DeviceBindNavKey -> NavEntry(key) { DeviceBindScreen.Content(key) }
        DeviceScanNavKey -> NavEntry(key) { DeviceScanScreen.Content(navigator) }
        is ModelDetailNavKey -> NavEntry(key) { ModelDetailEntry.Content(key, navigator) }
        is SpoolEditNavKey -> NavEntry(key) { SpoolEditScreen.Content(key) { navigator.navigateToCurrent() } }
        is PrintSettingsNavKey -> NavEntry(key) { PrintSettingsEntry.Content(key, navigator) }
        is PrintFileNavKey -> NavEntry(key) { PrintFilesScreen.Content(key) { navigator.navigateToCurrent() } }
        is DeviceSettingsNavKey -> NavEntry(key) { DeviceSettingsScreens.DeviceSettings(key, navigator) }
        is AssistantNavKey -> NavEntry(key) { AssistantScreen.Content(key) { navigator.navigateToCurrent() } }
        is AmsSettingsNavKey -> NavEntry(key) { DeviceSettingsScreens.AmsSettings(key) { navigator.navigateToCurrent() } }
        PrintOptionsNavKey -> NavEntry(key) { DeviceSettingsScreens.PrintOptions { navigator.navigateToCurrent() } }
        is PrintHistoryNavKey -> NavEntry(key) { DeviceSettingsScreens.PrintHistory(key) { navigator.navigateToCurrent() } }
        is FeedbackTempNavKey -> NavEntry(key) { SupportScreens.SupportMail { navigator.navigateToCurrent() } }
        is BeginnerGuideNavKey -> NavEntry(key) { SupportScreens.BeginnerGuide({ navigator.navigateToCurrent() }, navigator::navigateTo) }
        // A guide video: the web video player over the guide's video list, opened at the tapped one.
        is WebVideoNavKey -> NavEntry(key) { YouTubeUtils.videoPlayerScreen(key.index, 0, { navigator.navigateToCurrent() }, currentComposer, key.list as List<WebVideo>) }
        AboutNavKey -> NavEntry(key) { SupportScreens.About { navigator.navigateToCurrent() } }
        SettingsNavKey -> NavEntry(key) { SettingsScreen.Content(navigator) }
        LanguageNavKey.INSTANCE -> NavEntry(key) { SettingsScreen.Language(navigator) }
        is CommentListNavKey -> NavEntry(key) { CommentListEntry.Content(key, navigator) }
        is ReplyNavKey -> NavEntry(key) { CommentDetailEntry.Content(key, navigator) }
        is PrinterMenuNavKey -> NavEntry(key) { PrinterMenuScreen.Menu(key, navigator) }
        is PrinterEditNameNavKey -> NavEntry(key) { PrinterMenuScreen.EditName(key, navigator) }
        is FavoriteFolderNavKey -> NavEntry(key) {
            FavoriteFolderScreen.Content(key, { labels -> navigator.navigateTo(FavoriteLabelsNavKey(labels)) }) { navigator.navigateToCurrent() }
        }
        is FavoriteLabelsNavKey -> NavEntry(key) { FavoriteLabelsScreen.Content(key) { navigator.navigateToCurrent() } }
        is MessageDetailNavKey -> NavEntry(key) { MessageDetailScreen.Content(key.id, key.title, { navigator.navigateToCurrent() }, hiltViewModel<ScreenViewModel>()) }
        NotificationSettingsNavKey -> NavEntry(key) { NotificationSettingsScreen.Content(navigator) }
        NotificationCategoriesNavKey -> NavEntry(key) { NotificationSettingsScreen.Categories(navigator) }
        is UserProfileNavKey -> NavEntry(key) { UserProfileScreen.Content(key, navigator) }
        is FavoritesNavKey -> NavEntry(key) { FavoritesUi.FavoritesRoute(key.folder, { navigator.navigateToCurrent() }, null, currentComposer, 0) }
        is ReportNavKey -> NavEntry(key) { ReportScreen.Content(key, navigator) }
        AddLogNavKey -> NavEntry(key) { AddLogScreen.PrinterChoice(navigator) }
        is AddLogRangeNavKey -> NavEntry(key) { AddLogScreen.Range(key, navigator) }
        is WorkOrderCreatedNavKey -> NavEntry(key) { WorkOrderCreatedScreen.Content(key, navigator) }
        else -> NavEntry(key) { Text(key.toString()) }
    }
}
