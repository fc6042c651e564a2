package unnamed

import kotlinx.serialization.Serializable

/** One element of the reply data of sliceModelLabel/getList: a model label. */
@Serializable
class SliceModelLabel
