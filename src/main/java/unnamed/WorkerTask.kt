package unnamed

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine

/**
 * The background jobs LicenseActivator starts, picked by [kind]:
 * 0 retries the MQTT connect after FAILED with a growing delay (retryPolicy) while the link is
 *   wanted and the network is up;
 * 1 opens the MQTT gate while a printer is selected (cacheState names a licenseId);
 * 2 on every connect subscribes to the client's own topic `u/<cid>` and waits anew for its
 *   confirmation, then lets the lease refresher look again;
 * 3 publishes messages on `u/<cid>` as events and lets the refresher look again;
 * 4 keeps the activator's clock (nowMillis) current, once a second;
 * 5 lets the refresher look again whenever the network comes back.
 */
class WorkerTask(private val activator: LicenseActivator, private val kind: Int) {
    suspend fun invoke() {
        val store = activator.licenseStore
        when (kind) {
            0 -> {
                var attempt = 0
                combine(store.state, store.reconnectFlow, activator.networkState.available) { state, wanted, online ->
                    Triple(state, wanted, online)
                }.collectLatest { (state, wanted, online) ->
                    if (state == ConnectionState.CONNECTED) attempt = 0
                    if (state == ConnectionState.FAILED && wanted && online) {
                        attempt++
                        delay(activator.retryPolicy.delayFor(attempt))
                        store.connectPendingTopic()
                    }
                }
            }
            1 -> activator.cacheState.collect { lease ->
                activator.gateOpen.value = when (lease) {
                    is IdleState -> lease.licenseId != null
                    is CachedEntry -> true
                }
            }
            2 -> store.state.collect { state ->
                if (state == ConnectionState.CONNECTED) {
                    val cid = store.clientId
                    activator.clientId = cid
                    if (cid != null) {
                        // A new connection needs its own confirmation of the subscription.
                        activator.confirmed = false
                        activator.activeStream = store.subscribeTopic("u/$cid")
                    }
                    activator.initialized = true
                }
                activator.stateMachine.refresh()
            }
            3 -> store.publishFlow.collect { message ->
                val cid = activator.clientId
                if (cid != null && message.topic == "u/$cid") {
                    activator.events.tryEmit(LicenseEvent.UserMessage(message.topic, message.payload))
                    activator.stateMachine.refresh()
                }
            }
            4 -> while (true) {
                activator.nowMillis.value = ClockMillis.now()
                delay(1_000L)
            }
            5 -> activator.networkState.available.collect { online ->
                if (online) activator.stateMachine.refresh()
            }
            else -> throw AssertionError("unknown id $kind")
        }
    }
}
