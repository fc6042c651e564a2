package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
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
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.qiditech.maker.R

/**
 * A system message in full, for MessageDetailNavKey(id, title) (the system list's View details):
 * a bar with back and the message's [title], then the message as message/query/system/detail
 * gives it (its time, title and text; the work-order notices with their tips, as the list shows
 * them), or the no-news text when it can't be loaded. Delete asks first
 * (notification_delete_message_confirm), then deletes it through [ScreenViewModel] (ItemEvent,
 * message/individual/delete) and the page closes once the view model reports it deleted.
 *
 * The first commit's detail composable is gone; only its restart (ComposeLambda3 kind 12:
 * two strings, the back action and the ScreenViewModel) is left, which this stands in for.
 */
object MessageDetailScreen {
    @JvmStatic
    @Composable
    fun Content(id: String, title: String, onBack: () -> Unit, viewModel: ScreenViewModel) {
        val colors = ExtendedColorsLocal.colors.current
        val uiState by viewModel.uiState.collectAsState()
        var detail by remember(id) { mutableStateOf<SystemDetail?>(null) }
        var loaded by remember(id) { mutableStateOf(false) }
        var confirmDelete by remember { mutableStateOf(false) }
        LaunchedEffect(id) {
            detail = viewModel.source.systemDetail(id)
            loaded = true
        }
        LaunchedEffect(viewModel, id) {
            viewModel.eventFlow.collect { if (it is MessageDeletedEvent && it.id == id) onBack() }
        }
        Column(Modifier.fillMaxSize().background(Color(colors.background.toULong()))) {
            Row(Modifier.fillMaxWidth().height(48.dp).background(Color(colors.surface.toULong())), verticalAlignment = Alignment.CenterVertically) {
                IconButton(onClick = onBack) { IconComposable(colors, 2).invoke(currentComposer, 0) }
                Text(title, Modifier.weight(1f), color = Color(colors.text.toULong()), fontSize = 16.sp, maxLines = 1)
                if (detail != null) {
                    TextButton(onClick = { confirmDelete = true }) {
                        Text(stringResource(R.string.notification_delete), color = Color(colors.accent.toULong()))
                    }
                }
            }
            val message = detail
            if (message != null) {
                Column(
                    Modifier.fillMaxWidth().verticalScroll(rememberScrollState()).padding(14.dp)
                        .clip(RoundedCornerShape(4.dp)).background(Color(colors.surface.toULong())).padding(12.dp),
                    verticalArrangement = Arrangement.spacedBy(8.dp),
                ) {
                    Text(ClockMillis.format(message.createdAt), color = Color(colors.textSecondary.toULong()), fontSize = 12.sp)
                    Text(message.title, color = Color(colors.text.toULong()), fontSize = 16.sp, fontWeight = FontWeight.Bold)
                    val tip = when (NotificationTypeParser.parse(message.type)) {
                        NotificationType.WORK_ORDER_REPLY -> stringResource(R.string.notification_work_order_reply_tip)
                        NotificationType.WORK_ORDER_COMPLETED -> stringResource(R.string.notification_work_order_completed_tip)
                        else -> null
                    }
                    if (tip != null) Text(tip, color = Color(colors.textSecondary.toULong()), fontSize = 12.sp)
                    Text(message.content, color = Color(colors.text.toULong()), fontSize = 14.sp)
                }
            } else if (loaded) {
                Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                    Text(stringResource(R.string.notification_no_news), color = Color(colors.textSecondary.toULong()), fontSize = 14.sp)
                }
            }
        }
        if (confirmDelete) {
            ConfirmDialog(stringResource(R.string.notification_delete_message_confirm)) { confirmed ->
                confirmDelete = false
                if (confirmed) viewModel.handleEvent(ItemEvent(id, MessageCategoryCode.SYSTEM))
            }
        }
        if (!loaded || uiState.loading) LoadingOverlay.show(0f, null, currentComposer, 0, 3)
    }
}
