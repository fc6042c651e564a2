package unnamed

import java.io.File
import java.security.MessageDigest

/**
 * Images fetched from printers over P2P (PrintFileManager's fileStore), kept under [directory]
 * by printer: a printer file's plate thumbnail ([modelFile]) and the thumbnail of the job being
 * printed ([printFile]). Files are replaced through a `.new` copy, the previous one kept as `.bak`
 * until the swap is done; every change runs under [lock].
 */
class FileCache(private val directory: File) {
    @JvmField val lock = Any()

    /** Where the thumbnail of plate [plateIndex] of the printer file [filePath] on [deviceId] is kept. */
    fun modelFile(deviceId: String, filePath: String?, plateIndex: String?): File =
        File(File(deviceDir(deviceId), "models"), nameOf((filePath ?: "") + "|" + (plateIndex ?: "")) + ".png")

    /** Where the thumbnail of the print job [printKey] on [deviceId] is kept. */
    fun printFile(deviceId: String, printKey: String): File =
        File(File(deviceDir(deviceId), "printing"), nameOf(printKey) + ".png")

    /** [file] when it has been stored (present and not empty), else null. */
    fun existingFile(file: File): File? = synchronized(lock) {
        if (file.isFile && file.length() > 0L) file else null
    }

    /** Copies [source] to [target], replacing what was stored there. */
    fun store(target: File, source: File) {
        synchronized(lock) {
            target.parentFile?.mkdirs()
            val fresh = target.resolveSibling(target.name + ".new")
            val backup = target.resolveSibling(target.name + ".bak")
            source.copyTo(fresh, overwrite = true)
            backup.delete()
            if (target.exists() && !target.renameTo(backup)) target.delete()
            if (!fresh.renameTo(target)) {
                fresh.copyTo(target, overwrite = true)
                fresh.delete()
            }
            backup.delete()
        }
    }

    private fun deviceDir(deviceId: String): File = File(directory, nameOf(deviceId.trim()))

    /** A file name for [key]: its SHA-1 in hex, so keys with slashes or bars stay one name. */
    private fun nameOf(key: String): String =
        MessageDigest.getInstance("SHA-1").digest(key.toByteArray()).joinToString("") { "%02x".format(it) }
}
