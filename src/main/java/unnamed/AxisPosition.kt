package unnamed

import kotlinx.serialization.Serializable

/** Request body of community/v1/printer/set/x|y|z/axis: where to move one axis of the printer. */
@Serializable
data class AxisPosition(
    var printerId: String = "",
    var position: Float = 0f,
    var requestId: String = "",
)
