package unnamed

import kotlinx.serialization.Serializable

/**
 * Reply data of notify/setting/all: one notification settings group, a message category
 * ([categoryCode], a MessageCategoryCode name, as notify/setting/category/update names it) and
 * whether its notifications are on ([categoryState] 1) or off (0).
 */
@Serializable
data class NotifySettingList(
    @JvmField val categoryCode: String = "",
    @JvmField val categoryState: Int = 1,
)
