package unnamed

import kotlinx.serialization.Serializable

/** Request body of sliceModelLabel/getList: which labels to list. */
@Serializable
class SliceModelLabelListBody(
    val id: String = "",
)
