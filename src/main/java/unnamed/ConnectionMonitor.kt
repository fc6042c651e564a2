package unnamed

import java.net.URI
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicBoolean
import javax.inject.Provider
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

/**
 * The app's watch over its two printer links: the cloud MQTT link [mqtt], over which printer
 * events and command outcomes arrive (PreferencesStore follows [state]: DiscoveryLoop.collectConnection),
 * and the LAN WebSocket link [webSocket] to printers found by SSDP [discovery].
 * PrinterRepository.checkConnectionAndRecover uses it to restart whichever link has dropped, at
 * most once every ten seconds ([lastRecoveryAt], [recovering]), and registers a listener that is
 * told of every message either link delivers.
 */
class ConnectionMonitor(
    @JvmField val mqtt: MqttConnectionManager,
    private val discovery: DiscoveryClient,
    activeDevices: ActiveDeviceStore,
    private val webSocketProvider: Provider<PrinterLinkManager>,
) {
    val state: StateFlow<ConnectionState> get() = mqtt.state

    /** The LAN link manager; it depends on the repository, so it is built on first use. */
    val webSocket: PrinterLinkManager get() = webSocketProvider.get()

    /** Called on every message from the MQTT broker and every event of the LAN link. */
    val listeners: MutableList<() -> Unit> = CopyOnWriteArrayList()

    /** Wall-clock time of the last recovery attempt. */
    @Volatile
    var lastRecoveryAt: Long = 0L

    /** Set while a recovery runs, so concurrent callers do not start a second one. */
    val recovering = AtomicBoolean(false)

    /**
     * Whether the LAN link may be used without a discovered endpoint (a LAN-only setting). Nothing
     * in the tree turns it on, so the LAN link is only reconnected to printers SSDP has found.
     */
    @Volatile
    var localModeEnabled: Boolean = false

    /** The selected printer's name (serial number), "" while none is stored. */
    val activeDeviceName: StateFlow<String> =
        activeDevices.activeDeviceName.stateIn(mqtt.scope, SharingStarted.Eagerly, "")

    init {
        mqtt.scope.launch {
            merge(mqtt.publishFlow, webSocket.events).collect { listeners.forEach { it() } }
        }
    }

    /** True while either link is wanted: the MQTT owner asked to be connected or the LAN session is open. */
    fun isActive(): Boolean = mqtt.active || webSocket.active

    /**
     * The LAN address of the printer called [name], from the devices SSDP has seen: matched on the
     * DEVNAME header or the USN, ignoring case; the host (and port) come from its LOCATION URL.
     */
    fun findEndpoint(name: String): ServerHost? {
        val key = name.trim()
        if (key.isEmpty()) return null
        val device = discovery.devicesFlow.value.values.firstOrNull {
            it.name.trim().equals(key, ignoreCase = true) || it.id.equals(key.replace(":", ""), ignoreCase = true)
        } ?: return null
        val location = runCatching { URI(device.location) }.getOrNull()
        val host = location?.host ?: return null
        val address = if (location.port > 0 && location.port != 80) "$host:${location.port}" else host
        return ServerHost(key, address)
    }
}
