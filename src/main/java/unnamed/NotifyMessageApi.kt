/*
 * Wraps the community message and notification endpoints as suspend functions that each return a
 * Result. Every method follows the same path: it builds an HttpRequestBuilder with a relative
 * path, runs it through the client taken from ApiClientHolder, and decodes the body as
 * BaseResponse of the expected type. It then passes that wrapper to the holder's responseHandler
 * and returns the wrapper's result. runCatching turns anything thrown along the way into
 * Result.failure, including network, decoding, cast and handler errors. The class keeps no state
 * of its own between calls.
 */
package unnamed

import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.setBody
import io.ktor.client.request.url
import io.ktor.client.statement.HttpStatement
import io.ktor.http.HttpMethod
import io.ktor.util.reflect.typeInfo

/**
 * httpClient is the ApiClientHolder, not the client itself; each method reads both client and
 * responseHandler from it.
 */
class NotifyMessageApi(val httpClient: ApiClientHolder) {

    /**
     * 更新通知设置
     */
    @JvmName("updateNotifySetting")
    suspend fun updateNotifySetting(body: NotifySettingBody?): Result<Boolean> =
        runCatching {
            // The client is fetched from the holder on every call rather than stored in this
            // class.
            val client = httpClient.httpClient
            val requestBuilder = HttpRequestBuilder().apply {
                method = HttpMethod.Post
                url("community/v1/notify/setting/update")
                // With a null body no content is set, so the POST goes out without a body.
                if (body != null) {
                    // Type info is Any rather than the body's own class, so the installed content
                    // converter decides how the object is written.
                    setBody(body, typeInfo<Any>())
                }
                // This second assignment is the one that takes effect; both set POST, so changing
                // the verb means editing both lines.
                method = HttpMethod.Post
            }
            // The request is only sent here; building the request above does no I/O.
            val call = HttpStatement(requestBuilder, client).execute()
            val typeInfo = typeInfo<BaseResponse<Boolean>>()
            // bodyNullable may return null, and casting null to the non-null wrapper throws;
            // runCatching reports that as a failure. The generic argument is unchecked at runtime.
            val wrapper = call.call.bodyNullable(typeInfo) as BaseResponse<Boolean>
            // The handler sees the wrapper before the result is returned, so anything it throws
            // replaces the result with a failure.
            httpClient.responseHandler.handle(wrapper)
            wrapper.data
        }

    /**
     * 更新通知分类设置
     */
    suspend fun updateNotifyCategory(body: NotifyCategoryBody?): Result<Boolean> =
        runCatching {
            val client = httpClient.httpClient
            val requestBuilder = HttpRequestBuilder().apply {
                method = HttpMethod.Post
                // Same flow as updateNotifySetting, but posts to the category path with a
                // NotifyCategoryBody.
                url("community/v1/notify/setting/category/update")
                if (body != null) {
                    setBody(body, typeInfo<Any>())
                }
                method = HttpMethod.Post
            }
            val call = HttpStatement(requestBuilder, client).execute()
            val typeInfo = typeInfo<BaseResponse<Boolean>>()
            val wrapper = call.call.bodyNullable(typeInfo) as BaseResponse<Boolean>
            httpClient.responseHandler.handle(wrapper)
            wrapper.data
        }

    /**
     * 删除单条消息
     */
    suspend fun deleteIndividualMessage(body: DeleteMessageBody?): Result<Boolean> =
        runCatching {
            val client = httpClient.httpClient
            val requestBuilder = HttpRequestBuilder().apply {
                method = HttpMethod.Post
                // A Boolean result here comes from the server's wrapper, not from checking the
                // HTTP status.
                url("community/v1/message/individual/delete")
                if (body != null) {
                    setBody(body, typeInfo<Any>())
                }
                method = HttpMethod.Post
            }
            val call = HttpStatement(requestBuilder, client).execute()
            val typeInfo = typeInfo<BaseResponse<Boolean>>()
            val wrapper = call.call.bodyNullable(typeInfo) as BaseResponse<Boolean>
            httpClient.responseHandler.handle(wrapper)
            wrapper.data
        }

    /**
     * 查询评论消息列表
     */
    suspend fun queryCommentList(body: MessageQueryBody?): Result<CommentList> =
        runCatching {
            val client = httpClient.httpClient
            val requestBuilder = HttpRequestBuilder().apply {
                method = HttpMethod.Post
                // The three query methods share MessageQueryBody and differ only in path and
                // decoded result type.
                url("community/v1/message/query/comment/list")
                if (body != null) {
                    setBody(body, typeInfo<Any>())
                }
                method = HttpMethod.Post
            }
            val call = HttpStatement(requestBuilder, client).execute()
            val typeInfo = typeInfo<BaseResponse<CommentList>>()
            val wrapper = call.call.bodyNullable(typeInfo) as BaseResponse<CommentList>
            httpClient.responseHandler.handle(wrapper)
            wrapper.data
        }

    /**
     * 查询模型消息列表
     */
    suspend fun queryModelList(body: MessageQueryBody?): Result<ModelList> =
        runCatching {
            val client = httpClient.httpClient
            val requestBuilder = HttpRequestBuilder().apply {
                method = HttpMethod.Post
                // The decoded type is BaseResponse of ModelList; a server reply of another shape
                // fails in decoding, not in the cast.
                url("community/v1/message/query/model/list")
                if (body != null) {
                    setBody(body, typeInfo<Any>())
                }
                method = HttpMethod.Post
            }
            val call = HttpStatement(requestBuilder, client).execute()
            val typeInfo = typeInfo<BaseResponse<ModelList>>()
            val wrapper = call.call.bodyNullable(typeInfo) as BaseResponse<ModelList>
            httpClient.responseHandler.handle(wrapper)
            wrapper.data
        }

    /**
     * 查询系统消息列表
     */
    suspend fun querySystemList(body: MessageQueryBody?): Result<SystemList> =
        runCatching {
            val client = httpClient.httpClient
            val requestBuilder = HttpRequestBuilder().apply {
                method = HttpMethod.Post
                // Posts the same MessageQueryBody shape to the system list path.
                url("community/v1/message/query/system/list")
                if (body != null) {
                    setBody(body, typeInfo<Any>())
                }
                method = HttpMethod.Post
            }
            val call = HttpStatement(requestBuilder, client).execute()
            val typeInfo = typeInfo<BaseResponse<SystemList>>()
            val wrapper = call.call.bodyNullable(typeInfo) as BaseResponse<SystemList>
            httpClient.responseHandler.handle(wrapper)
            wrapper.data
        }

    /**
     * 获取消息计数摘要
     */
    suspend fun getCounterSummary(): Result<CounterSummary> =
        runCatching {
            val client = httpClient.httpClient
            val requestBuilder = HttpRequestBuilder().apply {
                // GET with no body; the method is set after the URL, and only one assignment is
                // made.
                url("community/v1/message/counter/summary")
                method = HttpMethod.Get
            }
            val call = HttpStatement(requestBuilder, client).execute()
            val typeInfo = typeInfo<BaseResponse<CounterSummary>>()
            val wrapper = call.call.bodyNullable(typeInfo) as BaseResponse<CounterSummary>
            httpClient.responseHandler.handle(wrapper)
            wrapper.data
        }

    /**
     * 获取所有通知设置
     */
    suspend fun getNotifySettings(): Result<List<NotifySettingList>> =
        runCatching {
            val client = httpClient.httpClient
            val requestBuilder = HttpRequestBuilder().apply {
                // Returns every notification setting in one call, with no request parameters.
                url("community/v1/notify/setting/all")
                method = HttpMethod.Get
            }
            val call = HttpStatement(requestBuilder, client).execute()
            // The full generic type, including the List element type, is passed so the converter
            // can decode each NotifySettingList entry.
            val typeInfo = typeInfo<BaseResponse<List<NotifySettingList>>>()
            val wrapper = call.call.bodyNullable(typeInfo) as BaseResponse<List<NotifySettingList>>
            httpClient.responseHandler.handle(wrapper)
            wrapper.data
        }

    /**
     * 查询系统消息详情
     * @param id 消息 id
     */
    suspend fun getSystemDetail(id: String): Result<SystemDetail> =
        runCatching {
            val client = httpClient.httpClient
            val requestBuilder = HttpRequestBuilder().apply {
                // The id is placed into the query string exactly as given. For example, id "42"
                // gives the path community/v1/message/query/system/detail?id=42.
                url("community/v1/message/query/system/detail?id=$id")
                method = HttpMethod.Get
            }
            val call = HttpStatement(requestBuilder, client).execute()
            val typeInfo = typeInfo<BaseResponse<SystemDetail>>()
            val wrapper = call.call.bodyNullable(typeInfo) as BaseResponse<SystemDetail>
            httpClient.responseHandler.handle(wrapper)
            wrapper.data
        }

    /**
     * 更新推送设置
     */
    suspend fun updatePushSetting(body: PushSettingBody?): Result<Boolean> =
        runCatching {
            val client = httpClient.httpClient
            val requestBuilder = HttpRequestBuilder().apply {
                method = HttpMethod.Post
                // Uses the same flow as the other setting updates, posting a PushSettingBody to
                // the push path.
                url("community/v1/notify/setting/push/update")
                if (body != null) {
                    setBody(body, typeInfo<Any>())
                }
                method = HttpMethod.Post
            }
            val call = HttpStatement(requestBuilder, client).execute()
            val typeInfo = typeInfo<BaseResponse<Boolean>>()
            val wrapper = call.call.bodyNullable(typeInfo) as BaseResponse<Boolean>
            httpClient.responseHandler.handle(wrapper)
            wrapper.data
        }

    /**
     * 全部消息标记为已读
     */
    suspend fun markAllRead(): Result<Boolean> {
        // This method always sends a body, an EmptyBody, unlike the nullable-body methods. The
        // body is built before runCatching, so only the request steps are wrapped.
        val body = EmptyBody()
        return runCatching {
            val client = httpClient.httpClient
            val requestBuilder = HttpRequestBuilder().apply {
                method = HttpMethod.Post
                url("community/v1/message/batch/read/all")
                // No null check is needed because the body here is always non-null.
                setBody(body, typeInfo<Any>())
                method = HttpMethod.Post
            }
            val call = HttpStatement(requestBuilder, client).execute()
            val typeInfo = typeInfo<BaseResponse<Boolean>>()
            val wrapper = call.call.bodyNullable(typeInfo) as BaseResponse<Boolean>
            httpClient.responseHandler.handle(wrapper)
            wrapper.data
        }
    }

    /**
     * 添加推送 token
     */
    suspend fun addPushToken(body: PushTokenBody?): Result<Boolean> =
        runCatching {
            val client = httpClient.httpClient
            val requestBuilder = HttpRequestBuilder().apply {
                method = HttpMethod.Post
                // The token endpoint sits under push/message rather than under notify/setting.
                url("community/v1/push/message/token/add")
                if (body != null) {
                    setBody(body, typeInfo<Any>())
                }
                method = HttpMethod.Post
            }
            val call = HttpStatement(requestBuilder, client).execute()
            val typeInfo = typeInfo<BaseResponse<Boolean>>()
            val wrapper = call.call.bodyNullable(typeInfo) as BaseResponse<Boolean>
            // As in the other methods, a token is reported as added only once the handler has
            // accepted the wrapper.
            httpClient.responseHandler.handle(wrapper)
            wrapper.data
        }
}
