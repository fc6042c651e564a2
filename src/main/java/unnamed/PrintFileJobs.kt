package unnamed

import kotlinx.coroutines.Deferred
import kotlin.time.Duration
import kotlin.time.Duration.Companion.milliseconds

/** What PrintFileManager fetches: the thumbnail of the job being printed or of a printer file's plate. */
enum class PrintMode { PRINTING, MODEL }

/**
 * One file PrintFileManager fetches; callers asking for equal keys share one job. [printKey] is
 * set for [PrintMode.PRINTING], [filePath] and [plateIndex] for [PrintMode.MODEL].
 */
data class CacheKey(
    val deviceId: String,
    val mode: PrintMode,
    val filePath: String?,
    val plateIndex: String?,
    val printKey: String?,
)

/** A running fetch of PrintFileManager and how many callers wait for it (the one that started it included). */
class JobHolder(val deferred: Deferred<Result<String?>>) {
    var refCount: Int = 1
}

/** No P2P target is bound to the printer a file was asked from. */
class ModelNotFoundException : Exception("No P2P target for this printer")

/** How often PrintFileManager looks whether the P2P link to a printer came up. */
object PrintFilePolling {
    val pollInterval: Duration = 100.milliseconds
}
