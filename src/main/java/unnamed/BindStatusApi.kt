package unnamed

import io.ktor.client.HttpClient
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.header
import io.ktor.client.request.setBody
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.HttpStatement
import io.ktor.client.statement.bodyAsChannel
import io.ktor.http.ContentType
import io.ktor.http.HttpMethod
import io.ktor.http.HttpStatusCode
import io.ktor.http.isSuccess
import io.ktor.http.takeFrom
import io.ktor.utils.io.readUTF8Line
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json
import java.util.LinkedHashSet
import kotlin.coroutines.coroutineContext
import kotlin.jvm.internal.Ref
import kotlin.random.Random
import kotlin.time.DurationUnit
import kotlin.time.toDuration

/** Request body of auth/v1/get/bind/status: the printer whose bind is waited for. */
@Serializable
data class BindStatusRequest(val deviceId: String = "")

/** One event of the bind status stream: [status] is "binding" until the printer is bound, then "success". */
@Serializable
data class BindStatusEvent(val deviceId: String = "", val status: String = "")

/**
 * The bind status stream: CameraBinder's SSE mode (its HttpClient/Json constructor,
 * stop and connectWithRetry), moved out (the mode hands over to it). A POST to
 * auth/v1/get/bind/status with Accept text/event-stream and Cache-Control no-cache, read as
 * server-sent events ([BindStatusStreamHandler]) whose data lines hold a [BindStatusEvent]; each
 * event goes to [eventFlow]. A stream that fails or ends is opened again after a backoff (1 s
 * doubling, at most 30 s, plus up to 500 ms); the fifth failure, a status that is not worth
 * retrying or a response that is not an event stream gives up.
 */
class BindStatusApi(client: HttpClient, config: Json) {
    @JvmField
    val client: HttpClient

    @JvmField
    val lock: Any

    @JvmField
    val decoder: SseEventDecoder

    @JvmField
    val events: MutableSharedFlow<BindStatusEvent>

    @JvmField
    val eventFlow: SharedFlow<BindStatusEvent>

    /** The running stream, set under [lock] by [awaitBound] and taken by [stop]. */
    @JvmField
    var job: Job? = null

    @JvmField
    val scope: CoroutineScope

    init {
        this.client = client
        val job = kotlinx.coroutines.SupervisorJob()
        scope = CoroutineScope(job + Dispatchers.IO)
        lock = Any()
        decoder = SseEventDecoder(config)
        // With BufferOverflow.DROP_OLDEST, a full buffer discards its oldest event rather than holding up the
        // sender.
        val events = MutableSharedFlow<BindStatusEvent>(extraBufferCapacity = 64, onBufferOverflow = BufferOverflow.DROP_OLDEST)
        this.events = events
        eventFlow = events.asSharedFlow()
    }

    fun stop() {
        val jobToStop: Job
        synchronized(lock) {
            // The job is read and cleared under the lock, so only one caller gets it. A second
            // stop, or a stop with nothing running, returns here.
            jobToStop = job ?: return
            job = null
        }
        // Cancellation runs outside the lock, so code reacting to it cannot block on the lock.
        jobToStop.cancel(SseStoppedException("User stopped SSE"))
    }

    suspend fun connectWithRetry(configure: (HttpRequestBuilder) -> Unit): Any {
        val request = configure
        // Shared with the stream handler, which counts the attempts.
        val attempts = Ref.IntRef()
        while (true) {
            // When the scope is no longer active the loop returns quietly instead of starting
            // another attempt.
            if (!scope.isActive) {
                return Unit
            }
            val error: Exception = try {
                val client = client
                val builder = HttpRequestBuilder()
                builder.url.takeFrom("auth/v1/get/bind/status")
                builder.method = HttpMethod.Post
                val accept = ContentType.Text.EventStream
                builder.headers.append("Accept", accept.toString())
                builder.header("Cache-Control", "no-cache")
                request.invoke(builder)
                val statement = HttpStatement(builder, client)
                statement.execute(BindStatusStreamHandler(this, attempts))
                // Reaching this line means the stream ended without an error, so a normal close is
                // turned into an exception and goes through the same retry decision as a failure.
                throw SseStreamClosedException("SSE stream closed unexpectedly")
            } catch (e: Exception) {
                e
            }

            // A deliberate stop anywhere in the cause chain ends the loop with the error.
            val visited = LinkedHashSet<Throwable>()
            var cause: Throwable? = error
            var stopped = false
            // The visited set stops the walk if a cause chain loops back on itself. Without it, a
            // cyclic chain would never end.
            while (cause != null && visited.add(cause)) {
                if (cause is SseStoppedException) {
                    stopped = true
                    break
                }
                cause = cause.cause
            }
            // The loop also rethrows when the current coroutine context is no longer active,
            // so the error reaches the caller and the connection is not retried.
            if (stopped || !coroutineContext.isActive) {
                throw error
            }

            if (error !is SseStoppedException) {
                if (error is ServerSentEventsStatusException) {
                    val status = error.status.value
                    // Only 408, 429 and 5xx other than 501 are retried. Every other status returns
                    // at once. For example, 503 is retried, while 404 or 418 stops the loop.
                    if (status == 204 || status == 401 || status == 403 || status == 404 || status == 405 ||
                        status == 410 || status == 501 ||
                        status != 408 && status != 429 && (500 > status || status >= 600)
                    ) {
                        return Unit
                    }
                } else if (error is ServerSentEventsContentTypeException) {
                    return Unit
                }
                // The fifth counted failure gives up. `attempts` is also passed into the stream
                // handler, so the handler shares this count.
                if (++attempts.element >= 5) {
                    return Unit
                }
            }

            // Exponential backoff capped at 30 seconds, plus up to 500 ms of jitter.
            val attempt = attempts.element
            val seconds = DurationUnit.SECONDS
            val initialDelay = 1.toDuration(seconds)
            val maxDelay = 30.toDuration(seconds)
            // The attempt is clamped to 0..5, so the factor is 1 to 32 times the 1 s base. For
            // example, attempt 3 waits 8 s and attempt 5 waits 32 s, which the cap below cuts to
            // 30 s.
            val exponentialDelay = initialDelay * (1 shl attempt.coerceIn(0, 5))
            val jitter = Random.nextLong(500L).toDuration(DurationUnit.MILLISECONDS)
            var backoff = exponentialDelay
            val cap = maxDelay
            if (backoff.compareTo(cap) > 0) {
                backoff = cap
            }
            val totalDelay = backoff + jitter
            delay(totalDelay)
        }
    }

    /**
     * Returns true once printer [deviceId] is reported bound, false when the stream gives up: runs
     * [connectWithRetry] for the printer as [job] and watches [eventFlow]; the stream is stopped
     * either way.
     */
    suspend fun awaitBound(deviceId: String): Boolean = coroutineScope {
        val bound = CompletableDeferred<Boolean>()
        // Subscribed before the stream starts, as the flow keeps no events for late collectors.
        val watcher = launch(start = CoroutineStart.UNDISPATCHED) {
            eventFlow.first { it.deviceId == deviceId && it.status == "success" }
            bound.complete(true)
        }
        val stream: Job
        synchronized(lock) {
            job?.cancel()
            stream = scope.launch {
                // connectWithRetry ends by throwing once it is stopped (or its context is no longer
                // active); for this wait that is the stream's end like any other.
                runCatching { connectWithRetry { it.setBody<Any>(BindStatusRequest(deviceId)) } }
                bound.complete(false)
            }
            job = stream
        }
        try {
            bound.await()
        } finally {
            watcher.cancel()
            synchronized(lock) {
                if (job === stream) job = null
            }
            stream.cancel(SseStoppedException("User stopped SSE"))
        }
    }
}

/**
 * The bind status response handler (SuspendBlock variant 27, moved out; the variant hands over to
 * it): checks that [response] is a successful event stream, resets the shared attempt count and
 * hands each event's data to [SseEventForwarder]. A failed or empty (204) response throws
 * [ServerSentEventsStatusException], another content type [ServerSentEventsContentTypeException].
 */
class BindStatusStreamHandler(
    @JvmField val sink: BindStatusApi,
    @JvmField val attempts: Ref.IntRef,
) : suspend (HttpResponse) -> Unit {
    override suspend fun invoke(response: HttpResponse) {
        val sink = sink
        val status = response.status
        val contentType = response.headers.get("Content-Type")
        if (!status.isSuccess()) {
            throw ServerSentEventsStatusException(status)
        }
        // 204 counts as a success status, so it needs its own check. A stream with no
        // content is rejected.
        if (status == HttpStatusCode.NoContent) {
            throw ServerSentEventsStatusException(status)
        }
        if (contentType != null) {
            // Only the media type is compared, case-insensitively. For example,
            // "text/event-stream; charset=utf-8" becomes "text/event-stream" and is
            // accepted.
            val mediaType = contentType.substringBefore(';').trim()
            if (mediaType.equals("text/event-stream", ignoreCase = true)) {
                attempts.element = 0
                val reader = SseEventReader(response)
                val flow = flow(reader)
                val forwarder = SseEventForwarder(sink)
                flow.collect(forwarder)
                return
            }
        }
        // A missing header is reported as "missing content type" in the message.
        val message = "SSE response is not text/event-stream: " + (contentType ?: "missing content type")
        throw ServerSentEventsContentTypeException(message)
    }
}

/**
 * Reads a server-sent event stream from [response]'s body and emits each event's data: "data:"
 * lines (one leading space dropped) are joined with newlines and sent at the blank line that ends
 * the event; comment lines (":") and other fields are skipped. The flow ends with the body.
 */
class SseEventReader(@JvmField val response: HttpResponse) : suspend (FlowCollector<String>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<String>) {
        val channel = response.bodyAsChannel()
        val data = StringBuilder()
        var hasData = false
        while (true) {
            val line = channel.readUTF8Line() ?: break
            if (line.isEmpty()) {
                if (hasData) collector.emit(data.toString())
                data.setLength(0)
                hasData = false
                continue
            }
            if (line.startsWith(":")) continue
            val field = line.substringBefore(':')
            if (field != "data") continue
            val value = if (line.length > field.length) line.substring(field.length + 1).removePrefix(" ") else ""
            if (hasData) data.append('\n')
            data.append(value)
            hasData = true
        }
    }
}

/** Decodes each event's data into a [BindStatusEvent] and puts it on [sink]'s events; data that does not decode is skipped. */
class SseEventForwarder(@JvmField val sink: BindStatusApi) : FlowCollector<String> {
    override suspend fun emit(value: String) {
        val event = sink.decoder.decode(value) ?: return
        sink.events.tryEmit(event)
    }
}

/** The bind status stream's decoder: an event's data read as a [BindStatusEvent] with the API's Json; null when it does not decode. */
class SseEventDecoder(@JvmField val json: Json) {
    fun decode(data: String): BindStatusEvent? =
        runCatching { json.decodeFromString(BindStatusEvent.serializer(), data) }.getOrNull()
}

/** The status that failed an event stream request (a failure, or 204 with no content). */
class ServerSentEventsStatusException(@JvmField val status: HttpStatusCode) :
    Exception("SSE request failed with status " + status)

/** The response to an event stream request was of another content type. */
class ServerSentEventsContentTypeException(message: String) : Exception(message)

/** The cause a stream job is cancelled with when the stream is stopped on purpose. */
class SseStoppedException(message: String) : kotlinx.coroutines.CancellationException(message)

/** An event stream that ended without an error, so it goes through the retry decision. */
class SseStreamClosedException(message: String) : Exception(message)
