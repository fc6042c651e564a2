package unnamed

import androidx.paging.PagingData
import androidx.paging.filter
import kotlinx.coroutines.flow.update
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.io.File

/**
 * The work of FeedbackViewModel's intents and start-up, which FeedbackViewModel.kt calls but the
 * first commit has no body for. D and K follow the lowered bodies of WorkOrderSyncLambda cases 6
 * and 7 (pending); the intents whose work is not in the tree are handed to the screen as events.
 */
internal suspend fun FeedbackViewModel.handleB(event: ModelEventB) = sendEvent(event)
internal suspend fun FeedbackViewModel.handleC(event: ModelEventC) = sendEvent(event)
internal suspend fun FeedbackViewModel.handleE(event: ModelEventE) = sendEvent(event)
internal suspend fun FeedbackViewModel.handleF(event: ModelEventF) = sendEvent(event)
internal suspend fun FeedbackViewModel.handleI(event: ModelEventI) = sendEvent(event)
internal suspend fun FeedbackViewModel.handleJ(event: ModelEventJ) = sendEvent(event)
internal suspend fun FeedbackViewModel.handleL(event: ModelEventL) = sendEvent(event)

/**
 * Next on the first step of a new work order (WorkOrderSyncLambda case 6): checks the serial number
 * against the printer model when asked (a failed check shows its message and goes no further),
 * then loads the problem types of the work order's kind ([ModelEventD.orderId], a FeedbackType key)
 * and sends them as an [AttachmentListEvent], which opens the second step (RecordForwarder; an
 * empty list sends nothing). The loading flag is on meanwhile.
 */
internal suspend fun FeedbackViewModel.handleD(event: ModelEventD) {
    setLoading(true)
    try {
        if (event.requiresCheck && !validateModelCheck(event.ownerId, event.ownerName)) return
        val records = fetchNonBlankRecords(event.orderId)
        if (records.isNotEmpty()) {
            sendEvent(AttachmentListEvent(event.orderId, event.title, event.ownerId, event.ownerName, records, emptyList<Any>(), emptyList<Any>()))
        }
    } finally {
        setLoading(false)
    }
}

/**
 * Downloads the attachment into the cache's work_order_attachments folder and sends a
 * [FileDownloadedEvent]; a blank URL does nothing.
 */
internal suspend fun FeedbackViewModel.handleK(item: AttachmentLink) {
    val url = item.url?.takeIf { it.isNotBlank() } ?: return
    setLoading(true)
    try {
        val dir = File(context.cacheDir, "work_order_attachments").apply { mkdirs() }
        val file = File(dir, item.fileName)
        if (uploader.downloadFile(url, file) { _, _, _, _ -> }.isSuccess) {
            sendEvent(FileDownloadedEvent(file.absolutePath, item.fileName))
        }
    } finally {
        setLoading(false)
    }
}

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

private fun FeedbackViewModel.setLoading(loading: Boolean) =
    updateState { it.copy(loading = loading) }

/**
 * Submit on the last step of a new work order: runs WorkOrderSyncLambda case 4's work
 * ([CreateWorkOrderJob]) on the IO dispatcher, as handleEvent runs the other intents; the screen
 * hears of the new work order through an [OrderCreatedEvent].
 */
fun FeedbackViewModel.submitOrder(request: OrderRequest) {
    viewModelScope.launch(Dispatchers.IO) { CreateWorkOrderJob(this@submitOrder, request).run() }
}
