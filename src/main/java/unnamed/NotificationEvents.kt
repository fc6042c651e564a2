package unnamed

/* The notifications screen's requests to ScreenViewModel (ScreenEvent) and what it tells the screen back. */

/**
 * Reload the unread summary (message/counter/summary) that the message badge and the category list
 * show; with [enabled] the screen's loading flag is set while the request runs.
 */
class NotificationRefreshEvent(@JvmField val enabled: Boolean) : ScreenEvent

/**
 * Switch the notifications of [category] on or off (notify/setting/category/update). The view
 * model runs it for the account signed in when the switch was asked for.
 */
class SelectEvent(@JvmField val category: MessageCategoryCode, @JvmField val enabled: Boolean) : ScreenEvent

/** Mark every message read (message/batch/read/all). */
object DismissEvent : ScreenEvent

/**
 * Delete message [id] of the list [type] (message/individual/delete); the screen sends it once the
 * delete confirmation is accepted.
 */
class ItemEvent(@JvmField val id: String, @JvmField val type: MessageCategoryCode) : ScreenEvent

/** A text the screen hands to the view model's [Store]; blank texts are dropped. */
class MessageEvent(@JvmField val message: String) : ScreenEvent

/** Sent to the screen after message [id] of the list [type] was deleted, so that list reloads. */
class MessageDeletedEvent(@JvmField val id: String, @JvmField val type: MessageCategoryCode)
