package unnamed

import android.net.Uri

class ModelPictureLoader(
    val modelRepository: ModelRepository,
    val syncRepository: SyncRepository,
    val pictureFetcher: PictureFetcher
) {
    companion object {
        @JvmField
        val pictureType: PictureType = PictureType.MODEL_PICTURE
    }

    suspend fun fetchPictures(
        modelId: Int,
        modelType: String,
        countries: String,
        modelPictures: List<Uri>,
        onLocalImageCreate: Function3,
        callback: Function0
    ): ModelResult? {
        // Without pictures the batch is sent with an empty list; otherwise a missing or empty result stops here
        val maybeSuccessModelPicturesResponse = if (modelPictures.isEmpty())
            emptyList()
        else
            pictureFetcher.storeImages(
                pictureType = pictureType,
                newImagesToStore = modelPictures,
                onLocalImageCreate = onLocalImageCreate,
            )?.takeIf { it.isNotEmpty() } ?: return null

        // Runs only once storing succeeded or was skipped, and before the batch is sent, so a
        // failed send still follows it.
        callback.onPicturesReady()

        val maybeModelResult = modelRepository.sendBatch(
            modelId = modelId,
            modelType = modelType,
            countries = countries,
            images = maybeSuccessModelPicturesResponse
        )

        if (maybeModelResult == null) {
            return null
        }

        val userInfo: UserInfo =
            syncRepository.userStore.currentUser.value

        // One request per original uri, with ids counting from 1; a remote id that is not numeric
        // gives contentType 0.
        val allPictureRequests: List<SyncRequest> = modelPictures.mapIndexed { index, it ->
            SyncRequest(
                requestId = (index + 1).toLong(),
                contentType = maybeModelResult.remoteId.toLongOrNull() ?: 0L,
                uri = it.toString()
            )
        }

        // Without pictures the batch's own requests are kept; otherwise they are replaced by the
        // list built above.
        val modelResponse = ModelResult.copyWith(
            maybeModelResult,
            if (modelPictures.isEmpty()) maybeModelResult.requests else allPictureRequests,
            false,
            0,
            null,
            null,
            Comment(
                value = 1,
                name = userInfo.name,
                link = userInfo.link,
                profileImageUrl = userInfo.profileImageUrl,
            ),
            8190
        )

        return modelResponse
    }


}
