package unnamed

/** A row of model_feed_entry: a cached model's position in one feed (a list code). */
class PagePositionEntity(val feedKey: String, val modelId: String, val position: Int)
