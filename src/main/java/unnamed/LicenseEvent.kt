package unnamed

/** What LicenseActivator reports on its eventFlow. */
sealed interface LicenseEvent {
    /** The lease for [licenseId] is held until [expireAt] (epoch ms). */
    data class LeaseActive(val licenseId: String, val expireAt: Long) : LicenseEvent

    /** Taking or renewing the lease for [licenseId] failed. */
    data class LeaseFailed(val licenseId: String, val failure: FailureState) : LicenseEvent

    /** A message arrived on the client's own topic `u/<cid>`. */
    data class UserMessage(val topic: String, val payload: String) : LicenseEvent
}
