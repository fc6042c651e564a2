package unnamed

import java.util.concurrent.ConcurrentHashMap

/** One file stored on a printer as the file screens show it (GcodeFileRepository.loadFileModels). */
data class GcodeFile(
    val fileName: String,
    val displayName: String,
    val path: String,
    val createdAt: Long,
    val modifiedAt: Long,
    val summary: String,
    val plates: List<GcodeFilePlate>,
    /** The file sits on the USB stick (its path holds "/USB/"). */
    val isUsb: Boolean,
    /** The plate thumbnail on the printer's web server; "" when the list didn't come over the LAN. */
    val thumbnailUrl: String,
)

/** One plate of a [GcodeFile], as the printer lists it ([ServerFile.Plate]). */
data class GcodeFilePlate(
    val id: String,
    val name: String,
    val type: String,
    val info: String,
    val detail: String,
    val plateIndex: String,
    val extra: String,
    val size: Int,
    val meta: String,
)

/** A printer's file list and the base URL of its web server ("" when listed over P2P). */
class FileList(val files: List<ServerFile>, val baseUrl: String)

/** Plate sizes read from the printer's `.cache` file entry for [remotePath] (GcodeFileRepository.getFileSizes). */
class SizeCacheEntry(val remotePath: String, val path: String, val sizes: Map<String, Int>)

/** The last file list loaded per printer id. */
class GcodeFileCache {
    val entries = ConcurrentHashMap<String, List<GcodeFile>>()
}

/** A printer file request that failed; [code] 7: the printer's file list could not be had. */
class ErrorDetail(val code: Int) : Exception("Printer file request failed ($code)")
