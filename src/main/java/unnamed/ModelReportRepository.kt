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
    suspend fun replyDetail(id: String): List<WorkOrderDetail>? =
        api.getReplyDetail(WorkOrderIdBody(id)).getOrNull()

    /**
     * The problem types of work-order kind [type] (work/order/problem/category/list), which the
     * second step of a new work order offers (FeedbackViewModel.fetchNonBlankRecords).
     */
    suspend fun fetchRecords(type: String): List<ModelRecord>? =
        api.getProblemCategoryList(ProblemCategoryBody(type)).getOrNull()

    /** The regions a work order can be opened for (work/order/area/properties/list). */
    suspend fun areas(): List<AreaProperty>? = api.getAreaPropertiesList().getOrNull()

    /** The printer models a work order can be opened for (work/order/model/properties/list). */
    suspend fun models(): List<ModelProperty>? = api.getModelPropertiesList().getOrNull()

    /** Every filament brand with its types (work/order/filament/all), for the third step. */
    suspend fun filaments(): List<Filament>? = api.getAllFilaments().getOrNull()

    /** Opens a work order (work/order/create); its id, or null when it failed. */
    suspend fun create(body: CreateWorkOrderBody): String? =
        api.createWorkOrder(body).getOrNull()?.id

    /** Posts a reply to a work order (work/order/reply); true when it went out. */
    suspend fun reply(body: ReplyBody): Boolean =
        api.postReply(body).getOrNull() == true

    /** Marks work order [id] completed (work/order/completed); true when it went through. */
    suspend fun complete(id: String): Boolean =
        api.completeWorkOrder(WorkOrderIdBody(id)).getOrNull() == true
}

/**
 * FeedbackViewModel.fetchNonBlankRecords' record type: a problem type of a work-order kind
 * ([CategoryOption], the element type of work/order/problem/category/list), whose [text] is its
 * title (WorkOrderSyncLambda case 6 hands the list on as the question-detail page's questions).
 */
typealias ModelRecord = CategoryOption

val CategoryOption.text: String
    get() = title
