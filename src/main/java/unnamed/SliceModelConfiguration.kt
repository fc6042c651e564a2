package unnamed

import kotlinx.serialization.Serializable

/** One element of the reply data of sliceModelConfiguration/getListByModelId: a model's print configuration. */
@Serializable
class SliceModelConfiguration
