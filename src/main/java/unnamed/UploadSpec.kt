package unnamed

/** What an upload is for (feedback picture, work-order file, model picture ...): [value] is sent as [UploadPart.useType]. */
class UploadSpec(val value: String) {
    companion object {
        /** Pictures of model reviews and replies (ModelPictureLoader, ModelPictureUploader). */
        @JvmField
        val MODEL_PICTURE = UploadSpec("model_review_pic")
    }
}
