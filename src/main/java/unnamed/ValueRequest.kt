package unnamed

import kotlinx.serialization.Serializable

/** Request body of the printer fan-speed and temperature setters: one value for one printer. */
@Serializable
data class ValueRequest(
    var printerId: String = "",
    var value: Int = 0,
    var requestId: String = "",
)
