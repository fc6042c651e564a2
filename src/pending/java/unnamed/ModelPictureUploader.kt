package unnamed

import android.net.Uri

internal class ModelPictureUploader(
    private val pictureService: ModelDislikeRepository,
    private val syncRepository: SyncRepository,
    private val uploader: PictureStorage,
) {

    companion object {
        private val DEFAULT_TYPE = PictureType.MODEL_PICTURE
    }

    suspend fun uploadPictures(
        modelId: String,
        categoryId: String,
        content: String,
        imageUris: List<Uri>,
        postType: (Int, Long, Long?) -> Unit,
        onUploaded: () -> Unit,
    ): ModelReply? {
        // No images means no upload. If images exist but the upload gives null or empty, the whole
        // reply fails with null.
        val uploaded = if (imageUris.isEmpty()) {
            emptyList()
        } else {
            uploader.upload(
                type = DEFAULT_TYPE,
                uris = imageUris,
                onProgress = postType,
            ).takeUnless { it.isNullOrEmpty() } ?: return null
        }

        // Pictures are ready; notify the caller before sending
        onUploaded()

        val message = pictureService.sendBatch(
            modelId = modelId,
            categoryId = categoryId,
            content = content,
            uploadedImages = uploaded,
        ) ?: return null

        val account = syncRepository.session.account.value

        // Local images are numbered from 1, so two URIs get ids 1 and 2. The model id is parsed as
        // a Long, or 0 if it isn't numeric.
        val images = imageUris.mapIndexed { index, uri ->
            ModelImage(
                    (index + 1).toLong(),
                    modelId.toLongOrNull() ?: 0L,
                    uri.toString(),
                )
        }

        val comment = Comment(1, account.userId, account.nickname, account.avatar)

        // Without images the server's items are kept; otherwise the local URIs are shown.
        return message.copy(
            items = if (imageUris.isEmpty()) {
                message.items
            } else {
                images
            },
            comment = comment,
        )
    }
}
