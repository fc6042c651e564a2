package unnamed

import kotlinx.serialization.Serializable

/** Request body of community/v1/device/unbind: the device and the client platform ("Android"). */
@Serializable
data class UnbindRequest(
    var deviceId: String = "",
    var platform: String = "",
)
