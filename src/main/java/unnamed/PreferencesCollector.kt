package unnamed

import kotlinx.coroutines.flow.FlowCollector

/**
 * PreferencesStore's flow collectors ([kind] picks the stream):
 * 0 the serial numbers of the account's printers (DiscoveryLoop.collectFilaments): a printer is to
 *   be kept linked while the list holds one (ConnectionManager looks for it on the LAN); an empty
 *   list clears [PreferencesStore.activeFlag] and stops the LAN discovery through the refresher;
 * 1 the cloud link's state (DiscoveryLoop.collectConnection): once it is connected the printer list
 *   is refreshed (within the repository's throttle).
 */
class PreferencesCollector(private val owner: PreferencesStore, private val kind: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                val serials = value as List<*>
                if (serials.isEmpty()) {
                    owner.activeFlag.set(false)
                    owner.refresher.refresh()
                } else {
                    owner.activeFlag.set(true)
                }
            }
            1 -> if (value == ConnectionState.CONNECTED) {
                owner.repository.refreshFilaments(false)
            }
            else -> throw AssertionError("unknown id $kind")
        }
    }
}
