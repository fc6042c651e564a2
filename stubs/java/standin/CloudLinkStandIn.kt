/*
 * Stand-in for the cloud's printer link (the MQTT side of the vendor's IoT cloud, which can't be had
 * here); ApiStandIn owns one and answers the app's licence and current-device paths with it.
 * It runs the broker ([MqttBrokerStandIn], on loopback) and one [PrinterDeviceStandIn] per online
 * printer bound through the API ([addDevice]), and does what the cloud does between them:
 * - the MQTT licence (auth/v1/mqtt/auth/connect/license): each call issues the signed-in account a
 *   fresh client id, username and password for the broker ([issueAppLicense]); the broker lets in
 *   only issued credentials (and the printers' own);
 * - the current-device lease (iot/v1/device/current/select and renew): an account holds at most
 *   one printer as its current device, until expireAt ([LEASE_MILLIS] after select or renew); a
 *   renew of a lease that is not held (another printer selected, or expired) is refused;
 * - the relay: whatever a printer reports on `device/<sn>/report` goes to `u/<clientId>` of every
 *   client id issued to an account whose lease on that printer is live, and the printer's work
 *   state goes to [onWorkState] (the API's printer list); [command] forwards an API printer
 *   command to `device/<sn>/command` (false when the printer is not connected);
 * - the printers on the LAN: a UDP port on loopback ([discoveryAddress], where the app's
 *   `maker.discovery.address` setting points) takes the app's SSDP M-SEARCH and answers it for each
 *   online printer, as each printer on a LAN would ([PrinterDeviceStandIn.searchReply]).
 */
package standin

import java.io.IOException
import java.net.DatagramPacket
import java.net.DatagramSocket
import java.net.InetAddress
import java.net.InetSocketAddress
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicLong
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.jsonObject
import unnamed.ExpiryInfo
import unnamed.License
import unnamed.LicenseInfo

class CloudLinkStandIn(private val onWorkState: (serialNumber: String, status: String) -> Unit) : AutoCloseable {
    private class Credentials(val account: String, val username: String, val password: String)
    private class Lease(val serialNumber: String, @Volatile var expireAt: Long)

    private val json = Json { ignoreUnknownKeys = true }
    /** Issued app credentials by client id; device credentials by the device's client id. */
    private val appCredentials = ConcurrentHashMap<String, Credentials>()
    private val deviceCredentials = ConcurrentHashMap<String, Credentials>()
    /** Each account's current-device lease, by account id. */
    private val leases = ConcurrentHashMap<String, Lease>()
    private val devices = ConcurrentHashMap<String, PrinterDeviceStandIn>()
    private val clientIds = AtomicLong()
    private val ssdp = DatagramSocket(InetSocketAddress(InetAddress.getLoopbackAddress(), 0))

    /** Where the app's discovery setting (maker.discovery.address) points: "<loopback>:<port>". */
    val discoveryAddress: String get() = "${ssdp.localAddress.hostAddress}:${ssdp.localPort}"

    val broker = MqttBrokerStandIn { clientId, username, password ->
        val issued = appCredentials[clientId] ?: deviceCredentials[clientId]
        issued != null && issued.username == username && issued.password == password
    }

    init {
        broker.subscribeLocal("device/+/report") { topic, payload -> relay(topic.split('/')[1], payload) }
        Thread({ answerSearches() }, "ssdp-stand-in").apply { isDaemon = true }.start()
    }

    /** The printer [serialNumber] as it runs, when it is online. */
    fun device(serialNumber: String): PrinterDeviceStandIn? = devices[serialNumber]

    /**
     * Starts the printer [serialNumber] (of [model]): it connects to the broker with its own
     * credentials and answers discovery on the LAN.
     */
    fun addDevice(serialNumber: String, model: String = "") {
        if (devices.containsKey(serialNumber)) return
        val password = UUID.randomUUID().toString()
        deviceCredentials["device-$serialNumber"] = Credentials("", "device-$serialNumber", password)
        devices[serialNumber] = PrinterDeviceStandIn(serialNumber, broker.port, "device-$serialNumber", password, model = model)
    }

    /** A fresh broker licence for [account]: the broker's address and new credentials. */
    fun issueAppLicense(account: String): LicenseInfo {
        val clientId = "app-$account-${clientIds.incrementAndGet()}"
        val credentials = Credentials(account, "app-$account", UUID.randomUUID().toString())
        appCredentials[clientId] = credentials
        val auth = License()
        auth.clientId = clientId
        auth.username = credentials.username
        auth.password = credentials.password
        return LicenseInfo(broker.serverUri, auth)
    }

    /** Makes [serialNumber] the current device of [account] (a bound printer; the caller checks). */
    fun select(account: String, serialNumber: String): ExpiryInfo {
        val lease = Lease(serialNumber, System.currentTimeMillis() + LEASE_MILLIS)
        leases[account] = lease
        // The selecting app hears where the printer stands at once.
        devices[serialNumber]?.let { onWorkState(serialNumber, it.workState) }
        return ExpiryInfo(lease.expireAt, serialNumber, "selected")
    }

    /** Extends [account]'s lease on [serialNumber]; null when it holds none that is live. */
    fun renew(account: String, serialNumber: String): ExpiryInfo? {
        val lease = leases[account]?.takeIf { it.serialNumber == serialNumber && it.expireAt > System.currentTimeMillis() } ?: return null
        lease.expireAt = System.currentTimeMillis() + LEASE_MILLIS
        return ExpiryInfo(lease.expireAt, serialNumber, "renewed")
    }

    /** Drops [account]'s lease when it is on [serialNumber] (the printer was unbound). */
    fun release(account: String, serialNumber: String) {
        leases.computeIfPresent(account) { _, lease -> lease.takeUnless { it.serialNumber == serialNumber } }
    }

    /**
     * Forwards a printer command ([method], a `printer/set/...` path's tail, with the request body
     * [params]) to [serialNumber]; its answer comes back as an rpc-response under [requestId].
     */
    fun command(serialNumber: String, method: String, params: JsonElement, requestId: String): Boolean {
        if (devices[serialNumber] == null || "device-$serialNumber" !in broker.connectedClientIds) return false
        val message = JsonObject(mapOf("id" to JsonPrimitive(requestId), "method" to JsonPrimitive(method), "params" to params))
        broker.publish("device/$serialNumber/command", message.toString())
        return true
    }

    private fun relay(serialNumber: String, payload: String) {
        val message = runCatching { json.parseToJsonElement(payload).jsonObject }.getOrNull() ?: return
        if ((message["type"] as? JsonPrimitive)?.content == "presence") {
            devices[serialNumber]?.let { onWorkState(serialNumber, it.workState) }
        }
        val now = System.currentTimeMillis()
        for ((clientId, credentials) in appCredentials) {
            val lease = leases[credentials.account] ?: continue
            if (lease.serialNumber == serialNumber && lease.expireAt > now) broker.publish("u/$clientId", payload)
        }
    }

    /**
     * The discovery port's loop: an M-SEARCH (MAN "ssdp:discover") for the printers' type or for
     * ssdp:all gets, at the sender's address, one reply from each online printer; anything else is
     * ignored. It ends when close closes the port.
     */
    private fun answerSearches() {
        val buffer = ByteArray(2048)
        while (!ssdp.isClosed) {
            val packet = DatagramPacket(buffer, buffer.size)
            try {
                ssdp.receive(packet)
            } catch (_: IOException) {
                continue
            }
            val lines = String(packet.data, packet.offset, packet.length, Charsets.UTF_8).lines()
            if (!lines.first().trim().startsWith("M-SEARCH ", ignoreCase = true)) continue
            val headers = lines.drop(1).mapNotNull { line ->
                line.indexOf(':').takeIf { it > 0 }?.let { line.substring(0, it).trim().lowercase() to line.substring(it + 1).trim() }
            }.toMap()
            val target = headers["st"] ?: continue
            if (headers["man"]?.trim('"') != "ssdp:discover") continue
            if (target != "ssdp:all" && !target.equals(PrinterDeviceStandIn.DEVICE_TYPE, ignoreCase = true)) continue
            for (device in devices.values) {
                val reply = device.searchReply().toByteArray(Charsets.UTF_8)
                runCatching { ssdp.send(DatagramPacket(reply, reply.size, packet.socketAddress)) }
            }
        }
    }

    override fun close() {
        ssdp.close()
        devices.values.forEach { it.close() }
        broker.close()
    }

    companion object {
        /** How long a select or renew holds the current device. */
        const val LEASE_MILLIS = 5 * 60_000L
    }
}
