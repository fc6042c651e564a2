package unnamed

/**
 * FetchStateTracker's state of one key: when it was last marked (ms), whether it is active,
 * offline, and whether claimStaleKey has already claimed it.
 */
data class FetchEntry(
    @JvmField val timestamp: Long,
    @JvmField val active: Boolean,
    @JvmField val offline: Boolean,
    @JvmField val claimed: Boolean,
)
