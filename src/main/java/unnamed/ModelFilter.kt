package unnamed

/**
 * The order a model search asks for; each value sets one of SearchBody's flags, in the order
 * ModelDislikeRepository.searchModels maps them (newest, most liked, most collected, most downloaded).
 */
enum class ModelFilter {
    NEWEST,
    MOST_UPVOTED,
    MOST_COLLECTED,
    MOST_DOWNLOADED,
}
