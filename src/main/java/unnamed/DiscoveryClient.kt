package unnamed

import android.content.Context
import android.net.wifi.WifiManager
import java.net.DatagramPacket
import java.net.DatagramSocket
import java.net.InetSocketAddress
import java.net.MulticastSocket
import java.net.SocketTimeoutException
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.Continuation
import kotlin.coroutines.coroutineContext
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

/**
 * Minimal SSDP discovery client for Android.
 *
 * - Parses only responses of the filtered printer device type
 * - Maintains deduped StateFlow of devices keyed by USN
 * - Auto-prunes entries not seen for 35 seconds
 */
public class DiscoveryClient(@JvmField val context: Context) {
    @JvmField
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    private val devicesState = MutableStateFlow<Map<String, SsdpDevice>>(emptyMap())
    public val devicesFlow: StateFlow<Map<String, SsdpDevice>> = devicesState.asStateFlow()

    @JvmField
    var multicastLock: WifiManager.MulticastLock? = null
    /** The search job (DiscoveryLoopTask); stop cancels it. */
    @JvmField
    var listenJob: Job? = null

    private var unicastSocket: DatagramSocket? = null
    private var multicastSocket: MulticastSocket? = null

    @JvmField
    val started = AtomicBoolean(false)

    /**
     * Starts discovery once however often it is asked for (StateEmitter inlines the same start):
     * the multicast lock, the prune loop (SsdpTask 1), the NOTIFY listener (SsdpTask 0) and the
     * search loop (DiscoveryLoopTask).
     */
    @Synchronized
    public fun start() {
        if (started.compareAndSet(false, true)) {
            val wifi = context.applicationContext.getSystemService(Context.WIFI_SERVICE) as? WifiManager
            // Without a WifiManager discovery still starts, just without a multicast lock. The lock
            // is not reference-counted, so the one release in stop frees it.
            if (wifi != null) {
                val lock = wifi.createMulticastLock("DeviceSsdp")
                lock.setReferenceCounted(false)
                lock.acquire()
                multicastLock = lock
            }
            scope.launch(Dispatchers.IO, block = SsdpTask(this, null, 1))
            scope.launch(Dispatchers.IO, block = SsdpTask(this, null, 0))
            listenJob = scope.launch(block = DiscoveryLoopTask(this, null, 6))
        }
    }

    /** The discovery address setting ("host:port") where the search goes; null when it is no address. */
    private fun target(): InetSocketAddress? = runCatching {
        val setting = ServerSettings.discoveryAddress().trim()
        InetSocketAddress(setting.substringBeforeLast(':'), setting.substringAfterLast(':').toInt())
    }.getOrNull()

    /**
     * The search loop: replies come back to the port the search was sent from. A bad setting or a
     * socket that can't be opened leaves discovery stopped, so a later start tries again.
     */
    internal suspend fun search(scope: CoroutineScope) {
        val target = target()
        val socket = if (target == null) null else runCatching { DatagramSocket().also { it.soTimeout = 1000 } }.getOrNull()
        if (target == null || socket == null) {
            stop()
            return
        }
        unicastSocket = socket
        if (!started.get()) socket.close()
        scope.launch { receive(socket) }
        sendSearches(socket, target)
    }

    /** NOTIFYs are sent to the multicast group, so they are heard only when the setting names one. */
    internal suspend fun listenForNotifies() {
        val target = target() ?: return
        if (target.address?.isMulticastAddress != true) return
        val socket = runCatching {
            MulticastSocket(target.port).also {
                runCatching {
                    it.soTimeout = 1000
                    it.joinGroup(target, null)
                }.onFailure { e -> it.close(); throw e }
            }
        }.getOrNull() ?: return
        multicastSocket = socket
        if (!started.get()) socket.close()
        receive(socket)
    }

    /**
     * Sends the M-SEARCH for the printer type now and then every 10 s while running, so a printer
     * that still answers is seen again well before its entry is 35 s old.
     */
    private suspend fun sendSearches(socket: DatagramSocket, target: InetSocketAddress) {
        val search = (
            "M-SEARCH * HTTP/1.1\r\n" +
                "HOST: ${target.hostString}:${target.port}\r\n" +
                "MAN: \"ssdp:discover\"\r\n" +
                "MX: 2\r\n" +
                "ST: urn:qiditech-com:device:3dprinter:1\r\n" +
                "\r\n"
            ).toByteArray(Charsets.UTF_8)
        while (coroutineContext.isActive && started.get() && !socket.isClosed) {
            // A failed send (no route yet, say) is tried again at the next round.
            runCatching { socket.send(DatagramPacket(search, search.size, target)) }
            delay(10_000L.toDuration(DurationUnit.MILLISECONDS))
        }
    }

    /** Runs receiveResponses on [socket] with this coroutine's continuation, whose context it checks. */
    private suspend fun receive(socket: DatagramSocket) {
        suspendCoroutineUninterceptedOrReturn<Unit> { continuation -> receiveResponses(socket, continuation) }
    }

    @Synchronized
    public fun stop() {
        // Returns early unless running, so a repeated stop never closes or releases anything
        // twice.
        if (!started.compareAndSet(true, false)) return
        listenJob?.cancel(null)
        listenJob = null
        // A failure while closing one resource must not skip closing the others.
        runCatching { unicastSocket?.close() }
        runCatching { multicastSocket?.close() }
        unicastSocket = null
        multicastSocket = null
        runCatching { multicastLock?.release() }
        multicastLock = null
        // Subscribers see an empty map once discovery stops.
        devicesState.value = emptyMap()
    }

    internal suspend fun pruneStaleDevices() {
        while (coroutineContext.isActive && started.get()) {
            delay(3000L.toDuration(DurationUnit.MILLISECONDS))
            // An entry whose lastSeen is 36 s old is dropped. Because the check runs every 3 s, an
            // entry can outlive 35 s by up to 3 s.
            val cutoff = System.currentTimeMillis() - 35_000L
            val stale = devicesState.value.filterValues { it.lastSeen < cutoff }.keys
            if (stale.isNotEmpty()) {
                // The filter runs again on the current value, so devices added after the check are
                // kept.
                devicesState.update { it.filterValues { v -> v.lastSeen >= cutoff } }
            }
        }
    }

    private fun receiveResponses(socket: DatagramSocket, timeoutValue: Continuation<*>) {
        // The buffer is reused for every packet; a datagram longer than 2048 bytes is cut to fit.
        val buffer = ByteArray(2048)

        while (timeoutValue.context.isActive && started.get() && !socket.isClosed) {
            val packet = DatagramPacket(buffer, buffer.size)
            try {
                socket.receive(packet)
            } catch (_: SocketTimeoutException) {
                // The timeout lets the loop recheck cancellation and running.
                continue
            } catch (ignore: Exception) {
                // While running, other receive errors are skipped; after stop closes the socket,
                // the loop exits.
                if (started.get()) continue
                break
            }

            val text = String(packet.data, packet.offset, packet.length, Charsets.UTF_8)
            val now = System.currentTimeMillis()
            val headers = HashMap<String, String>()
            var seenStartLine = false
            for (rawLine in text.lineSequence()) {
                val line = rawLine.trim()
                if (line.isEmpty()) continue
                // The first non-empty line is the request or status line
                if (!seenStartLine) {
                    seenStartLine = true
                    continue
                }
                val colon = line.indexOf(':')
                // A colon at index 0 or no colon means there is no header name, so the line is
                // skipped.
                if (colon > 0) {
                    // Lowercase names make lookups case-insensitive; a repeated header keeps its
                    // last value.
                    val key = line.substring(0, colon).trim().lowercase()
                    val value = line.substring(colon + 1).trim()
                    if (key.isNotEmpty()) headers[key] = value
                }
            }

            var device: SsdpDevice? = null
            // NT comes from notifications and ST from search replies; NT wins if both are present.
            val type = headers["nt"] ?: headers["st"]
            if (type != null && type.equals("urn:qiditech-com:device:3dprinter:1", ignoreCase = true)) {
                // The ID is trimmed, uppercased and has its colons removed, e.g. "uuid:ab-1"
                // becomes "UUIDAB-1", so case variants map to one key.
                val usn = (headers["usn"] ?: "").trim().uppercase().replace(":", "")
                val location = (headers["location"] ?: "").trim()
                if (usn.isNotEmpty() && location.isNotEmpty()) {
                    device = SsdpDevice(
                        usn,
                        location,
                        (headers["devmodel.oblevia.com"] ?: "").trim(),
                        (headers["devname.oblevia.com"] ?: "").trim(),
                        now
                    )
                }
            }
            // Packets of another type, or without a USN or location, are dropped.
            val res = device ?: continue
            val id = res.id
            devicesState.value.containsKey(id)
            // A device seen again replaces its entry, which refreshes lastSeen for pruning.
            devicesState.update { it + (id to res) }
        }
    }
}

/** DiscoveryClient's loops started with it: the prune loop (kind 1) and the NOTIFY listener (kind 0). */
class SsdpTask(private val client: DiscoveryClient, continuation: Continuation<*>?, private val kind: Byte) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (kind.toInt() == 1) client.pruneStaleDevices() else client.listenForNotifies()
    }
}

/** DiscoveryClient's search job (its listenJob, kind 6): an M-SEARCH every 10 s and the replies. */
class DiscoveryLoopTask(private val client: DiscoveryClient, continuation: Continuation<*>?, private val kind: Byte) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = client.search(scope)
}
