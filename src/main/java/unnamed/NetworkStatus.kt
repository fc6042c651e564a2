/*
 * Seeds a state flow from whether the active network is connected when the object is built. A
 * default-network callback then keeps it current, setting it true on onAvailable and false on
 * onLost. Collectors read it through the read-only available flow.
 */
package unnamed

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/** Whether the device has a usable network right now, following the default network. */
class NetworkStatus(context: Context) {
    private val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

    /**
     * The deprecated NetworkInfo check gives a value before the callback's first report; with no
     * active network it starts false.
     */
    @Suppress("DEPRECATION")
    private val _available = MutableStateFlow(manager.activeNetworkInfo?.isConnected == true)
    val available: StateFlow<Boolean> = _available.asStateFlow()

    init {
        manager.registerDefaultNetworkCallback(object : ConnectivityManager.NetworkCallback() {
            override fun onAvailable(network: Network) {
                _available.value = true
            }

            override fun onLost(network: Network) {
                _available.value = false
            }
        })
    }
}
