package unnamed

import kotlinx.serialization.Serializable

/** Reply data of notify/setting/all: one notification settings group. */
@Serializable
class NotifySettingList
