package unnamed

import android.net.Uri

/**
 * What WorkOrderSyncLambda case 4 takes: the work order to open ([order]), the files to upload
 * first ([files]) and the [source] the OrderCreatedEvent hands back to the screen.
 */
class OrderRequest(@JvmField val order: CreateWorkOrderBody, @JvmField val files: List<Uri>, @JvmField val source: Any?)

/** Sent once work order [orderId] was opened (WorkOrderSyncLambda case 4), with the request's [source]. */
class OrderCreatedEvent(@JvmField val orderId: String, @JvmField val source: Any?)

/**
 * WorkOrderSyncLambda case 4, moved out (the case hands over to it): uploads the request's files
 * (FeedbackViewModel.uploadFiles; a failed upload opens nothing), then opens the work order with
 * the uploaded files as its attachments (work/order/create) and sends an [OrderCreatedEvent] with
 * its id. The upload progress is reset and the loading flag cleared however it ends.
 */
class CreateWorkOrderJob(private val viewModel: FeedbackViewModel, private val request: OrderRequest) {
    suspend fun run() {
        val task = viewModel
        try {
            // A null upload result skips order creation; the reset below still runs.
            val list = task.uploadFiles(request.files) ?: return
            val updated = request.order.copy(attachments = list.filterIsInstance<UploadResult>())
            task.clearSelection()
            task.updateState { it.copy(loading = true) }
            // A null id means no OrderCreatedEvent is sent, but the state is still reset below.
            val orderId = task.repository.create(updated) ?: return
            task.sendEvent(OrderCreatedEvent(orderId, request.source))
        } finally {
            task.clearSelection()
            task.updateState { it.copy(loading = false) }
        }
    }
}
