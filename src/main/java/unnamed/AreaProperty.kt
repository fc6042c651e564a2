package unnamed

import kotlinx.serialization.Serializable

/** Reply data of work/order/area/properties/list: one area property. */
@Serializable
class AreaProperty
