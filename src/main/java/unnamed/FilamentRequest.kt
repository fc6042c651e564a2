package unnamed

import kotlinx.serialization.Serializable

/** Request body of community/v1/printer/set/filament/eject|load|rfid|unload: one AMS slot of a printer. */
@Serializable
data class FilamentRequest(
    var printerId: String = "",
    var slot: Int = 0,
    var requestId: String = "",
)
