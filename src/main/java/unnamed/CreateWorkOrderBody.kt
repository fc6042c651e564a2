package unnamed

import kotlinx.serialization.Serializable

/**
 * Request body of work/order/create (WorkOrderSyncLambda case 4's OrderRecord, which the upload
 * fills with [attachments]): the kind ([type], a [FeedbackType] key), the first step's region
 * ([areaCode]), printer model ([modelId]) and serial number ([sn], empty without one), the second
 * step's description, problem type and finer problem (and, for software, the software's name), and
 * the third step's printer log range ([logStart]/[logEnd], epoch ms, 0 when none, and the printer
 * [logDevice] it is asked from) and the filaments used ("brand-type"). The uploaded pictures and
 * videos, the assistant-code picture among them, are the [attachments]. The field names are ours.
 */
@Serializable
data class CreateWorkOrderBody(
    @JvmField val type: String = "",
    @JvmField val areaCode: String? = null,
    @JvmField val modelId: Long? = null,
    @JvmField val sn: String? = null,
    @JvmField val description: String = "",
    @JvmField val problemType: String = "",
    @JvmField val problemSubType: String = "",
    @JvmField val softwareName: String = "",
    @JvmField val attachments: List<UploadResult> = emptyList(),
    @JvmField val logStart: Long = 0L,
    @JvmField val logEnd: Long = 0L,
    @JvmField val logDevice: String = "",
    @JvmField val filaments: List<String> = emptyList(),
)
