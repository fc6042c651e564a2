package unnamed

import kotlinx.serialization.Serializable

/** Request body of work/order/problem/category/list: the problem types of work-order kind [type] (a [FeedbackType] key). */
@Serializable
class ProblemCategoryBody(@JvmField val type: String = "")
