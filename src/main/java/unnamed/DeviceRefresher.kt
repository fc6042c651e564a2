package unnamed

/**
 * Refreshes the LAN device list for PreferencesStore (DiscoveryLoop.refreshIfEmpty calls it when
 * the account's printer list comes back empty): with no printer bound there is nothing to look
 * for on the LAN, so SSDP discovery is stopped and its device list emptied.
 */
class DeviceRefresher(@JvmField val discovery: DiscoveryClient) {
    fun refresh() {
        discovery.stop()
    }
}
