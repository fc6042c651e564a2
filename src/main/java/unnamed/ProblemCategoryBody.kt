package unnamed

import kotlinx.serialization.Serializable

/** Request body of work/order/problem/category/list. */
@Serializable
class ProblemCategoryBody
