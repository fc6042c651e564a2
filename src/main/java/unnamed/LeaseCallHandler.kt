package unnamed

/**
 * The lease calls TokenRefresher makes on its LicenseActivator, picked by [kind]: 0 activate,
 * 1 renew. Each outcome is also published on the activator's eventFlow.
 */
class LeaseCallHandler(private val activator: LicenseActivator, private val kind: Int) :
    suspend (String) -> LicenseActivateResult {
    override suspend fun invoke(licenseId: String): LicenseActivateResult {
        val result = when (kind) {
            0 -> activator.activate(licenseId)
            1 -> activator.renew(licenseId)
            else -> throw AssertionError("unknown id $kind")
        }
        when (result) {
            is ActiveUntil -> activator.events.tryEmit(LicenseEvent.LeaseActive(licenseId, result.expireAt))
            is FailureState -> activator.events.tryEmit(LicenseEvent.LeaseFailed(licenseId, result))
        }
        return result
    }
}
