package unnamed

import kotlinx.serialization.Serializable

/**
 * The author of a model or of one of its print configurations, as ModelViews.ModelConfigCard shows
 * it: the [avatarUrl] (a round 20-unit picture), the [nickname], and the [userId] that is compared
 * with the signed-in user's id for the creator badge.
 */
@Serializable
class ModelAuthor(
    @JvmField val userId: String = "",
    @JvmField val nickname: String = "",
    @JvmField val avatarUrl: String = "",
)
