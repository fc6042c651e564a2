package unnamed

import android.net.Uri

/**
 * The intents FeedbackViewModel.handleEvent takes (the work-order screens). What each one carries
 * is written from the view model's own reads (G: flag, name; H: flag; K: item) and, for D and K,
 * from the lowered bodies of WorkOrderSyncLambda kinds 6 and 7, which run their work
 * under the names AttachmentRequest and AttachmentLink. The rest carry what their screen hands in
 * ([payload]); the first commit has neither their senders nor their handlers' bodies.
 */
sealed class ModelEventA

/** B, C, E, F, I, J and L: handed on to the screen (see FeedbackViewModelHandlers). */
class ModelEventB(@JvmField val payload: Any?) : ModelEventA()
class ModelEventC(@JvmField val payload: Any?) : ModelEventA()
class ModelEventE(@JvmField val payload: Any?) : ModelEventA()
class ModelEventF(@JvmField val payload: Any?) : ModelEventA()
class ModelEventI(@JvmField val payload: Any?) : ModelEventA()
class ModelEventJ(@JvmField val payload: Any?) : ModelEventA()
class ModelEventL(@JvmField val payload: Any?) : ModelEventA()

/**
 * Open the questions of a new work order (Next on its first step): [orderId] (the kind, a
 * FeedbackType key), [title] (the region's code), the printer model id [ownerId] (null when a
 * bound printer was taken without a model) and serial number [ownerName]; with [requiresCheck] the
 * serial number is checked against the model first (WorkOrderSyncLambda case 6's AttachmentRequest).
 */
class ModelEventD(
    @JvmField val orderId: String,
    @JvmField val title: String?,
    @JvmField val ownerId: Long?,
    @JvmField val ownerName: String,
    @JvmField val requiresCheck: Boolean,
) : ModelEventA()

/** Record a local status change of work order [flag] under [name] (ModelReportController.update). */
class ModelEventG(@JvmField val flag: Long, @JvmField val name: String) : ModelEventA()

/** Drop work order [flag] from the local changes. */
class ModelEventH(@JvmField val flag: Long) : ModelEventA()

/** Download and open an attachment. */
class ModelEventK(@JvmField val item: AttachmentLink) : ModelEventA()

/** A work-order attachment: its download [url] and [fileName]. */
class AttachmentLink(@JvmField val url: String, @JvmField val fileName: String)

/**
 * Sent when the questions of a work order are loaded (ModelEventD): the seven values of the
 * question-detail page (QuestionDetailNavKey / RecordForwarder take them in this order).
 */
class AttachmentListEvent(
    @JvmField val orderId: String,
    @JvmField val title: String?,
    @JvmField val ownerId: Long?,
    @JvmField val ownerName: String,
    @JvmField val records: List<*>,
    @JvmField val printers: List<*>,
    @JvmField val models: List<*>,
)

/** Sent when an attachment is downloaded (ModelEventK): the local [path] and [fileName]. */
class FileDownloadedEvent(@JvmField val path: String, @JvmField val fileName: String) : Command

/**
 * What WorkOrderSyncLambda kind 4 takes: the work order to open ([order]), the files to upload
 * first ([files]) and the [source] the OrderCreatedEvent hands back to the screen.
 */
class OrderRequest(@JvmField val order: CreateWorkOrderBody, @JvmField val files: List<Uri>, @JvmField val source: Any?)

/** Sent once work order [orderId] was opened (WorkOrderSyncLambda kind 4), with the request's [source]. */
class OrderCreatedEvent(@JvmField val orderId: String, @JvmField val source: Any?)

/** WorkOrderSyncLambda kind 5's payload: a work order's draft ([order]) and the files picked for it ([uris]). */
class AttachmentSelection(@JvmField val order: Any?, @JvmField val uris: List<Uri>)

/** Sent by WorkOrderSyncLambda kind 5: the draft, its files as Uri strings and the filament list loaded for it. */
class AttachmentsPickedEvent(@JvmField val order: Any?, @JvmField val uris: List<String>, @JvmField val filaments: List<*>)

/** WorkOrderSyncLambda kind 8's payload: a reply of [description] with the files [files] to work order [orderId]. */
class OrderUpdateRequest(@JvmField val orderId: String, @JvmField val files: List<Uri>, @JvmField val description: String)

/** Sent once the reply to work order [orderId] went out (WorkOrderSyncLambda kind 8). */
class OrderUpdatedEvent(@JvmField val orderId: String)
