package unnamed

import kotlinx.serialization.Serializable

/** Request body of community/v1/printer/set/print/control (wire name PrintControl): a pause/resume/stop command for one printer. */
@Serializable(with = PrintControlSerializer::class)
data class PrintControl(
    @JvmField var serialNumber: String = "",
    @JvmField var type: String = "",
    @JvmField var commandId: String = "",
)
