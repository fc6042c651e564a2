package unnamed

import kotlinx.serialization.Serializable

/**
 * Reply data of community/v1/device/info: what the server knows of a bound printer, the fields the
 * printer info page shows (DeviceInfoContent over PrinterDeviceData): its model, firmware version,
 * IP and MAC address.
 */
@Serializable
class DeviceInfo(
    @JvmField val model: String = "",
    @JvmField val firmwareVersion: String = "",
    @JvmField val ipAddress: String = "",
    @JvmField val macAddress: String = "",
)
