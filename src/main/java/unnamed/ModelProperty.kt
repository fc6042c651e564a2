package unnamed

import kotlinx.serialization.Serializable

/** Reply data of work/order/model/properties/list: one model property. */
@Serializable
class ModelProperty
