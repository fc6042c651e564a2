package unnamed

import kotlinx.serialization.Serializable

/**
 * Request body of work/order/model/check: does serial number [sn] belong to printer model [qid]?
 * (FeedbackViewModel.validateModelCheck(qid, value) through ModelReportRepository.)
 */
@Serializable
class CheckWorkOrderBody(val qid: Long = 0L, val sn: String = "")
