@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package unnamed

import android.net.Uri
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewModelScope
import androidx.navigation3.runtime.NavKey
import com.qiditech.maker.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/**
 * A work order's detail and history (JOBS 72). The first commit's detail page
 * (FeedbackComposables.FeedbackScreen) draws its body through a FeedbackScreenContent body that is
 * not in the tree, so the key and this host are ours; [title] is the order's title as the list
 * showed it.
 */
data class WorkOrderDetailNavKey(@JvmField val id: String, @JvmField val title: String = "") : NavKey

/** The reply page of work order [id] (JOBS 73; ScreenContentLambda3's title kind 26). Ours, as above. */
data class WorkOrderReplyNavKey(@JvmField val id: String) : NavKey

/**
 * Detail of work order [WorkOrderDetailNavKey.id]: its history from work/order/reply/detail (the
 * order itself first, then the replies, oldest first), each with its author, time, text and
 * attachments; a tapped attachment is downloaded into work_order_attachments (ModelEventK). The
 * bar's Reply opens the reply page and "mark completed" closes the order (work/order/completed),
 * moves it to the completed tab locally (ModelEventG) and goes back. The history is loaded each
 * time the page shows, so a reply sent from the reply page shows on return.
 */
object WorkOrderDetailScreen {
    @Composable
    fun Content(key: WorkOrderDetailNavKey, navigator: BackStackNavigator, viewModel: FeedbackViewModel = hiltViewModel()) {
        val state by viewModel.uiState.collectAsState()
        var records by remember { mutableStateOf<List<WorkOrderDetail>>(emptyList()) }
        var downloaded by remember { mutableStateOf<String?>(null) }
        val scope = rememberCoroutineScope()
        val context = LocalContext.current
        LaunchedEffect(key.id) { records = viewModel.workOrderHistory(key.id) }
        LaunchedEffect(viewModel) {
            viewModel.eventFlow.collect { event ->
                if (event is FileDownloadedEvent) {
                    downloaded = event.fileName
                    DownloadedFileOpener.dispatchOpenFile(context, event)
                }
            }
        }
        val colors = ExtendedColorsLocal.colors.current
        val title = stringResource(R.string.feedback_work_order_detail)
        Scaffold(topBar = { TitleBar.draw(title, { navigator.navigateToCurrent() }, 0L, null, null, null, currentComposer, 0, 124) }) { padding ->
            Column(Modifier.fillMaxSize().padding(padding)) {
                // A plain scrolling column (a history is short), so every record is laid out.
                Column(Modifier.weight(1f).fillMaxWidth().verticalScroll(rememberScrollState())) {
                    Column(Modifier.padding(horizontal = 20.dp, vertical = 12.dp), verticalArrangement = Arrangement.spacedBy(6.dp)) {
                        records.firstOrNull()?.title?.let { Text(it, fontSize = 16.sp, fontWeight = FontWeight.Bold) }
                        InfoRow(R.string.feedback_work_order_id_label, key.id)
                        records.firstOrNull()?.serialNumber?.takeIf { it.isNotBlank() }?.let { InfoRow(R.string.feedback_sn, it) }
                        Text(stringResource(R.string.feedback_processing_history), fontSize = 15.sp, fontWeight = FontWeight.Bold)
                    }
                    HorizontalDivider()
                    records.forEach { record ->
                        HistoryItem(record, Color(colors.accent.toULong())) { file ->
                            viewModel.handleEvent(ModelEventK(AttachmentLink(file.url, file.name.ifBlank { file.url.substringAfterLast('/') })))
                        }
                        HorizontalDivider()
                    }
                }
                downloaded?.let { Text(it, Modifier.padding(horizontal = 20.dp), fontSize = 12.sp) }
                Row(Modifier.fillMaxWidth().padding(20.dp), horizontalArrangement = Arrangement.spacedBy(12.dp)) {
                    OutlinedButton(
                        onClick = {
                            scope.launch {
                                if (viewModel.completeWorkOrder(key.id)) {
                                    viewModel.handleEvent(ModelEventG(key.id.toLong(), records.firstOrNull()?.title ?: key.title))
                                    navigator.navigateToCurrent()
                                }
                            }
                        },
                        enabled = !state.loading && records.isNotEmpty(),
                        modifier = Modifier.weight(1f),
                    ) { Text(stringResource(R.string.feedback_mark_completed)) }
                    Button(
                        onClick = { navigator.navigateTo(WorkOrderReplyNavKey(key.id)) },
                        enabled = records.isNotEmpty(),
                        modifier = Modifier.weight(1f),
                    ) { Text(stringResource(R.string.feedback_reply)) }
                }
            }
        }
    }

    @Composable
    private fun HistoryItem(record: WorkOrderDetail, linkColor: Color, onOpen: (FileDownload) -> Unit) {
        Column(Modifier.fillMaxWidth().padding(horizontal = 20.dp, vertical = 12.dp), verticalArrangement = Arrangement.spacedBy(4.dp)) {
            Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                Text(record.creator ?: "", fontSize = 14.sp, fontWeight = FontWeight.Bold)
                Text(record.createdTime ?: "", fontSize = 12.sp)
            }
            record.description?.takeIf { it.isNotEmpty() }?.let { Text(it, fontSize = 14.sp) }
            record.attachments.orEmpty().filterIsInstance<FileDownload>().forEach { file ->
                Text(file.name.ifBlank { file.url }, Modifier.clickable { onOpen(file) }, color = linkColor, fontSize = 13.sp)
            }
        }
    }

    @Composable
    private fun InfoRow(label: Int, value: String) {
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            Text(stringResource(label), fontSize = 14.sp)
            Text(value, fontSize = 14.sp)
        }
    }
}

/**
 * The reply page of a work order: the first commit's ComposeHelpers2.ViewModelContent (the reply
 * title bar over FeedbackFormContent mode 1: the description field, attachments and the reply
 * button). Once the reply went out the result goes to work_order_reply_status_state and
 * work_order_reply_success_event (ResultEventMapper kind 2, on the provided ResultEventBus or, when
 * none is provided, this page's own) and the page goes back to the detail.
 */
object WorkOrderReplyScreen {
    @Composable
    fun Content(key: WorkOrderReplyNavKey, navigator: BackStackNavigator) {
        val provided = ResultEventBusProvider.resultEventBusKey.current as ResultEventBus?
        val bus = provided ?: remember { ResultEventBus() }
        val onSubmit = remember(bus) { ResultEventMapper(bus, 2) }
        val onBack = remember(navigator) { { navigator.navigateToCurrent() } }
        ComposeHelpers2.ViewModelContent(key.id, onSubmit, onBack, null, currentComposer, 0)
    }
}

/**
 * Whether the reply's description has text (ComposeHelpers2's derived submit state): the reply
 * button of FeedbackFormContent mode 1 is enabled while it holds.
 */
class WorkOrderReplyFilled(private val textState: androidx.compose.foundation.text.input.TextFieldState) : () -> Boolean {
    override fun invoke(): Boolean = textState.text.isNotBlank()
}

/**
 * The reply page's effect (ComposeHelpers2's LaunchedEffect): when the reply went out
 * ([WorkOrderReplySent]) the work order's id goes to [onSubmit] and the page goes back ([onBack]).
 */
class WorkOrderReplyEffect(
    private val viewModel: FeedbackViewModel,
    private val onSubmit: Function1<Any?, Any?>,
    private val onBack: Function0<Any?>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.eventFlow.collect { event ->
            if (event is WorkOrderReplySent) {
                onSubmit(event.id)
                onBack()
            }
        }
    }
}

/** A notice on the feedback pages (FeedbackViewModel.dialogState): [message] under an optional [title]. */
data class FeedbackDialog(@JvmField val message: String, @JvmField val title: String?, @JvmField val onDismiss: () -> Unit)

/** Shows a [FeedbackDialog] as the app's one-button [MessageDialog]. Java callers pass (value, Composer, changed). */
object FeedbackMessageDialog {
    @JvmStatic
    fun show(value: FeedbackDialog, composer: androidx.compose.runtime.Composer, changed: Int) {
        val content: @Composable () -> Unit = { MessageDialog(value.message, value.title, value.onDismiss) }
        @Suppress("UNCHECKED_CAST")
        (content as Function2<androidx.compose.runtime.Composer, Int, Unit>).invoke(composer, changed)
    }
}

/** Work order [id]'s history (work/order/reply/detail); empty when it failed. The loading flag is on meanwhile. */
suspend fun FeedbackViewModel.workOrderHistory(id: String): List<WorkOrderDetail> {
    updateState { it.copy(loading = true) }
    try {
        return repository.replyDetail(id).orEmpty()
    } finally {
        updateState { it.copy(loading = false) }
    }
}

/** Marks work order [id] completed (work/order/completed); true when it went through. The loading flag is on meanwhile. */
suspend fun FeedbackViewModel.completeWorkOrder(id: String): Boolean {
    updateState { it.copy(loading = true) }
    try {
        return repository.complete(id)
    } finally {
        updateState { it.copy(loading = false) }
    }
}
