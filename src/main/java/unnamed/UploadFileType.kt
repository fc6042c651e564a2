package unnamed

/**
 * Upload kinds of the work-order attachments (FeedbackViewModel.uploadFiles: images go as
 * WORK_ORDER_PIC, any other MIME type as WORK_ORDER_FILE), in FileUploader's [UploadSpec] form.
 * The type strings are our guess, in the style of the comment-picture type "model_review_pic".
 */
object UploadFileType {
    @JvmField val WORK_ORDER_PIC = UploadSpec("work_order_pic")
    @JvmField val WORK_ORDER_FILE = UploadSpec("work_order_file")
}
