package unnamed

import kotlinx.serialization.Serializable

/** Request body of report/add: the report to file. */
@Serializable
class ReportAddBody
