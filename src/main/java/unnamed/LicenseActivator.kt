/*
 * Activates and renews device licenses through an API client, while a connection manager and a
 * lease state machine run in the background. Construction starts everything: it creates a session
 * bound to gateOpen, installs a license provider on licenseStore and launches the monitor, sync,
 * worker and state-loop coroutines. activate first tries the lease cached in cacheState, then
 * waits for the client-topic subscription to be confirmed, then calls the API under an activation
 * gate and records a fetch entry in expiryCache. renew uses the same gate-and-call path without
 * the cache or subscription checks.
 */
package unnamed

import kotlinx.serialization.json.Json
import kotlin.time.Duration
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull

class LicenseActivator(
    private val licenseApi: DeviceApiClient,
    config: Json,
    private val sessionFactory: SessionFactory,
    internal val networkState: NetworkStatus,
    @JvmField val expiryCache: FetchStateTracker
) {
    /**
     * Used to rebuild the "u/<id>" topic when pollConfirmation resubscribes; while it is null, a
     * failed wait ends confirmation at once.
     */
    @Volatile
    internal var clientId: String? = null
    @JvmField
    @Volatile
    var licenseKey: String? = null
    @JvmField
    @Volatile
    internal var initialized = false
    /**
     * Deferred for the current topic subscription; pollConfirmation awaits it, replaces it after
     * each failed wait, and returns false when it is null.
     */
    @Volatile
    internal var activeStream: CompletableDeferred<Boolean>? = null
    /**
     * Once pollConfirmation sets this, later calls return true without waiting; nothing in this
     * class clears it.
     */
    @Volatile
    internal var confirmed = false
    internal val licenseStore = MqttConnectionManager()
    /**
     * SupervisorJob keeps one failing coroutine launched here from cancelling the others.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    internal val gateOpen = MutableStateFlow(false)
    // The Json that ConfigurableWrapper's kind 28 wraps; that merged class stays pending (CameraX, gms).
    private val connection = config
    /**
     * With DROP_OLDEST and 64 extra slots, emitting never suspends; when subscribers fall behind,
     * the oldest buffered events are lost.
     */
    internal val events = MutableSharedFlow<LicenseEvent>(extraBufferCapacity = 64, onBufferOverflow = BufferOverflow.DROP_OLDEST)
    val eventFlow = events.asSharedFlow()
    val stateFlow = licenseStore.state

    @Volatile
    private var started = true

    internal val nowMillis = MutableStateFlow(0L)
    private val clock = nowMillis.asStateFlow()
    /**
     * Starts idle; activate takes its shortcut only while this holds a CachedEntry.
     */
    @JvmField
    val cacheState = MutableStateFlow<LeaseState>(IdleState(null))
    private val activationGate = ActivationGate()
    @JvmField
    val stateMachine = LeaseRefresher(
        cacheState,
        LeaseTimeSource(28),
        StateHandler(this, 0),
        StateHandler(this, 1),
        StateHandler(this, 2),
        LeaseCallHandler(this, 0),
        LeaseCallHandler(this, 1)
    )
    internal val retryPolicy = BackoffPolicy(LeaseTimeSource(29))

    init {
        val sessionState = sessionFactory.create(scope, gateOpen, false)

        // Installed before the launches below, so the coroutines on licenseStore's scope start
        // with a provider already set.
        licenseStore.licenseRepository = SuspendingCallWrapper(this, 3) as LicenseProvider
        licenseStore.lastEventTime = ClockMillis.now()

        licenseStore.scope.launch { MqttMonitorTask(licenseStore, 1).invoke() }
        licenseStore.scope.launch { SessionSyncTask(sessionState, licenseStore, 3).invoke() }

        scope.launch { WorkerTask(this@LicenseActivator, 0).invoke() }
        scope.launch { WorkerTask(this@LicenseActivator, 5).invoke() }
        scope.launch { WorkerTask(this@LicenseActivator, 4).invoke() }
        scope.launch { WorkerTask(this@LicenseActivator, 3).invoke() }
        scope.launch { WorkerTask(this@LicenseActivator, 2).invoke() }
        scope.launch { WorkerTask(this@LicenseActivator, 1).invoke() }
        scope.launch { StateLoop(stateMachine, 1).invoke() }
    }

    // Waits for the subscription to confirm, resubscribing to the client topic between attempts.
    private suspend fun pollConfirmation(): Boolean {
        if (confirmed) {
            return true
        }
        var attempt = 0
        // At most three waits of up to WAIT_TIMEOUT, 20 s each, so a caller can block about 60 s
        // before getting false.
        while (attempt < 3) {
            val currentStream = activeStream
            if (currentStream == null) {
                return false
            }
            // withTimeoutOrNull yields null on timeout, and the deferred may also complete with
            // false; neither counts as confirmed.
            val ok = withTimeoutOrNull(WAIT_TIMEOUT) {
                currentStream.await()
            }
            if (ok == true) {
                confirmed = true
                return true
            }
            val cid = clientId
            if (cid == null) {
                return false
            }
            // The new subscription replaces activeStream, so the next attempt, or the next call
            // after a third failure, waits on it.
            activeStream = licenseStore.subscribeTopic("u/$cid")
            attempt++
        }
        return false
    }

    suspend fun activate(licenseId: String): LicenseActivateResult {
        val entry = cacheState.value as? CachedEntry
        // The cached lease is reused only for the same license, made under the current
        // stateTimestamp and not yet expired; any change of stateTimestamp forces an API call even
        // if expireAt is still ahead.
        if (entry != null &&
            entry.licenseId == licenseId &&
            entry.generation == licenseStore.stateTimestamp &&
            entry.expireAt > ClockMillis.now()
        ) {
            return ActiveUntil(entry.expireAt)
        }
        if (!pollConfirmation()) {
            return FailureState("订阅未确认")
        }

        val gateKey = "activate:$licenseId"
        val now = ClockMillis.now()
        if (!activationGate.tryAcquire(now, gateKey)) {
            return FailureState("gate-rejected")
        }
        // release runs in finally, so the key is freed even when selectDevice throws.
        val outcome = try {
            licenseApi.selectDevice(licenseId)
        } finally {
            activationGate.release(gateKey)
        }
        val info = outcome.getOrNull()
        // A missing info or a stale expireAt is a failure: with expireAt 1000 and now 2000,
        // outcome holds no exception, so ex is null and the message reports expireAt(1000).
        val expireAt = info?.expireAt ?: 0L
        if (info == null || expireAt <= ClockMillis.now()) {
            val ex = outcome.exceptionOrNull()
            val apiErr = LicenseErrorMapper.categorize(ex)
            return FailureState(
                apiErr,
                ex,
                ex?.message ?: ("响应无有效 expireAt($expireAt)")
            )
        }

        val markedAt = ClockMillis.now()
        // Under the tracker's lock, a fresh entry stamped with markedAt replaces any record that
        // is not offline; an offline record is left untouched.
        synchronized(expiryCache.lock) {
            val record = expiryCache.entries[licenseId]
            if (record == null || !record.offline) {
                expiryCache.entries[licenseId] = FetchEntry(markedAt, true, false, false)
            }
        }
        return ActiveUntil(expireAt)
    }

    suspend fun renew(licenseId: String): LicenseActivateResult {
        // Unlike activate, renew skips the cached lease and the subscription check and leaves
        // expiryCache unchanged; its key prefix keeps it apart from activate's gate key.
        val gateKey = "renew:$licenseId"
        val now = ClockMillis.now()
        if (!activationGate.tryAcquire(now, gateKey)) {
            return FailureState("gate-rejected")
        }
        val outcome = try {
            licenseApi.renewDevice(licenseId)
        } finally {
            activationGate.release(gateKey)
        }
        val info = outcome.getOrNull()
        val expireAt = info?.expireAt ?: 0L
        if (info != null && expireAt > ClockMillis.now()) {
            return ActiveUntil(expireAt)
        }
        val ex = outcome.exceptionOrNull()
        val apiErr = LicenseErrorMapper.categorize(ex)
        return FailureState(
            apiErr,
            ex,
            ex?.message ?: ("响应无有效 expireAt($expireAt)")
        )
    }

    // Named plainly on the JVM so that LicenseCalls (SuspendingCallWrapper kind 3) can call it.
    @JvmName("fetchLicense")
    internal suspend fun fetchLicense(): Result<LicenseInfo> {
        // A success holding null becomes a failure that keeps the original exception, or an
        // IllegalStateException when there is none.
        val result = licenseApi.fetchLicense()
        val license = result.getOrNull()
            ?: return Result.failure(result.exceptionOrNull() ?: IllegalStateException("fetchMqttLicense 返回空数据"))
        return Result.success(license)
    }

    companion object {
        private val WAIT_TIMEOUT: Duration = 20.seconds
        private val LONG_TIMEOUT: Duration = 30.seconds
        private const val START_INDEX = 0
    }

    /**
     * True only when the connection is FAILED, reconnectFlow is true and the network reports
     * available; if any one is false, the result is false.
     */
    fun isLicenseFailed(): Boolean {
        return licenseStore.state.value == ConnectionState.FAILED &&
            licenseStore.reconnectFlow.value &&
            networkState.available.value
    }
}
