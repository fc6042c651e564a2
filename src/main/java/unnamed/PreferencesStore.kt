package unnamed

import java.util.concurrent.atomic.AtomicBoolean

/**
 * The app's LAN/P2P printer link keeper (a singleton in the graph; MainActivity has it injected so
 * it exists from the first screen on). DiscoveryLoop and SuspendLambda case 1 are its coroutine
 * bodies: they follow the printer list of [repository], register the selected printer's key with
 * [session] (licence), connect [client] to it when [validator] accepts the key, refresh through
 * [refresher] when the list comes back empty (clearing [activeFlag]), and follow [connection]'s
 * state.
 */
class PreferencesStore(
    @JvmField val repository: PrinterRepository,
    @JvmField val client: P2pPrinterClient,
    @JvmField val session: LicenseManager,
    @JvmField val validator: KeyValidator,
    @JvmField val refresher: DeviceRefresher,
    @JvmField val connection: ConnectionMonitor,
) {
    /** Whether a printer is being kept linked; cleared when the printer list comes back empty. */
    @JvmField
    val activeFlag = AtomicBoolean(false)
}
