package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn

/**
 * Makes the "keep the session up" flag of a long-lived link: true while its [create] gate is open
 * and the network is available.
 */
class SessionFactory(private val network: NetworkStatus) {
    fun create(scope: CoroutineScope, gate: StateFlow<Boolean>, initial: Boolean): StateFlow<Boolean> =
        combine(gate, network.available) { open, online -> open && online }
            .stateIn(scope, SharingStarted.Eagerly, initial)
}
