/*
 * Downloads a URL into a local file and uploads content URIs in two stages: a prepare request,
 * then one PUT per file. For each URI, prepareAndUpload reads a name, size and MIME type, hashes
 * the content with MD5 and builds an upload part with a date-prefixed generated name. It posts all
 * parts through fetchCdns and passes the returned URLs to uploadToPreparedUrls, which pairs them
 * with the files by position. downloadFile and uploadToPreparedUrls pass errors to the dispatcher
 * and return them as a failed Result, while uploadToUrl throws its errors to the caller.
 */
@file:OptIn(io.ktor.utils.io.InternalAPI::class)

package unnamed

import androidx.compose.ui.geometry.Size
import android.content.Context
import android.net.Uri
import android.provider.OpenableColumns
import java.io.File
import java.security.MessageDigest
import kotlin.reflect.typeOf
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.plugins.onDownload
import io.ktor.client.plugins.onUpload
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.url
import io.ktor.client.statement.HttpStatement
import io.ktor.http.HttpMethod
import io.ktor.http.isSuccess
import io.ktor.util.reflect.TypeInfo
import kotlinx.io.asSink

/**
 * Download and the PUT uploads use httpClient, while the prepare call uses the client and response
 * handler held by uploadContext, which also supplies the content resolver. dispatcher is given
 * every error caught in downloadFile and uploadToPreparedUrls.
 */
class FileUploader(
    val httpClient: HttpClient,
    val uploadContext: ApiClientHolder,
    val dispatcher: ErrorHandler,
) {

    /**
     * 下载文件
     * @param url url
     * @param file 目标文件
     * @param listener 进度监听
     */
    suspend fun downloadFile(
        url: String,
        file: File,
        listener: (progress: Int, speed: Long, cur: Long, total: Long) -> Unit,
    ): Result<Long> {
        val handler = dispatcher
        try {
            // Because the return is inside use, the sink is closed before the byte count is handed
            // back, on success and on failure alike.
            file.outputStream().asSink().use { output ->
            val builder = HttpRequestBuilder()
            builder.url(url)
            builder.onDownload(UploadEntryBody(listener))
            builder.method = HttpMethod.Get
            // The Long returned by executing with DownloadSink becomes the success value of the
            // Result.
            val length: Long = HttpStatement(builder, httpClient).execute(DownloadSink(output))
            return Result.success(length)
            }
        } catch (e: Throwable) {
            handler.handle(e)
            return Result.failure(e)
        }
    }

    suspend fun uploadToUrl(
        index: Int,
        url: String,
        file: UploadEntry,
        method: String,
        block: (Int, Long, Long?) -> Unit,
    ) {
        val builder = HttpRequestBuilder()
        // The HTTP verb is always PUT, and the method string from the prepare response goes only
        // into UploadBodyHolder.
        val httpMethod = HttpMethod.Put
        builder.method = httpMethod
        builder.url(url)
        builder.body = UploadBodyHolder(file, method)
        builder.bodyType = null
        builder.onUpload(ContentHandler(block, index, file))
        builder.method = httpMethod
        val response = HttpStatement(builder, httpClient).execute()
        // Any 2xx status counts as success, and all other statuses throw to the caller without
        // reaching the dispatcher.
        if (response.status.isSuccess()) {
            return
        }
        val status = response.status
        // Query and fragment are cut off so that signed parameters do not end up in the message
        val safeUrl = url.substringBefore('?').substringBefore('#')
        throw UploadFailedException(
            "Prepared upload failed: HTTP ${status.value} ${status.description}, url=$safeUrl"
        )
    }

    suspend fun uploadFiles(
        type: UploadSpec, files: List<Uri>, block: (Int, Long, Long?) -> Unit
    ): Result<List<UploadResult>> = prepareAndUpload(List(files.size) { type }, files, block)

    suspend fun prepareAndUpload(
        useTypes: List<UploadSpec>, uris: List<Uri>, block: (Int, Long, Long?) -> Unit
    ): Result<List<UploadResult>> {
        // An empty list comes back as a failed Result, but a size mismatch makes require throw
        // IllegalArgumentException out of the call.
        if (uris.isEmpty()) {
            return Result.failure(IllegalArgumentException("Upload files is empty"))
        }
        require(useTypes.size == uris.size) {
            "useTypes size ${useTypes.size} does not match uris size ${uris.size}"
        }

        val fileInfos = uris.map { uri ->
            val contentResolver = uploadContext.app.contentResolver
            val mimeType = contentResolver.getType(uri)
            var fileName: String? = null
            contentResolver.query(uri, null, null, null, null)?.use { cursor ->
                val nameIndex = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME)
                if (cursor.moveToFirst() && nameIndex >= 0) {
                    fileName = cursor.getString(nameIndex)
                }
            }
            // A blank display name is treated as missing, so the fallbacks below still run.
            if (fileName?.isBlank() == true) {
                fileName = null
            }
            if (fileName == null) {
                // The last path segment is used next. For example, a segment of "docs/report.pdf"
                // yields "report.pdf", and a blank result falls through to a generated id.
                fileName = uri.lastPathSegment
                    ?.substringAfterLast('/')
                    ?.takeIf { !it.isBlank() }
            }
            if (fileName == null) {
                fileName = IdGenerator.getInstance().nextId()
            }
            // The size is null when no descriptor opens or statSize is negative. It later becomes
            // 0 in both the part and the result.
            val fileSize = contentResolver.openFileDescriptor(uri, "r")?.use { pfd ->
                pfd.statSize.takeIf { it >= 0L }
            }
            UploadEntry(
                fileName,
                fileSize,
                mimeType,
                mimeType,
                UploadStreamProvider(contentResolver, uri)
            )
        }

        val prepareRequests =
            fileInfos.mapIndexedTo(ArrayList<UploadPart>(fileInfos.size)) { index, uploadFile ->
                val useType = useTypes[index]
                val digest = MessageDigest.getInstance("MD5")
                val buffer = ByteArray(8192)
                // The whole stream is read once here in 8192-byte chunks just to hash it, so each
                // file is read in full before any upload starts.
                uploadFile.provider.open().use { inputStream ->
                    while (true) {
                        val readCount = inputStream.read(buffer)
                        if (readCount == -1) {
                            break
                        }
                        digest.update(buffer, 0, readCount)
                    }
                }
                // Each of the 16 digest bytes becomes two lowercase hex digits, giving 32
                // characters.
                val md5Hex = digest.digest().joinToString("") { "%02x".format(it) }
                val startTime = ClockMillis.format(
                    ClockMillis.now() / 1000L,
                    "yyyy_MM_dd",
                    true
                )
                // substringAfter(".") keeps everything after the first dot, so "a.tar.gz" gives
                // extension "tar.gz". A name with no dot, such as "README", is kept whole, giving
                // "<date>_<id>.README".
                val fileName =
                    "$startTime" + "_" + IdGenerator.getInstance().nextId() + "." + uploadFile.name.substringAfter(
                        "."
                    )

                val fileSize = uploadFile.length ?: 0L

                UploadPart().also {
                    it.useType = useType.value
                    it.md5 = md5Hex
                    it.fileName = fileName
                    it.originalName = uploadFile.name
                    it.fileSize = fileSize
                }
            }

        // The return inside onFailure exits prepareAndUpload, so no upload runs if preparation
        // fails.
        val prepareResult = fetchCdns(prepareRequests).onFailure {
            return Result.failure(it)
        }
        // A successful response with null data is turned into an IllegalStateException failure.
        val uploadPrepare = prepareResult.getOrNull()
            ?: return Result.failure(IllegalStateException("Upload prepare response is empty"))
        return uploadToPreparedUrls(uploadPrepare, fileInfos, block)
    }

    suspend fun fetchCdns(
        uploadParts: ArrayList<UploadPart>,
    ): Result<UploadPrepare?> {
        val request = CdnRequest()
        request.files = uploadParts
        val holder = uploadContext
        val responseHandler = holder.responseHandler
        // runCatching turns every throw below into a failed Result, including one from the
        // response handler.
        return runCatching {
            val client = holder.httpClient
            val builder = HttpRequestBuilder()
            builder.method = HttpMethod.Post
            builder.url("community/v1/file/upload/cdns")
            builder.body = request
            builder.bodyType = (
                TypeInfo(
                    Any::class,
                    try {
                        typeOf<Any>()
                    } catch (e: Throwable) {
                        null
                    }
                )
            )
            builder.method = HttpMethod.Post
            val response = HttpStatement(builder, client).execute()
            // A null body fails the cast, and runCatching turns that into a failed Result.
            val body = response.call.bodyNullable(
                TypeInfo(
                    BaseResponse::class,
                    try {
                        typeOf<BaseResponse<UploadPrepare>>()
                    } catch (e: Throwable) {
                        null
                    }
                )
            ) as BaseResponse<UploadPrepare>
            // The shared handler inspects the response before its data is used
            responseHandler.handle(body)
            body.data
        }
    }

    @JvmName("uploadToPreparedUrls")
    suspend fun uploadToPreparedUrls(
        uploadPrepare: UploadPrepare, fileInfos: List<UploadEntry>, block: (Int, Long, Long?) -> Unit,
    ): Result<List<UploadResult>> {
        val handler = dispatcher
        try {
            val prepareUrls = uploadPrepare.urls

            if (fileInfos.isEmpty()) {
                throw IllegalArgumentException("Upload files is empty")
            }
            // Files and URLs are matched only by position, so counts must agree. Both checks are
            // inside the try, so they reach the dispatcher.
            if (fileInfos.size != prepareUrls.size) {
                val msg = "Upload files count ${fileInfos.size} does not match prepared urls count ${prepareUrls.size}"
                throw
                    IllegalArgumentException(msg)
            }

            // Uploads run one after another, and the first one that throws stops the rest and
            // fails the whole Result.
            val uploadResults = fileInfos.zip(prepareUrls).mapIndexed { index, (fileInfo, prepareUrl) ->
                if (!prepareUrl.uploaded) {
                    // The index passed here is the one ContentHandler receives for progress
                    // reporting on this file.
                    uploadToUrl(index, prepareUrl.url, fileInfo, prepareUrl.method, block)
                    UploadResult(
                        fileInfo.name, fileInfo.length ?: 0L, fileUrlOf(prepareUrl, prepareUrl.url)
                    )
                } else {
                    // Already on the server: report the file as fully sent
                    block(index, fileInfo.length ?: 0L, fileInfo.length)
                    // For a file already on the server, the result keeps the prepared URL as is
                    // instead of going through fileUrlOf.
                    UploadResult(
                        fileInfo.name, fileInfo.length ?: 0L, prepareUrl.url
                    )
                }
            }

            return Result.success(uploadResults)
        } catch (e: Throwable) {
            handler.handle(e)
            return Result.failure(e)
        }
    }
}
