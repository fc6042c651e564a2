package unnamed

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.qiditech.maker.R

/**
 * The Messages tab (TopLevelRoute.MESSAGES) over [ScreenViewModel]: the message categories with
 * their unread counts and latest messages (NotificationContent's category list, from the unread
 * summary, reloaded whenever the list shows) and the mark-all-read action; a category opens its
 * list (NotificationComponents.MessageActions), which back or its own back arrow closes. Above
 * the categories, the selected printer's errors and reminders have their entry
 * ([PrinterReminders]), which opens their list the same way.
 *
 * The settings button opens the notification settings ([NotificationSettingsNavKey]); the two bar
 * buttons are the first commit's (read all and settings, ComposeLambda4 kind 9, still pending).
 *
 * From the lists: a comment message opens the comments of its model, a product or a model
 * message's View details the model (with the print profile), a system message its detail and a
 * work-order notice the work orders.
 */
object MessagesTab {
    @Composable
    fun Content(navigator: BackStackNavigator) {
        Content(hiltViewModel<ScreenViewModel>(), navigator)
    }

    @Composable
    fun Content(viewModel: ScreenViewModel, navigator: BackStackNavigator) {
        var open by rememberSaveable { mutableStateOf<MessageCategoryCode?>(null) }
        BackHandler(enabled = open != null) { open = null }
        // The printer-error entry's list of the selected printer's errors and reminders.
        var reminders by rememberSaveable { mutableStateOf(false) }
        BackHandler(enabled = reminders) { reminders = false }
        val category = open
        if (reminders) {
            PrinterReminders.List { reminders = false }
        } else if (category == null) {
            CategoryList(viewModel, { navigator.navigateTo(NotificationSettingsNavKey) }, { reminders = true }) { open = it }
        } else {
            NotificationComponents.MessageActions(
                category,
                { id: Any?, title: Any? -> navigator.navigateTo(MessageDetailNavKey(id as String, title as String)) },
                { productId: Any? -> navigator.navigateTo(CommentListNavKey(productId as String)) },
                // A print profile whose model is not named (a comment on the profile itself) has no model page to open.
                { modelId: Any?, configId: Any? ->
                    (modelId as String?)?.takeIf { it.isNotEmpty() }?.let { navigator.navigateTo(ModelDetailNavKey(it, configId as String?)) }
                },
                { _: Any?, _: Any? -> navigator.navigateTo(FeedbackNavKey.INSTANCE) },
                { },
                { open = null },
                viewModel,
                currentComposer, 0,
            )
        }
    }

    @Composable
    private fun CategoryList(viewModel: ScreenViewModel, onSettings: () -> Unit, onReminders: () -> Unit, onOpen: (MessageCategoryCode) -> Unit) {
        val colors = ExtendedColorsLocal.colors.current
        val dark = ExtendedColorsLocal.isDarkTheme(null, currentComposer, 0)
        val summary by viewModel.source.notificationFlow.collectAsState()
        val uiState by viewModel.uiState.collectAsState()
        LaunchedEffect(Unit) { viewModel.handleEvent(NotificationRefreshEvent(false)) }
        val settingsLabel = stringResource(R.string.ui_notification_settings)
        val infoByType = LinkedHashMap<String, NotificationInfo>()
        summary?.categories?.forEach { infoByType[it.categoryCode] = it }
        Column(Modifier.fillMaxSize().background(Color(colors.background.toULong()))) {
            Row(Modifier.fillMaxWidth().height(48.dp).padding(start = 19.dp), verticalAlignment = Alignment.CenterVertically) {
                Text(stringResource(R.string.notification_messages), color = Color(colors.text.toULong()), fontSize = 18.sp)
                Spacer(Modifier.weight(1f))
                IconButton(onClick = { viewModel.handleEvent(DismissEvent) }) {
                    IconComposable(colors, 0).invoke(currentComposer, 0)
                }
                IconButton(onClick = onSettings, modifier = Modifier.semantics { contentDescription = settingsLabel }) {
                    IconComposable(colors, 1).invoke(currentComposer, 0)
                }
            }
            PrinterReminders.Entry(dark, onReminders)
            NotificationContent(infoByType, colors, { category: Any? -> onOpen(category as MessageCategoryCode) }, dark)
                .invoke(null, currentComposer, 0)
        }
        if (uiState.loading) LoadingOverlay.show(0f, null, currentComposer, 0, 3)
    }

}
