package unnamed

/** Order of a comment or reply list (models_latest / models_popular); lists start with [LATEST]. */
enum class SortState {
    LATEST,
    POPULAR,
}
