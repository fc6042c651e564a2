package unnamed

import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The app's LAN/P2P printer link keeper (a singleton in the graph; MainActivity has it injected so
 * it exists from the first screen on). DiscoveryLoop and SuspendLambda case 1 are its coroutine
 * bodies: they follow the printer list of [repository], register the selected printer's key with
 * [session] (licence), connect [client] to it when [validator] accepts the key, refresh through
 * [refresher] when the list comes back empty (clearing [activeFlag]), and follow [connection]'s
 * state. Being built starts them in the app's [scope], so they run from the first screen on, together
 * with the [CloudMessageRouter] that applies the cloud's MQTT messages to the repository.
 */
class PreferencesStore(
    @JvmField val repository: PrinterRepository,
    @JvmField val client: P2pPrinterClient,
    @JvmField val session: LicenseManager,
    @JvmField val validator: KeyValidator,
    @JvmField val refresher: DeviceRefresher,
    @JvmField val connection: ConnectionMonitor,
    scope: CoroutineScope,
) {
    /** Whether a printer is being kept linked; cleared when the printer list comes back empty. */
    @JvmField
    val activeFlag = AtomicBoolean(false)

    /** Opens the selected printer's LAN link once discovery finds it; the cloud link stays the fallback. */
    @JvmField
    val links = ConnectionManager(connection, refresher.discovery, session.activator, repository)

    init {
        val loop = DiscoveryLoop(this)
        scope.launch { loop.refreshIfEmpty() }
        scope.launch { loop.collectFilaments() }
        scope.launch { loop.handleEvents() }
        scope.launch { loop.collectConnection() }
        // The selection handler's record starts empty (ContinuationResults.resolve).
        scope.launch { loop.collectStatus(null) }
        // What the cloud reports on the app's MQTT topic (the selected printer's state, command answers).
        scope.launch { CloudMessageRouter(session.activator, repository).run() }
    }
}
