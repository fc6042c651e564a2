/*
 * Keeps one Ktor WebSocket session for JSON-RPC 2.0 calls, with a background loop that reads text
 * frames. Replies with an id complete the matching deferred in the pending map, and other messages
 * go to the notifications flow. connect and disconnect each increment connectionId, and connect
 * attempts and receive loops compare their captured value against it, so a superseded attempt or
 * loop stops without touching current state. request needs a session in the CONNECTED state,
 * registers its id before sending, and always removes it afterwards.
 */
package unnamed

import io.ktor.client.HttpClient
import io.ktor.client.plugins.websocket.DefaultClientWebSocketSession
import io.ktor.client.plugins.websocket.webSocketSession
import io.ktor.client.request.url
import io.ktor.websocket.Frame
import io.ktor.websocket.readText
import java.util.concurrent.CancellationException
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.TimeoutException
import java.util.concurrent.atomic.AtomicLong
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.longOrNull

public class RpcClient(client: HttpClient, json: Json) {
    private val client: HttpClient = client
    private val json: Json = json
    /**
     * The session is replaced or cleared by connect, disconnect and the current receive loop, and
     * it is read by request.
     */
    @Volatile
    private var session: DefaultClientWebSocketSession? = null
    /**
     * connectionId is a generation counter, and each connect or disconnect makes earlier attempts
     * and loops stale.
     */
    @Volatile
    private var connectionId: Long = 0L
    @Volatile
    private var closed: Boolean = false
    private val scope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    private val _connectionState: MutableStateFlow<ConnectionState> = MutableStateFlow(ConnectionState.IDLE)
    public val connectionState: StateFlow<ConnectionState> = _connectionState.asStateFlow()
    /**
     * With 64 extra slots and DROP_OLDEST, tryEmit never blocks, and slow collectors lose the
     * oldest notifications.
     */
    private val _notifications: MutableSharedFlow<RpcNotification> = MutableSharedFlow(extraBufferCapacity = 64, onBufferOverflow = BufferOverflow.DROP_OLDEST)
    public val notifications: SharedFlow<RpcNotification> = _notifications.asSharedFlow()
    /**
     * Ids start at 1 and are unique within this client.
     */
    private val requestId: AtomicLong = AtomicLong(1L)
    private val pending: ConcurrentHashMap<Long, CompletableDeferred<JsonObject>> = ConcurrentHashMap<Long, CompletableDeferred<JsonObject>>()

    /**
     * connect returns true only after a session is installed and its receive loop is launched.
     */
    public suspend fun connect(host: ServerHost): Boolean {
        closed = false
        connectionId++
        val myConnectionId = connectionId
        val previous: DefaultClientWebSocketSession? = session
        session = null
        if (previous != null) {
            previous.cancel()
            // Requests waiting on the old session fail now instead of waiting for their timeout.
            failAllPending("会话结束")
        }
        _connectionState.value = ConnectionState.CONNECTING
        var lastError: String? = null
        // Each of the three attempts is followed by a 5-second delay when it fails, the last one
        // included, so a full failure takes about 15 seconds before the state becomes FAILED.
        for (attempt in 0 until 3) {
            // A newer connect or a disconnect since this call started makes it return false.
            if (myConnectionId != connectionId || closed) return false
            val newSession: DefaultClientWebSocketSession = try {
                client.webSocketSession { url(host.url) }
            } catch (e: Exception) {
                // Cancellation of the caller is rethrown instead of being counted as a failed
                // attempt.
                if (e is CancellationException) throw e
                if (myConnectionId != connectionId || closed) return false
                lastError = e.message ?: e.javaClass.simpleName
                _connectionState.value = ConnectionState.RECONNECTING
                delay(5000L.milliseconds)
                continue
            }
            // A session that opened after being superseded is cancelled instead of installed.
            if (myConnectionId != connectionId || closed) {
                newSession.cancel()
                return false
            }
            session = newSession
            _connectionState.value = ConnectionState.CONNECTED
            // The loop runs in the client's own scope under a SupervisorJob, so a failing loop
            // does not cancel its siblings. host.serialNumber is passed as the cwd attached to
            // notifications.
            scope.launch {
                receiveLoop(newSession, myConnectionId, host.serialNumber)
            }
            return true
        }
        _connectionState.value = ConnectionState.FAILED
        return false
    }

    /**
     * connectionId is incremented before the old session is cancelled, so its ending receive loop
     * sees a stale id and skips its cleanup.
     */
    public fun disconnect(reason: String) {
        closed = true
        connectionId++
        val old: DefaultClientWebSocketSession? = session
        session = null
        _connectionState.value = ConnectionState.DISCONNECTED
        if (old != null) {
            old.cancel()
        }
        failAllPending("连接已断开: $reason")
    }

    /**
     * Entries stay in the map, because request removes its own id in finally.
     */
    public fun failAllPending(message: String) {
        for (deferred in pending.values) {
            if (!deferred.isCompleted) {
                deferred.completeExceptionally(IllegalStateException(message))
            }
        }
    }

    // Messages with a numeric id answer a pending request; everything else is a notification.
    public fun handleMessage(text: String, cwd: String) {
        // Text that is not valid JSON, or is not a JSON object, is dropped silently.
        val payload: JsonObject = runCatching { json.parseToJsonElement(text).jsonObject }.getOrNull() ?: return
        val idElement: JsonElement? = payload["id"]
        val id: Long? = if (idElement != null && idElement !is JsonNull) {
            val primitive = idElement as? JsonPrimitive
            if (primitive != null) {
                // An id can be a number or a numeric string, so 42, "42" and " 42 " all give 42. A
                // non-numeric id gives null, and the message is then treated as a notification.
                primitive.longOrNull ?: primitive.contentOrNull?.trim()?.toLongOrNull()
            } else {
                null
            }
        } else {
            null
        }
        if (id != null) {
            // A reply whose request already timed out or finished finds no entry and is ignored.
            val deferred: CompletableDeferred<JsonObject>? = pending[id]
            if (deferred != null) {
                val error: JsonElement? = payload["error"]
                if (error != null && error !is JsonNull) {
                    deferred.completeExceptionally(RpcException(id.toString(), "rpc error: " + payload["error"]))
                } else {
                    // A missing result, or one that is not an object such as a number or an array,
                    // completes with an empty object.
                    val result: JsonObject? = payload["result"] as? JsonObject
                    deferred.complete(result ?: JsonObject(emptyMap()))
                }
            }
        } else {
            _notifications.tryEmit(RpcNotification(text, cwd))
        }
    }

    /**
     * Only text frames are handled, and other frame types are skipped.
     */
    public suspend fun receiveLoop(activeSession: DefaultClientWebSocketSession, myConnectionId: Long, cwd: String) {
        try {
            for (frame in activeSession.incoming) {
                if (frame is Frame.Text) {
                    handleMessage(frame.readText(), cwd)
                }
            }
        } catch (e: Exception) {
            // The session ended with an error; the cleanup below still runs.
        } finally {
            // Cleanup happens only if no connect or disconnect has run since this loop began, so a
            // stale loop cannot clear a newer session.
            if (myConnectionId == connectionId) {
                session = null
                failAllPending("会话结束")
                // After disconnect the state is already DISCONNECTED and closed is set, so it is
                // left alone here.
                if (!closed) {
                    _connectionState.value = ConnectionState.DISCONNECTED
                }
            }
        }
    }

    /**
     * Errors come back as a failed Result instead of being thrown, except for cancellation.
     */
    public suspend fun request(method: String, params: JsonObject?, timeoutMs: Long): Result<RpcReply> {
        val current: DefaultClientWebSocketSession? = session
        if (current == null || _connectionState.value != ConnectionState.CONNECTED) {
            return Result.failure(IllegalStateException("本地 ws 未连接, 丢弃指令 $method"))
        }
        val id: Long = requestId.getAndIncrement()
        val deferred = CompletableDeferred<JsonObject>()
        // The deferred is registered before sending, so a reply that arrives quickly still finds
        // it.
        pending[id] = deferred
        try {
            val data: MutableMap<String, JsonElement> = LinkedHashMap()
            data["jsonrpc"] = JsonPrimitive("2.0")
            data["id"] = JsonPrimitive(id)
            data["method"] = JsonPrimitive(method)
            if (params != null) {
                data["params"] = params
            }
            val payload: String = JsonObject(data).toString()
            current.send(Frame.Text(payload))
            // A timeout gives null. An RPC error or a failAllPending call makes await throw, and
            // the catch below turns that into a failure.
            val response: JsonObject? = withTimeoutOrNull(timeoutMs.milliseconds) { deferred.await() }
            return if (response != null) {
                Result.success(RpcReply(id, response))
            } else {
                Result.failure(TimeoutException("本地 ws 响应超时: $method"))
            }
        } catch (e: Exception) {
            // Cancellation of the caller is rethrown so that structured cancellation still works.
            if (e is CancellationException) throw e
            return Result.failure(e)
        } finally {
            // Removal runs on every path, so the map holds only requests still in flight.
            pending.remove(id)
        }
    }
}
