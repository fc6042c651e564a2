package unnamed

/**
 * One row of the remote-key statistics query: a feed's key, when it was last refreshed and how many
 * entries it holds.
 */
class FeedEntryStat(val count: Int, val time: Long, val key: String)
