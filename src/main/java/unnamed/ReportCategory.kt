package unnamed

import kotlinx.serialization.Serializable

/** One element of the reply data of reportCategory/list (wire name ReportCategory). */
@Serializable(with = ReportCategorySerializer::class)
data class ReportCategory(
    @JvmField var id: String = "",
    @JvmField var name: String = "",
    @JvmField var type: String = "",
)
