package unnamed

/**
 * The work-order repository of [FeedbackViewModel] and OrderPagingSource, over [WorkOrderService].
 * Every call answers null/false on a failed request (the service's ErrorReporter-backed response
 * handler has already reported it), which is what its callers test for.
 */
class ModelReportRepository(private val api: WorkOrderService) {
    /** One page of my work orders (work/order/myself); [status] null lists every status. */
    suspend fun fetch(page: Int, size: Int, status: Int?): WorkOrderPage? {
        val body = WorkOrdersBody()
        body.pageNum = page
        body.pageSize = size
        body.status = status
        return api.getMyWorkOrders(body).getOrNull()
    }

    /** Whether serial number [sn] belongs to printer model [qid] (work/order/model/check). */
    suspend fun validateModelCheck(qid: Long, sn: String): Boolean =
        api.checkWorkOrder(CheckWorkOrderBody(qid, sn)).getOrNull() == true

    /** The records (replies) of work order [id] (work/order/reply/detail). */
    suspend fun fetchRecords(id: String): List<ModelRecord>? =
        api.getReplyDetail(WorkOrderIdBody(id)).getOrNull()

    /** Posts a reply to a work order (work/order/reply); true when it went out. */
    suspend fun reply(body: ReplyBody): Boolean =
        api.postReply(body).getOrNull() == true

    /** Marks work order [id] completed (work/order/completed); true when it went through. */
    suspend fun complete(id: String): Boolean =
        api.completeWorkOrder(WorkOrderIdBody(id)).getOrNull() == true
}

/**
 * FeedbackViewModel.fetchNonBlankRecords' record type: a work order's reply record
 * ([WorkOrderDetail], the element type of work/order/reply/detail), whose [text] is its description.
 */
typealias ModelRecord = WorkOrderDetail

val WorkOrderDetail.text: String
    get() = description ?: ""
