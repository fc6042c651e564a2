package unnamed

import kotlinx.serialization.Serializable

/** Request body of user/info/others and sliceModelConfiguration/getUserModelStatistics: the user to look up. */
@Serializable
data class UserInfoOthersRequest(
    val userId: String = "",
)
