package unnamed

import kotlinx.serialization.Serializable

/** Reply data of the user/login, user/login/code and user/login/phone endpoints: the session token and the signed-in user. */
@Serializable
data class LoginResult(
    val token: String = "",
    val userInfo: UserInfo = UserInfo(),
)
