package unnamed

import kotlinx.serialization.Serializable

/**
 * Request body of report/add: the report to file: the reported model's or comment's id, the
 * chosen report category (reportCategory/list), the user's text and the pictures' URLs.
 */
@Serializable
class ReportAddBody(
    val targetId: String = "",
    val content: String = "",
    val categoryId: String = "",
    val pictures: List<String> = emptyList(),
)
