package unnamed

import kotlinx.serialization.Serializable

/** Request body of community/v1/printer/detect/noodles/sensitivity: the detection level for one printer. */
@Serializable
data class NoodleSensitivityRequest(
    var printerId: String = "",
    var level: String = "",
    var requestId: String = "",
)
