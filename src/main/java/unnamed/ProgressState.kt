package unnamed

/**
 * Upload progress shown while a comment's or feedback's pictures are sent: file [currentIndex] of
 * [totalCount], and the fraction of that file's bytes sent, or null when its size is unknown.
 */
data class ProgressState(
    @JvmField val currentIndex: Int,
    @JvmField val totalCount: Int,
    @JvmField val progress: Float?,
)
