package unnamed

import kotlinx.serialization.Serializable

/** Request body naming one printer: community/v1/device/info, printer/get/notify/all, set/return/safeHome, iot/v1/device/current/select|renew. */
@Serializable
data class DeviceRequest(
    val printerId: String = "",
    val requestId: String = "",
)
