package unnamed

import kotlinx.serialization.Serializable

/** Reply data of community/v1/printer/get/notify/all; no caller reads a field of it yet. */
@Serializable
class NotifySettings
