package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

/**
 * Chooses the selected printer's link (StateEmitter collects its streams): the printer's LAN link
 * once SSDP discovery [ssdpClient] finds it (kind 0: [hostState] carries the found [ServerHost],
 * which the LAN link manager connects to), the cloud's MQTT link while it is not found or after it
 * is lost ([fallbackJob]); discovery runs while the account has printers (kind 2); the LAN link's
 * events (kind 3) switch [channel] to the LAN and go out on [events]. PreferencesStore builds it.
 */
class ConnectionManager(
    private val monitor: ConnectionMonitor,
    @JvmField val ssdpClient: DiscoveryClient,
    @JvmField val activator: LicenseActivator,
    internal val repository: PrinterRepository,
) {
    @JvmField
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    /** The selected printer's LAN host while discovery sees it; cleared when the cloud takes over. */
    @JvmField
    val hostState = MutableStateFlow<ServerHost?>(null)

    @JvmField
    val events = MutableSharedFlow<DeviceCommand>(extraBufferCapacity = 64, onBufferOverflow = BufferOverflow.DROP_OLDEST)

    @Volatile @JvmField var channel = ChannelType.MQTT
    @Volatile @JvmField var localAvailable = false
    @Volatile @JvmField var localAddress: String? = null
    @JvmField var fallbackJob: Job? = null
    @JvmField var discoveryJob: Job? = null
    @JvmField var pendingJob: Job? = null

    val linkManager: PrinterLinkManager get() = monitor.webSocket

    init {
        // The selected printer as discovery sees it: found (its LAN host) or not.
        val found = combine(ssdpClient.devicesFlow, monitor.activeDeviceName) { _, name ->
            monitor.findEndpoint(name)?.let { DiscoveredDevice(it.serialNumber, it.host) }
        }.distinctUntilChanged().map { kotlin.Pair(it, it != null) }
        scope.launch { found.collect(StateEmitter(this@ConnectionManager, 0)) }
        scope.launch {
            repository.filamentsState.map { it.isNotEmpty() }.distinctUntilChanged().collect(StateEmitter(this@ConnectionManager, 2))
        }
        scope.launch { linkManager.events.collect(StateEmitter(this@ConnectionManager, 3)) }
        scope.launch { hostState.filterNotNull().collect { linkManager.connect(it) } }
    }

    /** True while either link to the printers is up. */
    fun isConnected(): Boolean =
        monitor.mqtt.state.value == ConnectionState.CONNECTED ||
            linkManager.client.connectionState.value == ConnectionState.CONNECTED
}

/** The link a printer's events and commands go through. */
enum class ChannelType { MQTT, LOCAL }

/** What StateEmitter does with a LAN event: drop it, switch to the LAN and pass it on, or pass it on. */
enum class EventAction { DROP, ACTIVATE_LOCAL, EMIT }

/** The selected printer as SSDP found it: its serial number and LAN host ("host" or "host:port"). */
data class DiscoveredDevice(@JvmField val name: String, @JvmField val address: String)

/** The link log StateEmitter touches when a printer is found. */
enum class ConnectionLog { DEFAULT }

/**
 * ConnectionManager's jobs: kind 0, discovery no longer wanted (no printer bound): it stops and the
 * LAN link is dropped; kind 6, the selected printer no longer found on the LAN: its LAN link is
 * dropped and the cloud link takes over (PrinterRepository.checkConnectionAndRecover retries MQTT).
 */
class ConnectionTask(private val manager: ConnectionManager, continuation: Continuation<*>?, private val kind: Byte) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (kind.toInt() == 0) manager.ssdpClient.stop()
        val serialNumber = manager.hostState.value?.serialNumber
        manager.localAvailable = false
        manager.localAddress = null
        manager.channel = ChannelType.MQTT
        manager.hostState.value = null
        manager.linkManager.disconnect(serialNumber)
        if (kind.toInt() == 6 && serialNumber != null) manager.repository.checkConnectionAndRecover(serialNumber)
    }
}
