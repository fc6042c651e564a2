package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.IconButton
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.foundation.selection.toggleable
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.app.NotificationManagerCompat
import androidx.lifecycle.compose.LifecycleResumeEffect
import androidx.navigation3.runtime.NavKey
import com.qiditech.maker.R

/** The notification settings page, opened by the settings page's notification row and the Messages tab's settings button (the first commit has no key for it; ours). */
data object NotificationSettingsNavKey : NavKey

/** The service notice page: the switch of each message category (ours, as above). */
data object NotificationCategoriesNavKey : NavKey

/**
 * Hosts of the notification settings pages over [ScreenViewModel].
 *
 * [Content]: a bar with back and ui_notification_settings over the first commit's body
 * (NotificationSettingsContent, ComposeContentLambda2 kind 2): the push notice card shows whether
 * the phone lets the app post notifications (read again whenever the page resumes) and opens the
 * phone's settings for it; the service notice row gets the category settings (notify/setting/all)
 * as its state and opens [Categories].
 *
 * [Categories]: one switch per message category (system messages, comments and mentions, model
 * messages) as notify/setting/all gives them; a switch goes to the view model (SelectEvent,
 * notify/setting/category/update), which reloads the unread summary once the server took it, and
 * the settings are read again with each new summary.
 */
object NotificationSettingsScreen {
    @Composable
    fun Content(navigator: BackStackNavigator) {
        val viewModel = hiltViewModel<ScreenViewModel>()
        val colors = ExtendedColorsLocal.colors.current
        val context = LocalContext.current
        val enabledState = remember { mutableStateOf(NotificationManagerCompat.from(context).areNotificationsEnabled()) }
        LifecycleResumeEffect(context) {
            enabledState.value = NotificationManagerCompat.from(context).areNotificationsEnabled()
            onPauseOrDispose { }
        }
        val serviceState = remember { mutableStateOf<List<NotifySettingList>?>(null) }
        LaunchedEffect(viewModel) { serviceState.value = viewModel.source.notifySettings() }
        val content = remember(colors, context) {
            NotificationSettingsContent(colors, context, serviceState, { _: Any? -> navigator.navigateTo(NotificationCategoriesNavKey) }, enabledState)
        }
        Page(stringResource(R.string.ui_notification_settings), colors, { navigator.navigateToCurrent() }) {
            content.invoke(PaddingValues(0.dp), currentComposer, 0)
        }
    }

    @Composable
    fun Categories(navigator: BackStackNavigator) {
        val viewModel = hiltViewModel<ScreenViewModel>()
        val colors = ExtendedColorsLocal.colors.current
        val summary by viewModel.source.notificationFlow.collectAsState()
        var settings by remember { mutableStateOf<List<NotifySettingList>?>(null) }
        LaunchedEffect(viewModel, summary) { viewModel.source.notifySettings()?.let { settings = it } }
        Page(stringResource(R.string.notification_service_notice), colors, { navigator.navigateToCurrent() }) {
            Column(
                Modifier.fillMaxWidth().padding(12.dp).clip(RoundedCornerShape(8.dp)).background(Color(colors.surface.toULong())),
            ) {
                settings?.forEach { setting ->
                    val category = MessageCategoryCode.values().firstOrNull { it.name == setting.categoryCode } ?: return@forEach
                    val label = stringResource(CATEGORY_TITLES[category.ordinal])
                    val on = setting.categoryState != 0
                    Row(
                        Modifier.fillMaxWidth().toggleable(on, role = Role.Switch) { viewModel.handleEvent(SelectEvent(category, it)) }
                            .padding(horizontal = 15.dp, vertical = 8.dp),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        Text(label, Modifier.weight(1f), color = Color(colors.text.toULong()), fontSize = 16.sp)
                        Switch(checked = on, onCheckedChange = null)
                    }
                }
            }
        }
    }

    /** The categories' titles, by MessageCategoryCode ordinal (as the Messages tab names them). */
    private val CATEGORY_TITLES = intArrayOf(
        R.string.notification_system_messages,
        R.string.notification_comments_and_mentions,
        R.string.notification_model_messages,
    )

    @Composable
    private fun Page(title: String, colors: AppColors, onBack: () -> Unit, body: @Composable () -> Unit) {
        Column(Modifier.fillMaxSize().background(Color(colors.background.toULong()))) {
            Row(Modifier.fillMaxWidth().height(48.dp).background(Color(colors.surface.toULong())), verticalAlignment = Alignment.CenterVertically) {
                IconButton(onClick = onBack) { IconComposable(colors, 2).invoke(currentComposer, 0) }
                Text(title, color = Color(colors.text.toULong()), fontSize = 16.sp)
            }
            body()
        }
    }
}
