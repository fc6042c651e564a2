package unnamed

import android.net.Uri

/**
 * Edits my comment (sliceModelReview/edit): new local pictures go to the file CDN first,
 * then the comment's id, text and picture URLs are sent. Used by ModelEditSuspendLambda action 1.
 */
class CommentEditor(
    private val repository: ModelDislikeRepository,
    private val uploader: FileUploader,
) {
    /**
     * The edited comment, or null when an upload or the edit failed. [onProgress] gets (file
     * index, file count, bytes sent, file size); [onUploaded] gets the file count once the
     * pictures are up, before the edit is sent.
     */
    suspend fun edit(
        review: ModelRef,
        content: String,
        pictures: List<Any?>,
        onProgress: Function4<Any?, Any?, Any?, Any?, Any?>,
        onUploaded: Function1<Any?, Any?>,
    ): ModelRef? {
        val files = uploadCommentPictures(uploader, pictures, onProgress, onUploaded) ?: return null
        if (!repository.sendClassification(review.id, content, ArrayList(files))) {
            return null
        }
        return review.copy(content = content, files = files)
    }
}

/** Upload use type of comment and reply pictures (the one ModelPictureLoader and ModelPictureUploader use). */
@JvmField
val COMMENT_PICTURE = UploadSpec.MODEL_PICTURE

/**
 * The URLs of [pictures] in order: remote ones (http/https Uris or strings) as they are, local Uris
 * after uploading them; null when the upload failed. With nothing to upload no progress is shown.
 */
internal suspend fun uploadCommentPictures(
    uploader: FileUploader,
    pictures: List<Any?>,
    onProgress: Function4<Any?, Any?, Any?, Any?, Any?>,
    onUploaded: Function1<Any?, Any?>,
): List<String>? {
    val local = pictures.filterIsInstance<Uri>().filter { it.scheme != "http" && it.scheme != "https" }
    val uploaded = if (local.isEmpty()) {
        emptyMap()
    } else {
        val results = uploader.uploadFiles(COMMENT_PICTURE, local) { index, sent, total ->
            onProgress.invoke(index, local.size, sent, total)
        }.getOrNull()?.takeIf { it.size == local.size } ?: return null
        onUploaded.invoke(local.size)
        local.zip(results.map { it.url }).toMap()
    }
    return pictures.mapNotNull { picture ->
        when (picture) {
            is Uri -> uploaded[picture] ?: picture.toString()
            null -> null
            else -> picture.toString()
        }
    }
}
