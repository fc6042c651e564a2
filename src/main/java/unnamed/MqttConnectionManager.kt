/*
 * Keeps one HiveMQ MQTT 5 async client connected to the server named by a license and reports
 * progress through a ConnectionState StateFlow. setShouldReconnect turns the wish to be connected
 * on or off; turning it on launches connectWithRetry, which fetches a license from
 * licenseRepository and calls connect up to three times. Incoming publishes are decoded as UTF-8
 * and replayed to collectors through publishFlow. Each topic requested through subscribeTopic is
 * remembered with a CompletableDeferred. It is sent to the broker at once if connected, or by the
 * connected listener once a connection comes up. connectJob and subscribeJob are read and replaced
 * under a shared lock.
 */
package unnamed

import com.hivemq.client.mqtt.MqttClient
import com.hivemq.client.mqtt.MqttGlobalPublishFilter
import com.hivemq.client.mqtt.datatypes.MqttQos
import com.hivemq.client.mqtt.mqtt5.Mqtt5AsyncClient
import java.net.URI
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import kotlin.coroutines.resume
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine

class MqttConnectionManager {

    companion object {
        /**
         * These schemes select TLS with default port 8883 in connect; plainSchemes select plain
         * TCP with default port 1883.
         */
        val securedSchemes = setOf("ssl", "mqtts", "tls", "wss")
        val plainSchemes = setOf("mqtt", "tcp", "ws")
        /**
         * Also used as the pause between connect attempts in connectWithRetry.
         */
        val OP_LOCK_TIMEOUT = 5.seconds
        val CONNECT_TIMEOUT = 15.seconds
    }

    /**
     * SupervisorJob keeps one failed child job from cancelling the others launched on this scope.
     */
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    /**
     * Set to the newest client before it connects; the listeners compare against it to ignore
     * events from clients that were replaced.
     */
    @JvmField internal var client: Mqtt5AsyncClient? = null
    private val lock = Object()
    private var connecting = false

    var licenseRepository: LicenseProvider? = null
    internal var connectJob: Job? = null
    private var subscribeJob: Job? = null
    private var disconnectJob: Job? = null

    @Volatile var lastEventTime: Long = 0L

    private val _state = MutableStateFlow(ConnectionState.IDLE)
    val state: StateFlow<ConnectionState> = _state.asStateFlow()

    /**
     * Replays the last 64 messages to new collectors; with DROP_OLDEST, tryEmit never fails, so a
     * full buffer loses its oldest message instead of blocking the client's callback thread.
     */
    private val _publishFlow = MutableSharedFlow<MQTTMessage>(
        replay = 64,
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )
    val publishFlow: SharedFlow<MQTTMessage> = _publishFlow.asSharedFlow()

    internal val _reconnectFlow = MutableStateFlow(false)
    val reconnectFlow: StateFlow<Boolean> = _reconnectFlow.asStateFlow()

    /**
     * Both maps are keyed by topic: subscribedTopics holds the QoS to use, topicFlows the deferred
     * that callers await for the subscribe result.
     */
    private val subscribedTopics = ConcurrentHashMap<String, MqttQos>()
    private val topicFlows = ConcurrentHashMap<String, CompletableDeferred<Boolean>>()

    @Volatile var active = false
    @Volatile var stateTimestamp: Long = 0L

    /** The client identifier of the latest connect, so the owner can name its `u/<cid>` topic. */
    @Volatile var clientId: String? = null

    fun updateState(newState: ConnectionState) {
        _state.value = newState
        stateTimestamp = ClockMillis.now()
    }

    /**
     * Loops while active, and each pass fetches a license and tries connect. Example: three
     * fetches that give a blank server report CONNECTING, RECONNECTING, CONNECTING, RECONNECTING,
     * CONNECTING, FAILED, with a 5 s pause after each of the first two failures.
     */
    suspend fun connectWithRetry(provider: LicenseProvider) {
        var attempts = 0
        var lastError: Throwable? = null
        while (active) {
            updateState(ConnectionState.CONNECTING)

            val fetched = provider()
            // The fetch may suspend, so leave without changing state if the coroutine was
            // cancelled or the wish to connect was dropped meanwhile.
            if (!currentCoroutineContext().isActive || !active) return

            val license = fetched.getOrNull()
            if (license == null) lastError = fetched.exceptionOrNull()

            // A failed fetch or a blank server counts as a failed attempt without calling connect.
            val valid = license?.let { it.server.isNotBlank() } == true
            val ok = if (valid) connect(license!!) else false

            if (ok) return

            attempts++
            if (!active || attempts >= 3) {
                updateState(ConnectionState.FAILED)
                return
            }

            updateState(ConnectionState.RECONNECTING)
            delay(OP_LOCK_TIMEOUT)
        }
    }

    /**
     * Parses the server address, builds a fresh client, and suspends until the connect completes;
     * returns true only when it succeeded and the manager is still active.
     */
    suspend fun connect(license: LicenseInfo): Boolean {
        val raw = license.server.trim()

        val parsed = runCatching { URI(raw) }.getOrNull()
        val scheme = parsed?.scheme?.lowercase()

        val host: String
        val port: Int
        val requiresSsl: Boolean

        // Known schemes decide TLS; a bare "host:port" uses TLS unless the port is 1883
        when {
            scheme in securedSchemes && !parsed?.host.isNullOrBlank() -> {
                host = parsed!!.host
                port = if (parsed.port > 0) parsed.port else 8883
                requiresSsl = true
            }
            scheme in plainSchemes && !parsed?.host.isNullOrBlank() -> {
                host = parsed!!.host
                port = if (parsed.port > 0) parsed.port else 1883
                requiresSsl = false
            }
            // For example "h:1883" gives host h, port 1883 and no TLS, while "h:abc" falls back to
            // port 8883 with TLS.
            !raw.contains("://") && raw.contains(":") -> {
                host = raw.substringBefore(':').trim()
                port = raw.substringAfterLast(':').trim().toIntOrNull() ?: 8883
                requiresSsl = port != 1883
            }
            else -> {
                // Also taken by a URI whose scheme is unknown or whose host is missing, in which
                // case the whole string, scheme included, becomes the host.
                host = raw
                port = 8883
                requiresSsl = true
            }
        }

        val auth = license.auth
        connecting = false

        // A blank client id is replaced by a random one; either way it is exposed through
        // clientId.
        val identifier = auth.clientId.ifBlank { "acme-android-${UUID.randomUUID()}" }
        clientId = identifier
        val builder = MqttClient.builder().useMqttVersion5()
            .identifier(identifier)
            .serverHost(host)
            .serverPort(port)
            .apply { if (requiresSsl) sslWithDefaultConfig() }

        // Captured by the listeners and set after buildAsync; comparing it with client makes
        // callbacks from a superseded client do nothing.
        var candidate: Mqtt5AsyncClient? = null

        builder.addConnectedListener {
            if (candidate !== client) return@addConnectedListener

            updateState(ConnectionState.CONNECTED)

            // Send the subscriptions that were requested while not connected
            for ((topic, qos) in subscribedTopics) {
                val flow = topicFlows[topic] ?: continue
                subscribeOnBroker(topic, qos, flow)
            }
        }

        builder.addDisconnectedListener {
            if (candidate !== client) return@addDisconnectedListener

            updateState(ConnectionState.IDLE)
        }

        val candidateClient = builder.buildAsync()
        candidate = candidateClient
        client = candidateClient

        // Each incoming publish is decoded as UTF-8 text and stamped with the local receive time.
        candidateClient.publishes(MqttGlobalPublishFilter.ALL) { pub ->
            val topic = pub.topic.toString()
            val payload = pub.payloadAsBytes.toString(Charsets.UTF_8)
            _publishFlow.tryEmit(MQTTMessage(topic, payload, onTime = System.currentTimeMillis()))
        }

        // A clean start asks the broker for a new session, so earlier subscriptions are not kept;
        // the connected listener resends the remembered ones.
        val connectBuilder = candidateClient.connectWith().cleanStart(true)
        if (auth.username.isNotBlank()) {
            connectBuilder.simpleAuth()
                .username(auth.username)
                .password(auth.password.toByteArray(Charsets.UTF_8))
                .applySimpleAuth()
        }

        // Resumes with the connect failure, or null on success
        val error = suspendCancellableCoroutine<Throwable?> { cont ->
            connectBuilder.send().whenComplete { _, throwable ->
                cont.resume(throwable)
            }
        }

        // On failure the client is discarded, but client is cleared only if no newer connect has
        // replaced it.
        if (error != null) {
            runCatching { candidateClient.disconnect() }
            if (client === candidateClient) client = null
            return false
        }

        // A connect that succeeds after cancellation, or after active turned false, is torn down;
        // IDLE is reported only in the second case.
        if (!currentCoroutineContext().isActive || !active) {
            runCatching { candidateClient.disconnect() }
            if (client === candidateClient) client = null
            if (!active) updateState(ConnectionState.IDLE)
            return false
        }

        return true
    }

    /**
     * Follows the owner's wish to be connected: true connects with the remembered topics, false
     * stops any connect and drops the link. The connect job is cancelled in both cases.
     */
    fun setShouldReconnect(value: Boolean) {
        active = value
        _reconnectFlow.value = value
        synchronized(lock) {
            connectJob?.cancel()
            connectJob = null
        }
        if (value) {
            connectPendingTopic()
        } else {
            // The new job is kept in connectJob, so a later call to this method cancels it.
            synchronized(lock) {
                connectJob = scope.launch { MqttMonitorTask(this@MqttConnectionManager, 0).invoke() }
            }
        }
    }

    /** Drops the current client (if any) and reports IDLE; the remembered topics stay. */
    fun disconnect() {
        // client is cleared before disconnect runs, so the disconnected listener ignores this
        // client and IDLE is reported here instead.
        val current = client
        client = null
        if (current != null) runCatching { current.disconnect() }
        updateState(ConnectionState.IDLE)
    }

    /**
     * Launches connectWithRetry unless a connect job is running, a client exists or no
     * licenseRepository is set; the running-job check is repeated inside the lock so two callers
     * cannot both launch.
     */
    fun connectPendingTopic() {
        synchronized(lock) { if (connectJob?.isActive == true) return }

        if (client != null) return
        val repository = licenseRepository ?: return

        synchronized(lock) {
            if (connectJob?.isActive == true) return
            connectJob = scope.launch {
                // runCatching keeps any exception from connectWithRetry, cancellation included,
                // from reaching the scope.
                runCatching { connectWithRetry(repository) }
            }
        }
    }

    /**
     * After any running connect job ends, fails the pending deferred of every remembered topic
     * except notSite and forgets the topic locally; no unsubscribe is sent to the broker, and a
     * call made while an earlier sweep runs is ignored.
     */
    fun unsubscribeStale(notSite: String) {
        synchronized(lock) {
            if (subscribeJob?.isActive == true) return

            subscribeJob = scope.launch {
                connectJob?.join()

                // Takes a snapshot of the keys, so removing entries in the loop does not disturb
                // iteration.
                val staleKeys = topicFlows.keys.toList()

                for (key in staleKeys) {
                    if (key == notSite) continue

                    disconnectJob?.join()
                    topicFlows[key]?.complete(false)

                    topicFlows.remove(key)
                    subscribedTopics.remove(key)
                }
            }
        }
    }

    /**
     * Remembers the topic at QoS 1 and returns a deferred that completes true when the broker
     * acknowledges the subscribe, or false when there is no client or the subscribe fails; a
     * second call for a pending topic returns the same deferred.
     */
    fun subscribeTopic(topic: String): CompletableDeferred<Boolean> {
        val defaultQos = MqttQos.AT_LEAST_ONCE
        // Reuse a pending flow; a completed one is replaced by a fresh flow
        val flow = topicFlows[topic]?.takeUnless { it.isCompleted }
            ?: CompletableDeferred<Boolean>().also { topicFlows[topic] = it }

        subscribedTopics[topic] = defaultQos

        // Not connected yet, so the connected listener will send it later.
        if (_state.value != ConnectionState.CONNECTED) return flow
        subscribeOnBroker(topic, defaultQos, flow)
        return flow
    }

    /**
     * With no client the deferred completes false at once; completing an already completed
     * deferred does nothing, so a resend cannot change a settled result.
     */
    fun subscribeOnBroker(topic: String, qos: MqttQos, flow: CompletableDeferred<Boolean>) {
        val c = client ?: run { flow.complete(false); return }

        val ack = c.subscribeWith()
            .topicFilter(topic)
            .qos(qos)
            .send()

        ack.whenComplete { _, throwable ->
            flow.complete(throwable == null)
        }
    }
}
