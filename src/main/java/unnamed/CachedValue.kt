package unnamed

/** A value handed out by [RequestCoalescer]: [fromCache] when it was already stored, not loaded now. */
data class CachedValue(@JvmField val value: Any?, @JvmField val fromCache: Boolean)
