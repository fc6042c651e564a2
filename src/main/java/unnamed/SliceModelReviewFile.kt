package unnamed

import kotlinx.serialization.Serializable

/**
 * A picture of a review or reply ([SliceModelReview.fileList], [SliceModelReviewReply.fileList]):
 * its [id], the numeric id of the review it belongs to ([reviewId]) and its [url]. Pictures just
 * posted from this device carry ids 1, 2, ... and their local content URIs.
 */
@Serializable
data class SliceModelReviewFile(
    @JvmField val id: Long = 0L,
    @JvmField val reviewId: Long = 0L,
    @JvmField val url: String = "",
)
