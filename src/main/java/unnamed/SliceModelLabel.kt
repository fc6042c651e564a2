package unnamed

import kotlinx.serialization.Serializable

/** One element of the reply data of sliceModelLabel/getList: a model label, by its [name]. */
@Serializable
class SliceModelLabel(@JvmField val name: String = "")
