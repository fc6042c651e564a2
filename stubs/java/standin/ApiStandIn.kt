/*
 * Stand-in for the app's HTTP API server (the community/printer backend, which can't be had here).
 * An in-memory server on loopback that the launcher and the tests start; pointAppAtThis() sets the
 * app's API base URL setting (maker.api.url) to it. It answers the paths that the code in the build
 * calls, with the app's own wire models and the BaseResponse envelope, and grows with each screen.
 */
package standin

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.Json
import unnamed.BaseResponse
import unnamed.LoginRequest
import unnamed.LoginResult
import unnamed.UserInfo

class ApiStandIn : AutoCloseable {
    private class Account(val password: String, val info: UserInfo)

    private val json = Json { ignoreUnknownKeys = true; encodeDefaults = true }
    private val accounts = ConcurrentHashMap<String, Account>()
    private val sessions = ConcurrentHashMap<String, String>()
    private val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)

    val baseUrl: String get() = "http://127.0.0.1:${server.address.port}/"

    init {
        route("community/v1/user/login", LoginRequest.serializer(), LoginResult.serializer()) { request ->
            val account = accounts[request.email]
            if (account == null || account.password != request.password) {
                Failure(401, "Account or password is wrong")
            } else {
                val token = UUID.randomUUID().toString()
                sessions[token] = request.email
                LoginResult(token, account.info)
            }
        }
        server.start()
    }

    /** Adds an account that can log in with [email] and [password]. */
    fun addAccount(email: String, password: String, nickname: String) {
        accounts[email] = Account(password, UserInfo(id = (accounts.size + 1).toString(), email = email, nickname = nickname, username = email))
    }

    fun pointAppAtThis() {
        System.setProperty("maker.api.url", baseUrl)
    }

    override fun close() {
        server.stop(0)
    }

    private class Failure(val code: Int, val message: String)

    /** Serves [path]: decodes the JSON body, runs [handle], and wraps its result (or a [Failure]) in the envelope. */
    private fun <T, R> route(path: String, requestSerializer: KSerializer<T>, replySerializer: KSerializer<R>, handle: (T) -> Any) {
        server.createContext("/$path") { exchange ->
            val request = json.decodeFromString(requestSerializer, exchange.requestBody.readBytes().decodeToString())
            val envelope = when (val result = handle(request)) {
                is Failure -> BaseResponse<R>(result.code, result.message)
                else -> @Suppress("UNCHECKED_CAST") BaseResponse(200, "success", result as R)
            }
            reply(exchange, json.encodeToString(BaseResponse.serializer(replySerializer), envelope))
        }
    }

    private fun reply(exchange: HttpExchange, body: String) {
        val bytes = body.toByteArray()
        exchange.responseHeaders.add("Content-Type", "application/json")
        exchange.sendResponseHeaders(200, bytes.size.toLong())
        exchange.responseBody.use { it.write(bytes) }
    }
}
