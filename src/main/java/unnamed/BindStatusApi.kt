package unnamed

import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.header
import io.ktor.client.request.setBody
import io.ktor.client.request.url
import io.ktor.client.statement.HttpStatement
import io.ktor.client.statement.bodyAsChannel
import io.ktor.http.HttpMethod
import io.ktor.http.isSuccess
import io.ktor.utils.io.readUTF8Line
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json

/** Request body of auth/v1/get/bind/status: the printer whose bind is waited for. */
@Serializable
data class BindStatusRequest(val deviceId: String = "")

/** One event of the bind status stream: [status] is "binding" until the printer is bound, then "success". */
@Serializable
data class BindStatusEvent(val deviceId: String = "", val status: String = "")

/**
 * The bind status stream (JOBS 37, CameraBinder.connectWithRetry in the first commit): a POST to
 * auth/v1/get/bind/status with Accept text/event-stream and Cache-Control no-cache on the API
 * client, read as server-sent events whose data lines hold a [BindStatusEvent]. A stream that
 * fails or ends before the bound status is opened again after a backoff (1 s doubling, at most
 * 30 s, plus up to 500 ms), at most 5 times.
 */
class BindStatusApi(@JvmField val apiClient: ApiClientHolder) {
    private val json = Json { ignoreUnknownKeys = true }

    /** Returns true once printer [deviceId] is reported bound, false when the stream gives up. */
    suspend fun awaitBound(deviceId: String): Boolean {
        var attempts = 0
        while (true) {
            val bound = runCatching { readStream(deviceId) }.getOrDefault(false)
            if (bound) return true
            if (++attempts >= 5) return false
            val backoff = (1000L shl attempts.coerceIn(0, 5)).coerceAtMost(30_000L)
            kotlinx.coroutines.delay(backoff + kotlin.random.Random.nextLong(500L))
        }
    }

    /** Reads one stream until the bound status (true) or its end (false). */
    private suspend fun readStream(deviceId: String): Boolean {
        val builder = HttpRequestBuilder().apply {
            method = HttpMethod.Post
            url("auth/v1/get/bind/status")
            header("Accept", "text/event-stream")
            header("Cache-Control", "no-cache")
            setBody<Any>(BindStatusRequest(deviceId))
        }
        return HttpStatement(builder, apiClient.httpClient).execute { response ->
            if (!response.status.isSuccess()) return@execute false
            val channel = response.bodyAsChannel()
            while (true) {
                val line = channel.readUTF8Line() ?: return@execute false
                if (!line.startsWith("data:")) continue
                val event = runCatching { json.decodeFromString(BindStatusEvent.serializer(), line.removePrefix("data:").trim()) }.getOrNull()
                if (event != null && event.deviceId == deviceId && event.status == "success") return@execute true
            }
            @Suppress("UNREACHABLE_CODE") false
        }
    }
}
