package unnamed

import androidx.paging.PagingData
import androidx.paging.filter
import kotlinx.coroutines.flow.update
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import android.content.Context
import android.net.Uri
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import java.io.File

/**
 * The work of FeedbackViewModel's intents and start-up, which FeedbackViewModel.kt calls but the
 * first commit has no body for. D and K run WorkOrderSyncLambda kinds 6 and 7; the intents whose
 * work is not in the tree are handed to the screen as events.
 */
internal suspend fun FeedbackViewModel.handleB(event: ModelEventB) = sendEvent(event)
internal suspend fun FeedbackViewModel.handleC(event: ModelEventC) = sendEvent(event)
internal suspend fun FeedbackViewModel.handleE(event: ModelEventE) = sendEvent(event)
internal suspend fun FeedbackViewModel.handleF(event: ModelEventF) = sendEvent(event)
internal suspend fun FeedbackViewModel.handleI(event: ModelEventI) = sendEvent(event)
internal suspend fun FeedbackViewModel.handleJ(event: ModelEventJ) = sendEvent(event)
internal suspend fun FeedbackViewModel.handleL(event: ModelEventL) = sendEvent(event)

/**
 * Next on the first step of a new work order: WorkOrderSyncLambda kind 6 checks the serial number
 * against the printer model when asked (a failed check shows its message and goes no further),
 * then loads the problem types of the work order's kind ([ModelEventD.orderId], a FeedbackType key)
 * and sends them as an [AttachmentListEvent], which opens the second step (RecordForwarder; an
 * empty list sends nothing). The loading flag is on meanwhile.
 */
internal suspend fun FeedbackViewModel.handleD(event: ModelEventD) = runGroup(WorkOrderSyncLambda(this, event, null, 6))

/**
 * WorkOrderSyncLambda kind 7: downloads the attachment into the cache's work_order_attachments
 * folder and sends a [FileDownloadedEvent]; a blank URL does nothing.
 */
internal suspend fun FeedbackViewModel.handleK(item: AttachmentLink) = runGroup(WorkOrderSyncLambda(item, this, null, 7))

/** Runs a WorkOrderSyncLambda kind to its end in the caller's coroutine. */
@Suppress("UNCHECKED_CAST")
internal suspend fun runGroup(group: WorkOrderSyncLambda) = coroutineScope { (group as suspend CoroutineScope.() -> Unit).invoke(this) }

/**
 * Start-up work of the view model. The first commit has none for it (the tabs load through their
 * pagers, the printers through PrinterRepository), so it is empty.
 */
internal suspend fun FeedbackViewModel.feedbackStartup() {
}

/** One tab's pages with its local change applied: work orders moved to another status drop out. */
internal fun FeedbackViewModel.mergeLocalChange(pagingData: PagingData<Any>, type: Int?, change: WorkOrderLocalChange?): PagingData<Any> {
    if (change == null) return pagingData
    return pagingData.filter { item -> !(item is WorkOrderDetail && item.id in change.removed) }
}

/** Tab [index]'s paging source (status [type]); its total goes to countsFlow[index]. */
internal fun FeedbackPagingSource(viewModel: FeedbackViewModel, type: Int?, index: Int): OrderPagingSource =
    OrderPagingSource(viewModel.repository, type) { total ->
        viewModel.countsFlow.update { counts -> counts.toMutableList().also { it[index] = total } }
    }

/**
 * Submit on the last step of a new work order: runs WorkOrderSyncLambda kind 4 (the files
 * uploaded, then work/order/create) on the IO dispatcher, as handleEvent runs the other intents;
 * the screen hears of the new work order through an [OrderCreatedEvent].
 */
@Suppress("UNCHECKED_CAST")
fun FeedbackViewModel.submitOrder(request: OrderRequest) {
    viewModelScope.launch(Dispatchers.IO, block = WorkOrderSyncLambda(this, request, null, 4) as suspend CoroutineScope.() -> Unit)
}

// FeedbackViewModel's and ModelReportRepository's suspend members with the caller's continuation,
// as the lowered WorkOrderSyncLambda calls them.
fun FeedbackViewModel.sendEvent(continuation: Continuation<Any?>, event: Any): Any? =
    (suspend { sendEvent(event) }).startCoroutineUninterceptedOrReturn(continuation)

fun FeedbackViewModel.uploadFiles(list: List<Uri>, continuation: Continuation<Any?>): Any? =
    (suspend { uploadFiles(list) }).startCoroutineUninterceptedOrReturn(continuation)

fun FeedbackViewModel.validateModelCheck(qid: Long?, value: String, continuation: Continuation<Any?>): Any? =
    (suspend { validateModelCheck(qid, value) }).startCoroutineUninterceptedOrReturn(continuation)

fun FeedbackViewModel.fetchNonBlankRecords(sn: String, continuation: Continuation<Any?>): Any? =
    (suspend { fetchNonBlankRecords(sn) }).startCoroutineUninterceptedOrReturn(continuation)

fun ModelReportRepository.create(body: CreateWorkOrderBody, continuation: Continuation<Any?>): Any? =
    (suspend { create(body) }).startCoroutineUninterceptedOrReturn(continuation)

fun ModelReportRepository.filaments(continuation: Continuation<Any?>): Any? =
    (suspend { filaments() }).startCoroutineUninterceptedOrReturn(continuation)

/** A reply of [content] with the uploaded [files] to work order [id] (WorkOrderSyncLambda kind 8). */
@Suppress("UNCHECKED_CAST")
fun ModelReportRepository.reply(files: List<*>, content: String, id: String, continuation: Continuation<Any?>): Any? =
    (suspend { reply(ReplyBody(id, content, files as List<UploadResult>)) }).startCoroutineUninterceptedOrReturn(continuation)

/** The attachment downloads of WorkOrderSyncLambda kind 7, through the view model's FileUploader. */
val FeedbackViewModel.downloader: AttachmentDownloader
    get() = AttachmentDownloader(context, uploader)

/** Downloads a file into a folder of the cache (FeedbackViewModel.downloader). */
class AttachmentDownloader(private val context: Context, private val uploader: FileUploader) {
    /**
     * Downloads [url] as [fileName] into the cache folder [dirName]; the file, or null when it failed.
     * Kind 7 passes no null [url] (it stops at a blank one) through a nullable local.
     */
    fun download(url: String?, fileName: String, dirName: String, listener: (Int, Long, Long, Long) -> Unit,
                 continuation: Continuation<Any?>): Any? = (suspend {
        val file = File(File(context.cacheDir, dirName).apply { mkdirs() }, fileName)
        if (uploader.downloadFile(checkNotNull(url), file, listener).isSuccess) file else null
    }).startCoroutineUninterceptedOrReturn(continuation)
}

/** A download's progress listener as R8 merged it; kind 9 (a work-order attachment's download) shows none. */
class ProgressCallback(private val kind: Byte) : (Int, Long, Long, Long) -> Unit {
    override fun invoke(progress: Int, speed: Long, current: Long, total: Long) {}
}
