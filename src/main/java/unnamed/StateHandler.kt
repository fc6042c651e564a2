package unnamed

/**
 * What TokenRefresher reads from its LicenseActivator, picked by [kind]: 0 the MQTT link's
 * generation (stateTimestamp, stored in a granted lease), 1 whether the network is available,
 * 2 whether the MQTT link is connected.
 */
class StateHandler(private val activator: LicenseActivator, private val kind: Int) : () -> Any {
    override fun invoke(): Any = when (kind) {
        0 -> activator.licenseStore.stateTimestamp
        1 -> activator.networkState.available.value
        2 -> activator.licenseStore.state.value == ConnectionState.CONNECTED
        else -> throw AssertionError("unknown id $kind")
    }
}
