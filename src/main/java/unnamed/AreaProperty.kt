package unnamed

import kotlinx.serialization.Serializable

/**
 * Reply data of work/order/area/properties/list: one area property, a region the work-order form
 * offers (FeedbackWorkOrderContent shows its [name]; the question-detail page takes its [code] as
 * areaCode). Serializable, as the question-detail
 * form keeps the chosen one in saved state.
 */
@Serializable
class AreaProperty(@JvmField val code: String = "", @JvmField val name: String = "") : java.io.Serializable
