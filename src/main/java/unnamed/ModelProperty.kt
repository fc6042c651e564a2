package unnamed

import kotlinx.serialization.Serializable

/**
 * Reply data of work/order/model/properties/list: one model property, a printer model the
 * work-order form offers (FeedbackWorkOrderContent shows its [name]; the question-detail page takes
 * its [id] as modelId, and work/order/model/check checks a serial number against it).
 * Serializable, as the question-detail form keeps the chosen one in saved state.
 */
@Serializable
class ModelProperty(@JvmField val id: Long = 0L, @JvmField val name: String = "") : java.io.Serializable
