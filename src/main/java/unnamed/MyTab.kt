package unnamed

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.unit.dp

/**
 * The My tab (TopLevelRoute.MY): ComposeUtils3.ViewModelScreen, which resolves its
 * ScreenViewModelType through Hilt's factory over the entry's owner. The account button opens the
 * login screen when signed out and the profile when signed in; the top row's message button opens
 * the Messages tab (login first when signed out); the items open the user guide, feedback (work
 * orders), account & safety and the printer tutorial (the user guide's lists too); the top row's settings button opens the settings page when signed in
 * (the login screen otherwise).
 */
object MyTab {
    @Composable
    fun Content(navigator: BackStackNavigator) {
        ComposeUtils3.ViewModelScreen(
            PaddingValues(0.dp),
            { navigator.navigateTo(LoginNavKey.INSTANCE) },
            { navigator.navigateTo(ProfileNavKey.INSTANCE) },
            { navigator.navigateTo(BeginnerGuideNavKey.INSTANCE) },
            { navigator.navigateTo(AccountSafetyNavKey) },
            { navigator.navigateTo(FeedbackNavKey.INSTANCE) },
            { navigator.navigateTo(SettingsNavKey) },
            { navigator.navigateTo(BeginnerGuideNavKey.INSTANCE) },
            { navigator.navigateTo(TopLevelRoute.MESSAGES) },
            { },
            null,
            currentComposer,
            0,
        )
    }
}
