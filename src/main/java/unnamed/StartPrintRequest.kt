package unnamed

import kotlinx.serialization.Serializable

/** Request body of community/v1/printer/set/print/start: the file to print on one printer. */
@Serializable
data class StartPrintRequest(
    var printerId: String = "",
    var path: String = "",
)
