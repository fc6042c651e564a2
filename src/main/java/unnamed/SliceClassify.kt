package unnamed

import kotlinx.serialization.Serializable

/** One element of the reply data of sliceClassify/getList: a model classification. */
@Serializable
class SliceClassify
