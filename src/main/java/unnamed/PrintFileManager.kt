/*
 * Resolves local paths for printer thumbnails and model plate images, serving them from FileCache
 * when present and otherwise fetching them through the P2P client. getPrintFile and
 * downloadThumbnail check the cache, then call acquireJob, which gives concurrent callers with an
 * equal CacheKey one shared fetchFile job, tracked in jobs with a reference count under lock.
 * releaseJob undoes that count and cancels a job nobody awaits any more. fetchFile runs under a
 * single-permit semaphore, sends a JSON command, stores the received file in the cache and deletes
 * the temporary download.
 */
package unnamed

import java.io.File
import java.util.concurrent.CancellationException
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.sync.Semaphore
import kotlinx.coroutines.sync.withPermit
import kotlinx.coroutines.withTimeoutOrNull
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import kotlinx.serialization.json.putJsonObject

class PrintFileManager(
    val client: P2pPrinterClient,
    val fileStore: FileCache,
    private val remote: PrinterRepository,
    private val scope: CoroutineScope,
) {
    private val repository = P2pFileAccess(remote, client)
    /**
     * One permit means fetchFile bodies run one at a time per manager, even for different keys.
     */
    private val semaphore = Semaphore(1)
    /**
     * Every read or write of jobs and of any JobHolder.refCount happens while holding this lock.
     */
    private val lock = Any()
    private val jobs = mutableMapOf<CacheKey, JobHolder>()

    suspend fun getPrintFile(serialNumber: String, printKey: String): Result<String?> {
        val normalizedSerial = serialNumber.trim()
        // Trimmed values are used for both the cache lookup and the key, so " A1 " and "A1" share
        // one job.
        if (normalizedSerial.isEmpty()) return Result.failure(IllegalArgumentException("serialNumber must not be blank"))
        val normalizedPrintKey = printKey.trim()
        if (normalizedPrintKey.isEmpty()) return Result.failure(IllegalArgumentException("printKey must not be blank"))

        // A cache hit returns without waiting for the printer connection.
        val path = findCachedFile(normalizedSerial, normalizedPrintKey)?.absolutePath
        if (path != null) return Result.success(path)

        if (!waitUntilReady(normalizedSerial)) return Result.failure(IllegalStateException("P2P transport not ready"))

        val model = repository.findModel(normalizedSerial, true)
            ?: return Result.failure(ModelNotFoundException())

        val request = CacheKey(normalizedSerial, PrintMode.PRINTING, null, null, normalizedPrintKey)
        val job = acquireJob(request, model)

        // The finally block releases this caller's share even when await throws, including on
        // cancellation.
        return try {
            job.deferred.await()
        } finally {
            releaseJob(request, job)
        }
    }

    suspend fun downloadThumbnail(serialNumber: String, filePath: String, plateIndex: String): Result<String?> {
        val model = repository.findModel(serialNumber, true)
            ?: return Result.failure(ModelNotFoundException())

        // With a blank deviceId the cache lookup is skipped and the file is always fetched.
        val cached = if (model.deviceId.isBlank()) {
            null
        } else {
            fileStore.existingFile(
                fileStore.modelFile(model.deviceId, filePath, plateIndex)
            )
        }

        if (cached != null) {
            // The cached path is returned only if repository.downloadModel succeeds; otherwise its
            // failure is passed through.
            return repository.downloadModel(model).map { cached.absolutePath }
        }

        val request = CacheKey(model.deviceId, PrintMode.MODEL, filePath, plateIndex, null)
        val job = acquireJob(request, model)
        return try {
            job.deferred.await()
        } finally {
            releaseJob(request, job)
        }
    }

    // Callers asking for the same key share one lazily started download job.
    private fun acquireJob(key: CacheKey, model: P2pFileTarget): JobHolder = synchronized(lock) {
        val existing = jobs[key]
        if (existing != null) {
            // A joining caller only increments the count and awaits the job already running.
            existing.refCount++
            return@synchronized existing
        }

        // Created lazily so the job is in jobs and has its completion handler before fetchFile can
        // run; the trailing also starts it outside the lock, and start does nothing for a job
        // already started.
        val deferred = scope.async(start = CoroutineStart.LAZY) {
            fetchFile(key, model)
        }
        val holder = JobHolder(deferred)
        jobs[key] = holder

        deferred.invokeOnCompletion {
            synchronized(lock) {
                // The identity check stops an old job's completion from removing a newer holder
                // stored under the same key.
                if (jobs[key] === holder) {
                    jobs.remove(key)
                }
            }
        }
        holder
    }.also { it.deferred.start() }

    private fun releaseJob(key: CacheKey, holder: JobHolder) {
        // Decision is made under the lock and cancellation happens after leaving it; with refCount
        // at 1, a release drops it to 0 and, if the job is unfinished, removes and cancels it.
        val cancel = synchronized(lock) {
            if (holder.refCount > 0) holder.refCount--
            if (holder.refCount == 0 && !holder.deferred.isCompleted) {
                // Removing the entry here makes a later request for this key start a fresh job
                // instead of joining the cancelled one.
                if (jobs[key] === holder) {
                    jobs.remove(key)
                }
                true
            } else {
                false
            }
        }
        if (cancel) {
            holder.deferred.cancel()
        }
    }

    // Kept unmangled for the Java frame FileFetchContinuation, which calls it by this name.
    @JvmName("fetchFile")
    suspend fun fetchFile(key: CacheKey, model: P2pFileTarget): Result<String?> {
        return try {
            semaphore.withPermit {
                // The return inside withPermit leaves fetchFile directly, and withPermit still
                // releases the permit.
                repository.downloadModel(model).onFailure {
                    return Result.failure(it)
                }

                // The cache is checked again under the permit, since a job run earlier may have
                // stored this file while this one waited.
                val cached = when (key.mode) {
                    PrintMode.PRINTING -> {
                        val printKey = key.printKey
                        if (key.deviceId.isBlank() || printKey == null || printKey.isBlank()) {
                            null
                        } else {
                            fileStore.existingFile(fileStore.printFile(key.deviceId, printKey))
                        }
                    }
                    PrintMode.MODEL -> {
                        if (key.deviceId.isBlank()) {
                            null
                        } else {
                            fileStore.existingFile(fileStore.modelFile(key.deviceId, key.filePath, key.plateIndex))
                        }
                    }
                }

                if (cached != null) {
                    return repository.downloadModel(model).map { cached.absolutePath }
                }

                // PRINTING sends a bare method, while MODEL also sends file_path and plate_index
                // as params.
                val command = when (key.mode) {
                    PrintMode.PRINTING -> buildJsonObject {
                        put("method", "fetch_printing_thumbnail")
                    }

                    PrintMode.MODEL -> buildJsonObject {
                        put("method", "request_model_image")
                        putJsonObject("params") {
                            put("file_path", key.filePath)
                            put("plate_index", key.plateIndex)
                        }
                    }
                }

                // requireNotNull throws when model.source is null, and the catch below turns that
                // into a failed Result.
                val file = client.requestFile(
                    requireNotNull(model.source),
                    command.toString(),
                    33_554_432L,
                    5_000L,
                    30_000L,
                    300_000L,
                    30_000L,
                ).getOrElse {
                    return Result.failure(it)
                }.file

                // The downloaded temporary file is removed on every path.
                val result = try {
                    // A failing repository check after the transfer deletes the temporary file
                    // before returning the failure.
                    repository.downloadModel(model).onFailure {
                        file.delete()
                        return Result.failure(it)
                    }

                    val stored = storeFile(key, file)
                    repository.downloadModel(model).map { stored.absolutePath }
                } catch (e: Throwable) {
                    file.delete()
                    throw e
                }
                file.delete()
                result
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            // Other exceptions, such as a failed require in storeFile, become a failed Result.
            Result.failure(e)
        }
    }

    /**
     * MODEL stores without checking the key, while PRINTING requires a non-blank deviceId and
     * printKey, throwing IllegalArgumentException otherwise.
     */
    private fun storeFile(key: CacheKey, file: File): File {
        val deviceId = key.deviceId
        val store = when (key.mode) {
            PrintMode.MODEL -> {
                val target = fileStore.modelFile(deviceId, key.filePath, key.plateIndex)
                fileStore.store(target, file)
                target
            }

            PrintMode.PRINTING -> {
                require(!deviceId.isBlank()) { "deviceId must not be blank" }
                val printKey = key.printKey
                require(!printKey.isNullOrBlank()) { "printKey must not be blank" }
                val target = fileStore.printFile(deviceId, printKey)
                fileStore.store(target, file)
                target
            }
        }
        return store
    }

    /**
     * The file is returned only if the serial matches remote.getActiveDeviceName() both before and
     * after the lookup.
     */
    private suspend fun findCachedFile(serialNumber: String, printKey: String): File? {
        if (!isSelectedPrinter(serialNumber)) return null

        val file = if (serialNumber.isBlank() || printKey.isBlank()) {
            null
        } else {
            fileStore.existingFile(fileStore.printFile(serialNumber, printKey))
        }
        if (file == null) return null

        return if (isSelectedPrinter(serialNumber)) file else null
    }

    private suspend fun isSelectedPrinter(serialNumber: String): Boolean {
        return remote.getActiveDeviceName() == serialNumber
    }

    /**
     * After the fast check, it polls every PrintFilePolling.pollInterval; withTimeoutOrNull yields
     * null after 15 seconds, so the result is true only if the printer connected in time.
     */
    private suspend fun waitUntilReady(serialNumber: String): Boolean {
        if (client.isPrinterConnected(serialNumber)) return true

        return withTimeoutOrNull(15_000.milliseconds) {
            while (!client.isPrinterConnected(serialNumber)) {
                delay(PrintFilePolling.pollInterval)
            }
        } != null
    }

}
