/*
 * Wraps three POST calls on the shared HTTP client. Each builds a request for its own path,
 * decodes the reply as BaseResponse, passes that reply to the holder's response handler, and
 * returns its data inside a Result. Any exception from sending, decoding or the handler becomes a
 * failed Result instead of being thrown. fetchLicense sends EmptyBody; the other two send a
 * DeviceRequest carrying the given id.
 */
package unnamed

import io.ktor.client.call.body
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.setBody
import io.ktor.client.request.url
import io.ktor.client.statement.HttpStatement
import io.ktor.http.HttpMethod

class DeviceApiClient(val client: ApiClientHolder) {
    suspend fun fetchLicense(): Result<LicenseInfo?> {
        val body: Any = EmptyBody()
        val handler = client.responseHandler
        return runCatching {
            val request = HttpRequestBuilder().apply {
                method = HttpMethod.Post
                url("auth/v1/mqtt/auth/connect/license")
                setBody(body)
                method = HttpMethod.Post
            }
            val response = HttpStatement(request, client.httpClient).execute()
            val result = response.body<BaseResponse<LicenseInfo>>()
            // The handler sees the reply before its data is returned, so an exception it throws
            // turns the whole call into a failure.
            handler.handle(result)
            // A reply without data still succeeds, with null.
            result.data
        }
    }

    suspend fun renewDevice(deviceId: String): Result<ExpiryInfo?> {
        val body: Any = DeviceRequest(deviceId)
        val handler = client.responseHandler
        return runCatching {
            val request = HttpRequestBuilder().apply {
                method = HttpMethod.Post
                url("iot/v1/device/current/renew")
                setBody(body)
                method = HttpMethod.Post
            }
            val response = HttpStatement(request, client.httpClient).execute()
            val result = response.body<BaseResponse<ExpiryInfo>>()
            handler.handle(result)
            result.data
        }
    }

    /**
     * Uses the same body and reply type as renewDevice, so only the path tells the two calls
     * apart.
     */
    @JvmName("selectDevice")
    suspend fun selectDevice(deviceId: String): Result<ExpiryInfo?> {
        val body: Any = DeviceRequest(deviceId)
        val handler = client.responseHandler
        return runCatching {
            val request = HttpRequestBuilder().apply {
                method = HttpMethod.Post
                url("iot/v1/device/current/select")
                setBody(body)
                method = HttpMethod.Post
            }
            val response = HttpStatement(request, client.httpClient).execute()
            val result = response.body<BaseResponse<ExpiryInfo>>()
            handler.handle(result)
            result.data
        }
    }
}
