package unnamed

import kotlinx.serialization.Serializable

/** Reply data of iot/v1/device/current/select and .../renew (wire name SelectDeviceData): until when the device stays selected. */
@Serializable(with = SelectDeviceDataSerializer::class)
data class ExpiryInfo(
    @JvmField var expireAt: Long = 0L,
    @JvmField var focusId: String = "",
    @JvmField var status: String = "",
)
