package unnamed

import kotlinx.serialization.Serializable

/** Reply data of community/v1/device/info; no caller reads a field of it yet. */
@Serializable
class DeviceInfo
