package unnamed

import kotlinx.serialization.Serializable

/** Request body of community/v1/printer/ams/filament/info/edit/new: the filament loaded in one AMS slot. */
@Serializable
data class FilamentInfoRequest(
    val slot: Int = 0,
    val printerId: String = "",
    val vendorName: String = "",
    val filamentName: String = "",
    val color: String = "",
    val requestId: String = "",
)
