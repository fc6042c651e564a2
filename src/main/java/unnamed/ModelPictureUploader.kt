/*
 * Posts a model review reply in three steps: it uploads any chosen images, reports the text with
 * the uploaded URLs, then builds the reply to display. Upload progress goes to postType.
 * onUploaded runs after a successful upload, or at once when there are no images. Any failing step
 * returns null.
 */
package unnamed

import android.net.Uri

internal class ModelPictureUploader(
    private val pictureService: ModelDislikeRepository,
    private val syncRepository: SyncRepository,
    private val uploader: FileUploader,
) {

    companion object {
        private val DEFAULT_TYPE = UploadSpec.MODEL_PICTURE
    }

    suspend fun uploadPictures(
        modelId: String,
        categoryId: String,
        content: String,
        imageUris: List<Uri>,
        postType: (Int, Long, Long?) -> Unit,
        onUploaded: () -> Unit,
    ): SliceModelReviewReply? {
        val uploaded = if (imageUris.isEmpty()) {
            emptyList()
        } else {
            // A failed or empty upload result returns null before onUploaded runs, so nothing is
            // reported.
            uploader.uploadFiles(
                type = DEFAULT_TYPE,
                files = imageUris,
                block = postType,
            ).getOrNull().takeUnless { it.isNullOrEmpty() } ?: return null
        }

        // Pictures are ready; notify the caller before sending
        onUploaded()

        val message = pictureService.reportUsage(
            modelId,
            categoryId,
            content,
            uploaded.map { it.url },
        ) ?: return null

        // The status must be non-null here, or !! throws.
        val account = syncRepository.statusFlow.value!!

        // The displayed files use the local URIs, numbered from 1, with the model ID parsed as a
        // long, or 0 if it is not numeric.
        val images = imageUris.mapIndexed { index, uri ->
            SliceModelReviewFile(
                    (index + 1).toLong(),
                    modelId.toLongOrNull() ?: 0L,
                    uri.toString(),
                )
        }

        val comment = SliceModelReviewUser(1, account.id, account.nickname, account.avatar)

        return message.copy(
            fileList = if (imageUris.isEmpty()) {
                message.fileList
            } else {
                images
            },
            user = comment,
        )
    }
}
