package unnamed

import kotlinx.serialization.Serializable

/** Request body of auth/v1/device/bind: the device, its bind code and how it was obtained ("QR"). */
@Serializable
data class BindRequest(
    var deviceId: String = "",
    var bindCode: String = "",
    var bindType: String = "",
)
