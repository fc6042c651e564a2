package unnamed

import kotlinx.serialization.Serializable

/**
 * The author of a review or reply, or the user a reply answers: [userId], [nickname] and [avatar]
 * URL. [type] is 1 on the reviews and replies the signed-in user posts from this device
 * (ModelPictureLoader, ModelPictureUploader); what other values mean is not shown in the tree.
 */
@Serializable
data class SliceModelReviewUser(
    @JvmField val type: Int = 0,
    @JvmField val userId: String = "",
    @JvmField val nickname: String = "",
    @JvmField val avatar: String = "",
)
