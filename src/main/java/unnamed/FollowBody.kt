package unnamed

import kotlinx.serialization.Serializable

/** Request body of userRelation/follow: the user to follow. */
@Serializable
data class FollowBody(
    val userId: String? = null,
)
