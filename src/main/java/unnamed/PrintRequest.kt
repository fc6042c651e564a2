package unnamed

import kotlinx.serialization.Serializable

/**
 * Request body of model/addModelTask: a print job for one printer (BitmapTileTask kind 1 fills it
 * from the print settings screen). [materialMapping] maps each slot of the printer's material units
 * (four per unit) to a material code, -1 for none; ActionRunner kind 7 sets it right before sending.
 * [extra] is the name of the hot-bed type chosen for the job (ContactSession.jobFor).
 */
@Serializable
class PrintRequest {
    @JvmField var taskId: String = ""
    @JvmField var printerName: String = ""
    @JvmField var filePath: String = ""
    @JvmField var userId: String = ""
    @JvmField var deviceId: String = ""
    @JvmField var sessionId: String = ""
    @JvmField var timelapse: Boolean = false
    @JvmField var leveling: Boolean = false
    @JvmField var calibration: Boolean = false
    @JvmField var enabled: Boolean = false
    @JvmField var extra: String? = null
    @JvmField var materialMapping: List<Int>? = null
}
