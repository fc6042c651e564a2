package unnamed

import kotlinx.serialization.Serializable

/** Request body of sliceCollect/add: the folders to put a model in (empty to un-collect). */
@Serializable
data class AddCollectRequest(
    val folderIds: List<String> = emptyList(),
    val modelId: String = "",
)
