package unnamed

import kotlinx.serialization.Serializable

/** Request body of notify/setting/category/update (wire name UpdateNotifyCategory). */
@Serializable(with = UpdateNotifyCategorySerializer::class)
data class NotifyCategoryBody(
    @JvmField var categoryCode: String = "",
    @JvmField var categoryState: Int = 0,
)
