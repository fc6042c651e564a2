package unnamed

import kotlinx.serialization.Serializable

/** Request body of notify/setting/update. */
@Serializable
class NotifySettingBody
