/*
 * Runs LicenseActivator from the app's generated component against an in-process HTTP server on
 * loopback. The server answers the renew endpoint with whatever expireAt the test last assigned.
 * Setup starts the server and sets the "maker.api.url" system property to its address before the
 * activator is fetched. Teardown stops the server, clears the property and adds the component to
 * earlierApps.
 */
package unnamed

import androidx.test.core.app.ApplicationProvider
import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The current-device lease (LicenseActivator from the app's graph) against a loopback server: a
 * lease counts only with an expireAt in the future, and activation waits for a confirmed MQTT
 * subscription.
 */
@RunWith(RobolectricTestRunner::class)
class LicenseActivatorTest {
    private lateinit var server: HttpServer
    private lateinit var activator: LicenseActivator
    /**
     * The handler reads this on each request, so a test changes the server's reply just by
     * assigning it before calling renew.
     */
    private var expireAt = 0L

    @Before
    fun start() {
        // Port 0 lets the system pick a free port; the actual port is read back from
        // server.address when the URL is built.
        server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
        server.createContext("/iot/v1/device/current/renew") { exchange ->
            val reply = """{"code":200,"msg":"ok","data":{"expireAt":$expireAt,"focusId":"f","status":"ok"}}""".toByteArray()
            exchange.responseHeaders.add("Content-Type", "application/json")
            // The content length is the exact byte count of the reply, so the client reads a
            // fixed-length body.
            exchange.sendResponseHeaders(200, reply.size.toLong())
            exchange.responseBody.use { it.write(reply) }
        }
        server.start()
        System.setProperty("maker.api.url", "http://127.0.0.1:${server.address.port}/")
        val app = ApplicationProvider.getApplicationContext<MakerApplication>()
        // provider34 is taken from the generated component and cast, so the activator is wired the
        // way the app wires it.
        activator = (app.generatedComponent() as ComponentImpl).provider34.get() as LicenseActivator
    }

    @After
    fun stop() {
        server.stop(0)
        System.clearProperty("maker.api.url")
        com.oblevia.maker.earlierApps += ApplicationProvider.getApplicationContext<MakerApplication>().generatedComponent() as ComponentImpl
    }

    @Test
    fun renewHoldsTheLeaseOnlyUntilAFutureExpireAt() = runBlocking {
        // One minute ahead counts as a held lease: renew returns ActiveUntil carrying the same
        // value.
        expireAt = System.currentTimeMillis() + 60_000
        assertEquals(ActiveUntil(expireAt), activator.renew("SN1"))

        // One second in the past is refused: the result is a FailureState whose detail includes
        // the rejected value.
        expireAt = System.currentTimeMillis() - 1_000
        val failure = activator.renew("SN1") as FailureState
        assertEquals("响应无有效 expireAt($expireAt)", failure.detail)
    }

    @Test
    fun activateFailsWhileTheSubscriptionIsNotConfirmed() = runBlocking {
        // Nothing in this setup confirms the subscription, so activate is expected to give up with
        // this failure.
        assertEquals(FailureState("订阅未确认"), activator.activate("SN1"))
    }
}
