package unnamed

import kotlinx.serialization.Serializable

/** Request body of report/add: the report to file. */
@Serializable
class ReportAddBody(
    val code: String = "",
    val models: String = "",
    val type: String = "",
    val body: List<String> = emptyList(),
)
