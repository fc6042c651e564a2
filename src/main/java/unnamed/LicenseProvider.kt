package unnamed

/**
 * Fetches the MQTT broker credentials (`auth/v1/mqtt/auth/connect/license`). A failed Result
 * always carries the throwable; LicenseActivator's fetchLicense supplies it.
 */
typealias LicenseProvider = suspend () -> Result<LicenseInfo>
