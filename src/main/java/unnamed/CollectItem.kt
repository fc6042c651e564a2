package unnamed

import kotlinx.serialization.Serializable

/** Reply data of sliceCollect/default/add: the collect entry created. */
@Serializable
class CollectItem
