package unnamed

import kotlinx.serialization.Serializable

/** Reply data of sliceModel/getModelDetail (and element of sliceModel/id/similar and of a model page's records): a slice model. */
@Serializable
class SliceModel
