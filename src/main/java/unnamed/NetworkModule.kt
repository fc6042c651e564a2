package unnamed

import android.content.Context
import io.ktor.client.HttpClient
import io.ktor.client.engine.okhttp.OkHttp
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.client.plugins.defaultRequest
import io.ktor.client.plugins.websocket.WebSockets
import io.ktor.serialization.kotlinx.json.json
import kotlinx.coroutines.CoroutineScope
import kotlinx.serialization.json.Json

/** Builds the app's shared HTTP client and JSON settings (bindings of the singleton component). */
object NetworkModule {
    /** The API replies carry more fields than the models read. */
    @JvmStatic
    fun json(): Json = Json { ignoreUnknownKeys = true }

    /**
     * Every request gets the base URL and the common headers from [ApiHeaderInterceptor], and the
     * session token with its refresh from [BearerAuthSetup].
     */
    @JvmStatic
    fun httpClient(
        context: Context, regionConfig: RegionConfig, json: Json,
        tokenManager: TokenManager, loginExpiryHandler: LoginExpiryHandler, scope: CoroutineScope,
    ): HttpClient = HttpClient(OkHttp) {
        install(ContentNegotiation) { json(json) }
        // The printers' LAN link (RpcClient) is a WebSocket.
        install(WebSockets)
        defaultRequest { ApiHeaderInterceptor(regionConfig, context).invoke(this) }
        BearerAuthSetup.install(this, tokenManager, loginExpiryHandler)
    }.also { BearerAuthSetup.followStoredToken(it, tokenManager, scope) }
}
