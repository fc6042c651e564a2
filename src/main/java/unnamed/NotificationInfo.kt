package unnamed

import kotlinx.serialization.Serializable

/**
 * One category's entry of the message/counter/summary reply (CounterSummary.categories), the row
 * data of NotificationContent's category list, keyed there by [categoryCode] (a MessageCategoryCode
 * name): the [unreadCount], the [latestMessage] (null when the category has none) and its [time]
 * in epoch milliseconds (0 when none); the count badge is highlighted while the category's
 * notifications are [enabled] and not [muted].
 */
@Serializable
data class NotificationInfo(
    @JvmField val categoryCode: String = "",
    @JvmField val unreadCount: Int = 0,
    @JvmField val latestMessage: String? = null,
    @JvmField val time: Long = 0L,
    @JvmField val enabled: Boolean = true,
    @JvmField val muted: Boolean = false,
)
