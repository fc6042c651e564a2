package unnamed

import kotlinx.serialization.Serializable

/**
 * Request body of push/message/token/add: the push registration token ([PushMessagingService], the
 * value stored under FCM_FID) and the client platform ("Android", as the unbind sends it).
 */
@Serializable
data class PushTokenBody(val token: String = "", val platform: String = "")
