package unnamed

import kotlinx.serialization.Serializable

/** Reply data of sliceModelConfiguration/getUserModelStatistics: a user's model statistics. */
@Serializable
data class UserStatistics(
    @JvmField val likeCount: Int = 0,
)
