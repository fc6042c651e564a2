package unnamed

import kotlinx.serialization.Serializable

/** Request body of notify/setting/push/update. */
@Serializable
class PushSettingBody
