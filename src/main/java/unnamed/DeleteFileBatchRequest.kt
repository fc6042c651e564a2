package unnamed

import kotlinx.serialization.Serializable

/**
 * Request body of community/v1/printer/delete/file/batch: files to delete on one printer; the
 * printer's answer comes back as an rpc-response event carrying [requestId] (CacheIndex).
 */
@Serializable
data class DeleteFileBatchRequest(
    val files: List<String> = emptyList(),
    val printerId: String = "",
    val requestId: String = "",
)
