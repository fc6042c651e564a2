package unnamed

import kotlinx.serialization.Serializable

/** Request body of community/v1/device/update-alias: the device and its new name. */
@Serializable
data class AliasRequest(
    var deviceId: String = "",
    var name: String = "",
)
