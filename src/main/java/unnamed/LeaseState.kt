package unnamed

/**
 * State of LicenseActivator's current-device lease (its cacheState): IdleState names the
 * licence (printer serial) to lease, CachedEntry holds a granted lease.
 */
sealed interface LeaseState

/** No lease held yet for licenseId (null before any printer is selected). */
data class IdleState(val licenseId: String?) : LeaseState

/**
 * A granted lease: reused by activate while licenseId matches, generation equals the MQTT
 * store's current one and expireAt (ms) is still in the future.
 */
data class CachedEntry(
    val licenseId: String,
    val generation: Long,
    val expireAt: Long,
) : LeaseState
