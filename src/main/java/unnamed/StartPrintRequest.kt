package unnamed

import kotlinx.serialization.Serializable

/**
 * Request body of community/v1/printer/set/print/start: the file to print on one printer, and the
 * id its answer comes back under (GcodeFileRepository.verifyConnection sets it).
 */
@Serializable
data class StartPrintRequest(
    var printerId: String = "",
    var path: String = "",
    var requestId: String = "",
)
