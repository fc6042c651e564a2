package unnamed

import kotlinx.serialization.Serializable

/** Reply of a printer's own GET /api/qidiclient/files/list (no envelope): the files stored on it. */
@Serializable
data class ModelData(
    val files: List<ServerFile> = emptyList(),
)
