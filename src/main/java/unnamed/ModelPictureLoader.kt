package unnamed

import android.net.Uri

class ModelPictureLoader(
    val modelRepository: ModelDislikeRepository,
    val syncRepository: SyncRepository,
    val pictureFetcher: FileUploader
) {
    companion object {
        @JvmField
        val pictureType: UploadSpec = UploadSpec.MODEL_PICTURE
    }

    suspend fun fetchPictures(
        modelId: Int,
        modelType: String,
        countries: String,
        modelPictures: List<Uri>,
        onLocalImageCreate: (Int, Long, Long?) -> Unit,
        callback: () -> Unit
    ): SliceModelReview? {
        // Without pictures the batch is sent with an empty list; otherwise a missing or empty result stops here
        val maybeSuccessModelPicturesResponse = if (modelPictures.isEmpty())
            emptyList()
        else
            pictureFetcher.uploadFiles(
                type = pictureType,
                files = modelPictures,
                block = onLocalImageCreate,
            ).getOrNull()?.takeIf { it.isNotEmpty() } ?: return null

        // Runs only once storing succeeded or was skipped, and before the batch is sent, so a
        // failed send still follows it.
        callback()

        val maybeModelResult = modelRepository.sendBatch(
            modelId,
            modelType,
            countries,
            maybeSuccessModelPicturesResponse.map { it.url }
        )

        if (maybeModelResult == null) {
            return null
        }

        val userInfo: UserInfo =
            syncRepository.statusFlow.value!!

        // One request per original uri, with ids counting from 1; a remote id that is not numeric
        // gives reviewId 0.
        val allPictureRequests: List<SliceModelReviewFile> = modelPictures.mapIndexed { index, it ->
            SliceModelReviewFile(
                id = (index + 1).toLong(),
                reviewId = maybeModelResult.id.toLongOrNull() ?: 0L,
                url = it.toString()
            )
        }

        // Without pictures the review's own files are kept; otherwise they are replaced by the
        // list built above.
        val modelResponse = maybeModelResult.copy(
            fileList = if (modelPictures.isEmpty()) maybeModelResult.fileList else allPictureRequests,
            pinned = false,
            replyCount = 0,
            replies = null,
            user = SliceModelReviewUser(
                type = 1,
                nickname = userInfo.nickname,
                userId = userInfo.id,
                avatar = userInfo.avatar,
            ),
        )

        return modelResponse
    }


}
