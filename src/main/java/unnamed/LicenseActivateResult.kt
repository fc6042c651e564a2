package unnamed

/** Outcome of LicenseActivator.activate / renew: ActiveUntil on success, FailureState otherwise. */
interface LicenseActivateResult

/** The lease is held until expireAt (epoch ms). */
data class ActiveUntil(val expireAt: Long) : LicenseActivateResult
