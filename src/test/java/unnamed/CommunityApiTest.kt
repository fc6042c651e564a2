package unnamed

import androidx.test.core.app.ApplicationProvider
import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * CommunityApi.login, as the app's object graph builds it (Ktor client with the common headers, base URL
 * from ServerSettings), against a server on loopback that checks the posted credentials; and the
 * login job through SyncRepository, which stores the session and publishes the user.
 */
@RunWith(RobolectricTestRunner::class)
class CommunityApiTest {
    private lateinit var server: HttpServer
    private lateinit var api: CommunityApi
    private lateinit var component: ComponentImpl

    @Before
    fun start() {
        server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
        server.createContext("/community/v1/user/login") { exchange ->
            val body = Json.parseToJsonElement(exchange.requestBody.readBytes().decodeToString()).jsonObject
            val valid = exchange.requestHeaders.getFirst("X-Platform") == "Android" && body["email"]?.jsonPrimitive?.content == "ada@example.com" && body["password"]?.jsonPrimitive?.content == "secret"
            val reply = if (valid) {
                """{"code":200,"msg":"ok","data":{"token":"t-1","userInfo":{"id":"7","nickname":"Ada"}}}"""
            } else {
                """{"code":401,"msg":"wrong password"}"""
            }.toByteArray()
            exchange.responseHeaders.add("Content-Type", "application/json")
            exchange.sendResponseHeaders(200, reply.size.toLong())
            exchange.responseBody.use { it.write(reply) }
        }
        server.start()
        System.setProperty("maker.api.url", "http://127.0.0.1:${server.address.port}/")
        val app = ApplicationProvider.getApplicationContext<MakerApplication>()
        component = app.generatedComponent() as ComponentImpl
        api = component.provider14.get() as CommunityApi
    }

    @After
    fun stop() {
        server.stop(0)
        System.clearProperty("maker.api.url")
        com.oblevia.maker.earlierApps += component
    }

    @Test
    fun loginReturnsTheDecodedSession() = runBlocking {
        val login = api.login(LoginRequest("ada@example.com", "secret", false)).getOrThrow()
        assertEquals("t-1", login.token)
        assertEquals("Ada", login.userInfo.nickname)
    }

    @Test
    fun loginThroughTheRepositoryStoresTheSessionAndPublishesTheUser() = whileTheMainLooperRuns {
        val repository = component.provider30.get() as SyncRepository
        assertTrue(repository.login("ada@example.com", "secret"))
        val user = withTimeout(5_000) { repository.statusFlow.first { it?.nickname == "Ada" } }
        assertEquals("7", user?.id)
        assertEquals("t-1", (component.provider5.get() as UserPreferences).tokenFlow.first())
    }

    /**
     * Runs [block] on another thread while this (the app's main) thread keeps its looper going, as
     * Android's does: work the session start hands to the main thread would wait forever behind a
     * runBlocking here.
     */
    private fun whileTheMainLooperRuns(block: suspend () -> Unit) {
        val done = java.util.concurrent.CompletableFuture.runAsync { runBlocking { block() } }
        while (!done.isDone) {
            org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
        done.join()
    }

    @Test
    fun loginFailsWithTheReplyMessageWhenTheCodeIsNotSuccess() = runBlocking {
        val result = api.login(LoginRequest("ada@example.com", "wrong", false))
        assertEquals("wrong password", result.exceptionOrNull()?.message)
    }
}
