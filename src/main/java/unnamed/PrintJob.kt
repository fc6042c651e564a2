package unnamed

import kotlinx.serialization.Serializable

/**
 * Request body of community/v1/printer/set/print/start (PrintStartCoroutine variant 3 builds it): the
 * printer file to print on one printer, its path relative to the printer's gcodes folder, the number
 * of [copies], the print options (bed leveling, time-lapse, cooler), the mapping of the file's
 * filaments to the printer's slots (empty when a filament is fed from the external spool), and the id
 * its answer comes back under (GcodeFileRepository.startPrint sets it).
 */
@Serializable
data class PrintJob(
    var printerId: String = "",
    var path: String = "",
    var copies: Int = 1,
    var bedLeveling: Boolean = false,
    var timelapse: Boolean = false,
    var cooler: Boolean = false,
    var slotMapping: List<SlotMapping> = emptyList(),
    var requestId: String = "",
)

/** The file's filament [target] is fed from the printer's slot [slot] (SlotNames.indexOf of its label). */
@Serializable
data class SlotMapping(val target: Int, val slot: Int)
