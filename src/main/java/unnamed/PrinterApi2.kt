/*
 * Wraps three printer HTTP calls made with Ktor and returns each outcome as a Result rather than
 * throwing. The two POSTs go through api.httpClient with relative paths, hand the BaseResponse to
 * api.responseHandler and return its data. The file-list GET uses the client field against a URL
 * built from the host, and it alone reports errors to errorHandler.
 */
package unnamed

import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.get
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.client.request.url

class PrinterApi2(
    val client: HttpClient,
    val api: ApiClientHolder,
    val errorHandler: ErrorHandler
) {

    suspend fun deleteFileBatch(request: DeleteFileBatchRequest?): Result<Boolean?> {
        val responseHandler = api.responseHandler
        return try {
            // 发起POST请求，请求体按 Any 类型序列化
            val response: BaseResponse<Boolean> = api.httpClient.post {
                // Relative path, sent through api.httpClient rather than the client field; no body is
                // set when request is null.
                url("community/v1/printer/delete/file/batch")
                if (request != null) {
                    setBody<Any>(request)
                }
            }.body()
            // handle runs before the success value is built, so anything it throws is caught below
            // and returned as a failure.
            responseHandler.handle(response)
            // 返回成功
            Result.success(response.data)
        } catch (e: Throwable) {
            // 返回失败
            Result.failure(e)
        }
    }

    suspend fun listFiles(host: String): Result<ModelData> = try {
        val serverUrl = ServerUrlBuilder.normalize(host)
        // 服务器地址为空时请求地址也为空
        val path = if (serverUrl.length == 0) "" else serverUrl + "/api/qidiclient/files/list"

        // 发起GET请求
        val response: ModelData = client.get {
            // When the normalized host is empty the path is empty too, and any exception the
            // request raises ends up in the catch below.
            url(path)
        }.body()

        // 返回成功
        Result.success(response)
    } catch (e: Throwable) {
        // The error is reported here and is also returned, so callers still receive the failure.
        errorHandler.handle(e)
        // 返回失败
        Result.failure(e)
    }

    /**
     * Same flow as deleteFileBatch against another endpoint; data is nullable, so success can
     * carry null.
     */
    suspend fun startPrint(request: PrintJob?): Result<Boolean?> {
        val responseHandler = api.responseHandler
        return try {
            // 发起POST请求，请求体按 Any 类型序列化
            val response: BaseResponse<Boolean> = api.httpClient.post {
                url("community/v1/printer/set/print/start")
                if (request != null) {
                    setBody<Any>(request)
                }
            }.body()
            responseHandler.handle(response)
            // 返回成功
            Result.success(response.data)
        } catch (e: Throwable) {
            // 返回失败
            Result.failure(e)
        }
    }

}
