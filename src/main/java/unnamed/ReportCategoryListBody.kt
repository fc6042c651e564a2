package unnamed

import kotlinx.serialization.Serializable

/** Request body of reportCategory/list: which report categories to list. */
@Serializable
class ReportCategoryListBody(
    val type: String = "",
)
