package unnamed

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * App-wide holder of the signed-in session's state, injected into MainActivity, the
 * notifications view model (ScreenViewModel reads [sessionFlow]) and the feedback view model
 * (FeedbackViewModel reads [deviceInfo], the reply of community/v1/device/info).
 * Nothing in the tree writes these yet: the writer is missing code.
 */
class SessionTracker {
    private val sessionState = MutableStateFlow<Any?>(null)
    private val deviceInfoState = MutableStateFlow(DeviceInfo())

    /** Read by ScreenViewModel as its itemState; no reader shows the element type. */
    val sessionFlow: StateFlow<Any?> = sessionState.asStateFlow()

    /** The current device's info (community/v1/device/info). */
    val deviceInfo: StateFlow<DeviceInfo> = deviceInfoState.asStateFlow()
}
