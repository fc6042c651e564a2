package unnamed

/**
 * A row of model_feed_remote_key: where a feed's next load starts. [nextPage] is null when the
 * server gave no next page, [endReached] is set once the last page is stored, and [createdAt]
 * (refreshed_at_millis) is the time the feed's cache was last started anew.
 */
class PageCacheMeta(val feedKey: String, val nextPage: Int?, val endReached: Boolean, val createdAt: Long)
