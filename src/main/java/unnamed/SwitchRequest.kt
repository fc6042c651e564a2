package unnamed

import kotlinx.serialization.Serializable

/** Request body of the printer on/off settings (case light, cooler, AMS reads, auto filament, foreign matter and noodle detection). */
@Serializable
data class SwitchRequest(
    var printerId: String = "",
    var enabled: Boolean = false,
    var requestId: String = "",
)
