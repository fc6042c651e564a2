package unnamed

import kotlinx.serialization.Serializable

/** Request body of sliceCollect/default/add: the print profile to collect into the default folder. */
@Serializable
data class DefaultCollectRequest(
    val slicePrintSettingId: String? = null,
)
