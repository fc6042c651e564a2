/*
 * Lists a printer's G-code and project files, turns them into display models with thumbnail URLs,
 * deletes files, starts prints and reads per-plate sizes. fetchFileList picks the transport: an
 * HTTP listing when the link manager is connected to that printer, otherwise a P2P model list when
 * the printer is eligible, else nothing. loadFileModels and getFileSizes both build on that
 * listing. loadFileModels stores its models in the shared file cache per printer, and getFileSizes
 * keeps its own per-printer size map. deleteFiles sends an RPC batch call over a direct link, or
 * otherwise an API call tracked by a pending request key.
 */
package unnamed

import android.net.Uri
import java.text.Normalizer
import java.util.concurrent.ConcurrentHashMap
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive

class GcodeFileRepository(
    private val apiClient: PrinterApi2,
    private val rpcClient: P2pCommandClient,
    val serverConfig: ReturnHandler,
    private val urlValidator: PrinterRepository,
    private val pendingTracker: CacheIndex,
    p2pClient: P2pPrinterClient
) {

    /**
     * One entry per printer, holding the remote path it was built for, the cache file path and a
     * plate-index-to-size map.
     */
    private val sizeCache = mutableMapOf<String, SizeCacheEntry>()
    private val cache = GcodeFileCache()

    private val modelFetcher = P2pFileAccess(urlValidator, p2pClient)

    suspend fun loadFileModels(printerId: String): Result<List<GcodeFile>> {
        // A null listing, meaning no usable transport or a failed fetch, becomes a failure with
        // ErrorDetail(7).
        val result = fetchFileList(printerId) ?: return Result.failure(ErrorDetail(7))

        val models = result.files
            .filterNot { it.path.contains("/.cache/") }
            .map { dto ->
                val baseUrl = result.baseUrl
                val path = dto.path
                // The USB flag is only a substring test on the full path.
                val isUsb = path.contains("/USB/")

                // Plate index of the first plate; plain .gcode files have none
                val plateIndex = dto.plates.firstOrNull()?.plateIndex
                    ?: if (dto.fileName.endsWith(".gcode", ignoreCase = true)) "" else "1"

                // Construct the thumbnail URL using the absolute baseUrl and the internal path
                val thumbnailUrl = if (baseUrl.isNotEmpty() && path.isNotEmpty()) {
                    val host = ServerUrlBuilder.normalize(baseUrl)

                    // Path relative to the gcodes root, or just the file name
                    val relativePath = if (path.contains("/gcodes/")) {
                        // The contains check guarantees the delimiter is present, so this keeps
                        // the text after the first "/gcodes/", e.g. "/home/x/gcodes/a/b.3mf" gives
                        // "a/b.3mf".
                        path.substringAfter("/gcodes/", path)
                    } else {
                        path.substringAfterLast("/")
                    }

                    val is3mf = relativePath.endsWith(".3mf", ignoreCase = true)
                    // Tracing "a/b.3mf" with plate index "1": modelDir is "a/b", encoding keeps
                    // the slashes, and the URL ends in ".thumbs/a/b/plate_1.png"; "c.gcode" keeps
                    // its extension and ends in ".thumbs/c.gcode/plate_.png".
                    val modelDir = relativePath.removePrefix("/").removeSuffix(".3mf")

                    // Encode the relative path to handle spaces and special characters
                    val finalModelDir = Uri.encode(modelDir, "/")

                    // Only .3mf projects get a plate-specific thumbnail name
                    val thumbnailName = if (is3mf) {
                        "plate_${Uri.encode(plateIndex.trim())}"
                    } else {
                        "plate_"
                    }

                    "$host/server/files/gcodes/.thumbs/$finalModelDir/$thumbnailName.png"

                } else ""

                GcodeFile(
                    dto.fileName,
                    dto.displayName,
                    path,
                    dto.createdAt,
                    dto.modifiedAt,
                    dto.summary,
                    dto.plates.map { GcodeFilePlate(it.id, it.name, it.type, it.info, it.detail, it.plateIndex, it.extra, it.size, it.meta) },
                    isUsb,
                    thumbnailUrl
                )
            }

        (cache.entries as ConcurrentHashMap<String, List<GcodeFile>>)[printerId] = models
        // The cache entry for this printer is replaced before the models are returned.
        return Result.success(models)
    }

    suspend fun deleteFiles(printerId: String, paths: ArrayList<String>): Any? {
        if (serverConfig.linkManager.isConnectedTo(printerId)) {
            // An empty path list succeeds at once without sending any request.
            if (paths.isEmpty()) return RequestResult(true, true, null, RpcResponse(printerId, true, null))

            // Only this RPC branch NFC-normalizes the paths; the API branch sends them as given.
            val rpcPaths = paths.map { Normalizer.normalize(it, Normalizer.Form.NFC) }
            val params = JsonObject(mapOf("path" to JsonArray(rpcPaths.map { JsonPrimitive(it) })))
            val response = serverConfig.sendRequest(printerId, "server.files.delete_batch_file", params)
            return RequestResult.wrap(response)
        }

        // The key is marked pending before the call, stays pending on success for the caller to
        // follow, and is marked inactive on any failure.
        val key = newRequestId(printerId)
        pendingTracker.markAsPending(key)

        // A thrown exception becomes null and is handled like a failed result.
        val result = runCatching {
            apiClient.deleteFileBatch(DeleteFileBatchRequest(files = paths, printerId = printerId, requestId = key))
        }.getOrNull()

        return if (result != null && result.isSuccess) {
            RequestResult(true, false, key)
        } else {
            pendingTracker.markAsInactive(key)
            RequestResult(false, false)
        }
    }

    suspend fun getFileSizes(printerId: String, remotePath: String): Map<String, Int>? {
        // A blank path returns null without fetching anything.
        if (remotePath.isBlank()) return null

        // Served from the cache as long as the remote path is unchanged
        val cached = sizeCache[printerId].takeIf { it != null && it.remotePath == remotePath }
            ?: return fetchFileList(printerId)?.files?.find { it.path.contains("/.cache/") }?.let { dto ->
                sizeCache[printerId] = SizeCacheEntry(remotePath, dto.path, dto.plates.associate { it.plateIndex to it.size })
                // Yields the map just stored; if no listed path contains "/.cache/", the whole
                // expression and the return are null. Duplicate plate indices keep the last size.
                sizeCache[printerId]?.sizes
            }

        return cached.sizes
    }

    suspend fun fetchFileList(printerId: String): FileList? {
        val manager = serverConfig.linkManager
        // A null target host falls through to the P2P check.
        val host = if (manager.isConnectedTo(printerId)) manager.target?.host else null

        if (host != null) {
            val baseUrl = "http://$host"
            // A failed HTTP listing returns null without trying P2P.
            val response = apiClient.listFiles(baseUrl).getOrNull() ?: return null
            return FileList(response.files, baseUrl)
        }
        if (urlValidator.isEligible(printerId)) {
            val target = modelFetcher.findModel(printerId, true) ?: return null
            return loadModelFiles(target)
        }
        return null
    }

    private suspend fun loadModelFiles(target: P2pFileTarget): FileList? {
        // A target without a source throws IllegalArgumentException.
        val endpoint = requireNotNull(target.source)

        val filesResult = rpcClient.sendCommand(endpoint, "fetch_model_list", ModelListParser(rpcClient)) as List<ServerFile>? ?: return null

        val bindingCheck = modelFetcher.downloadModel(target)
        // The file list is dropped when the P2P binding changed while it was fetched.
        if (bindingCheck.isFailure) return null

        // The empty base URL makes loadFileModels give P2P files an empty thumbnail URL.
        return FileList(filesResult, "")
    }

    suspend fun startPrint(job: PrintJob): Boolean {
        // The request gets a new request id, made the same way as the key deleteFiles tracks.
        job.requestId = newRequestId(job.printerId)
        // The caller's job object keeps the new request id; any error detail is dropped and only
        // success is reported.
        return apiClient.startPrint(job).isSuccess
    }

}
