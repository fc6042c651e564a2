/*
 * Sends requests for slice models, their reviews and replies, dislikes, likes, favorites, labels,
 * classifications, configurations, reports and task files, with one suspend method per endpoint.
 * Every method takes the same path: it reads the shared response handler from config, builds a
 * POST request for a relative path, attaches the body when one is given, executes the request on
 * config.httpClient, and decodes a BaseResponse whose data type depends on the endpoint. The handler
 * then inspects that response, and the method returns its data. config is the only state, and
 * every call shares it; no method keeps anything between calls, so they can be called in any
 * order.
 */
package unnamed

import io.ktor.client.call.body
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.setBody
import io.ktor.client.request.url
import io.ktor.client.statement.HttpStatement
import io.ktor.http.HttpMethod

/**
 * Slice model 模块 API
 *
 * 封装举报、切片、点赞等操作。
 *
 * 每个请求以 POST 发送，响应解析为 [BaseResponse]，交给 responseHandler 处理后返回其 data；
 * 任何异常都包装为失败的 [Result]。
 */
class SliceModelApi(val config: ApiClientHolder) {

    /**
     * Every method below repeats this pattern. A null body sends the POST with no body set, and
     * the decoded data is returned as Any?, so the caller must cast it back to SliceModelReview.
     */
    suspend fun addSliceModelReview(body: SliceModelReviewAddBody?): Result<Any?> {
        // The handler is read before runCatching, so only building, sending, decoding and handling
        // are inside the failure wrapper.
        val handler = config.responseHandler
        return runCatching {
            // Each call creates a fresh builder, so no header, body or URL from an earlier request
            // carries over.
            val builder = HttpRequestBuilder().apply {
                method = HttpMethod.Post
                // The path has no scheme, host or leading slash.
                url("community/v1/sliceModelReview/add")
                // setBody with the type argument Any records Any as the body's type info, not the
                // concrete class of body.
                if (body != null) setBody<Any>(body)
                method = HttpMethod.Post
            }
            // execute() without a block returns a response whose content has already been read, so
            // body() can still decode it afterwards. A payload that does not fit
            // BaseResponse<SliceModelReview> throws here, and runCatching turns that into a
            // failure.
            val res = HttpStatement(builder, config.httpClient).execute().body<BaseResponse<SliceModelReview>>()
            // If handle throws, runCatching makes that exception the failure and res.data is never
            // returned. If handle returns normally, data is returned even when it is null.
            handler.handle(res)
            // As the last expression of the block, this becomes the success value, so null data
            // gives a successful Result holding null, not a failure.
            res.data
        }
    }

    /**
     * Data is decoded as Boolean, so success carries a Boolean typed as Any?, or null when the
     * response has no data.
     */
    suspend fun addModelTask(body: PrintRequest?): Result<Any?> {
        val handler = config.responseHandler
        return runCatching {
            val builder = HttpRequestBuilder().apply {
                method = HttpMethod.Post
                url("community/v1/model/addModelTask")
                if (body != null) setBody<Any>(body)
                method = HttpMethod.Post
            }
            val res = HttpStatement(builder, config.httpClient).execute().body<BaseResponse<Boolean>>()
            handler.handle(res)
            res.data
        }
    }

    /**
     * The same flow as adding a review, but the data is decoded as SliceModelReviewReply, so a
     * successful call hands back the created reply object.
     */
    suspend fun addSliceModelReviewReply(body: SliceModelReviewReplyAddBody?): Result<Any?> {
        val handler = config.responseHandler
        return runCatching {
            val builder = HttpRequestBuilder().apply {
                method = HttpMethod.Post
                url("community/v1/sliceModelReviewReply/add")
                if (body != null) setBody<Any>(body)
                method = HttpMethod.Post
            }
            val res = HttpStatement(builder, config.httpClient).execute().body<BaseResponse<SliceModelReviewReply>>()
            handler.handle(res)
            res.data
        }
    }

    /**
     * DeleteMessageBody is also the request type for getSliceModelReviewById, getModelDetail,
     * getSliceModelConfigurationListByModelId and getTaskFileInfo. Changing its fields changes
     * what all of those requests send.
     */
    suspend fun deleteSliceModelReview(body: DeleteMessageBody?): Result<Any?> {
        val handler = config.responseHandler
        return runCatching {
            val builder = HttpRequestBuilder().apply {
                method = HttpMethod.Post
                url("community/v1/sliceModelReview/delete")
                if (body != null) setBody<Any>(body)
                method = HttpMethod.Post
            }
            val res = HttpStatement(builder, config.httpClient).execute().body<BaseResponse<Boolean>>()
            handler.handle(res)
            res.data
        }
    }

    /**
     * This mirrors deleteSliceModelReview with a different path. The Boolean data is returned as
     * it is, and this method draws no conclusion from true or false.
     */
    suspend fun deleteSliceModelReviewReply(body: DeleteMessageBody?): Result<Any?> {
        val handler = config.responseHandler
        return runCatching {
            val builder = HttpRequestBuilder().apply {
                method = HttpMethod.Post
                url("community/v1/sliceModelReviewReply/delete")
                if (body != null) setBody<Any>(body)
                method = HttpMethod.Post
            }
            val res = HttpStatement(builder, config.httpClient).execute().body<BaseResponse<Boolean>>()
            handler.handle(res)
            res.data
        }
    }

    /**
     * Data is decoded as SliceDislike, so the caller receives that object and not a Boolean flag.
     */
    suspend fun addSliceDislike(body: SliceDislikeAddBody?): Result<Any?> {
        val handler = config.responseHandler
        return runCatching {
            val builder = HttpRequestBuilder().apply {
                method = HttpMethod.Post
                url("community/v1/sliceDislike/add")
                if (body != null) setBody<Any>(body)
                method = HttpMethod.Post
            }
            val res = HttpStatement(builder, config.httpClient).execute().body<BaseResponse<SliceDislike>>()
            handler.handle(res)
            res.data
        }
    }

    /**
     * Only the Boolean data comes back. An edited review must be fetched again, for example
     * through getSliceModelReviewById, to see its new state.
     */
    suspend fun editSliceModelReview(body: SliceModelReviewEditBody?): Result<Any?> {
        val handler = config.responseHandler
        return runCatching {
            val builder = HttpRequestBuilder().apply {
                method = HttpMethod.Post
                url("community/v1/sliceModelReview/edit")
                if (body != null) setBody<Any>(body)
                method = HttpMethod.Post
            }
            val res = HttpStatement(builder, config.httpClient).execute().body<BaseResponse<Boolean>>()
            handler.handle(res)
            res.data
        }
    }

    /**
     * This is the reply counterpart of editSliceModelReview, with the same Boolean-only result.
     */
    suspend fun editSliceModelReviewReply(body: EditReplyCommentBody?): Result<Any?> {
        val handler = config.responseHandler
        return runCatching {
            val builder = HttpRequestBuilder().apply {
                method = HttpMethod.Post
                url("community/v1/sliceModelReviewReply/edit")
                if (body != null) setBody<Any>(body)
                method = HttpMethod.Post
            }
            val res = HttpStatement(builder, config.httpClient).execute().body<BaseResponse<Boolean>>()
            handler.handle(res)
            res.data
        }
    }

    /**
     * Data is a List<FavoriteModel>. Because element types are erased at runtime, a caller's
     * cast to List<FavoriteModel> is unchecked, and only reading elements would reveal a
     * mismatch.
     */
    suspend fun getSliceModelFavoriteList(body: UserInfoOthersRequest?): Result<Any?> {
        val handler = config.responseHandler
        return runCatching {
            val builder = HttpRequestBuilder().apply {
                method = HttpMethod.Post
                url("community/v1/sliceModelFavorite/getList")
                if (body != null) setBody<Any>(body)
                method = HttpMethod.Post
            }
            val res = HttpStatement(builder, config.httpClient).execute().body<BaseResponse<List<FavoriteModel>>>()
            handler.handle(res)
            res.data
        }
    }

    /**
     * This is a single lookup that reuses DeleteMessageBody. It decodes one SliceModelReview, so
     * missing data becomes a successful null.
     */
    suspend fun getSliceModelReviewById(body: DeleteMessageBody?): Result<Any?> {
        val handler = config.responseHandler
        return runCatching {
            val builder = HttpRequestBuilder().apply {
                method = HttpMethod.Post
                url("community/v1/sliceModelReview/get/by/id")
                if (body != null) setBody<Any>(body)
                method = HttpMethod.Post
            }
            val res = HttpStatement(builder, config.httpClient).execute().body<BaseResponse<SliceModelReview>>()
            handler.handle(res)
            res.data
        }
    }

    /**
     * Data is decoded as SliceModelReviewDetailPage. Any paging fields come from
     * SliceModelReviewDetailPageBody and pass through unchanged.
     */
    suspend fun getSliceModelReviewDetailByPage(body: SliceModelReviewDetailPageBody?): Result<Any?> {
        val handler = config.responseHandler
        return runCatching {
            val builder = HttpRequestBuilder().apply {
                method = HttpMethod.Post
                url("community/v1/sliceModelReview/getDetail/by/page")
                if (body != null) setBody<Any>(body)
                method = HttpMethod.Post
            }
            val res = HttpStatement(builder, config.httpClient).execute().body<BaseResponse<SliceModelReviewDetailPage>>()
            handler.handle(res)
            res.data
        }
    }

    /**
     * Data is a list of replies, not a page object. This method reads no total or cursor, so the
     * caller must derive the next request from the list itself.
     */
    suspend fun getSliceModelReviewReplySummaryNextPage(body: ReviewReplySummaryPageBody?): Result<Any?> {
        val handler = config.responseHandler
        return runCatching {
            val builder = HttpRequestBuilder().apply {
                method = HttpMethod.Post
                url("community/v1/sliceModelReviewReply/summary/next/page")
                if (body != null) setBody<Any>(body)
                method = HttpMethod.Post
            }
            val res = HttpStatement(builder, config.httpClient).execute().body<BaseResponse<List<SliceModelReviewReply>>>()
            handler.handle(res)
            res.data
        }
    }

    /**
     * This is the paged review listing. It decodes a SliceModelReviewPage, unlike the detail
     * variant above, which decodes SliceModelReviewDetailPage.
     */
    suspend fun getSliceModelReviewListByPage(body: SliceModelReviewPageBody?): Result<Any?> {
        val handler = config.responseHandler
        return runCatching {
            val builder = HttpRequestBuilder().apply {
                method = HttpMethod.Post
                url("community/v1/sliceModelReview/getList/by/page")
                if (body != null) setBody<Any>(body)
                method = HttpMethod.Post
            }
            val res = HttpStatement(builder, config.httpClient).execute().body<BaseResponse<SliceModelReviewPage>>()
            handler.handle(res)
            res.data
        }
    }

    /**
     * UserPageBody is also sent by getModelPageByUserId, so both endpoints take the same request
     * shape but decode different page types.
     */
    suspend fun getPublishedSliceModelConfigurationList(body: UserPageBody?): Result<Any?> {
        val handler = config.responseHandler
        return runCatching {
            val builder = HttpRequestBuilder().apply {
                method = HttpMethod.Post
                url("community/v1/sliceModelConfiguration/getPublishedList")
                if (body != null) setBody<Any>(body)
                method = HttpMethod.Post
            }
            val res = HttpStatement(builder, config.httpClient).execute().body<BaseResponse<PublishedConfigurationPage>>()
            handler.handle(res)
            res.data
        }
    }

    /**
     * Data is decoded as a list of SliceModelLabel, and the filter comes entirely from
     * SliceModelLabelListBody.
     */
    suspend fun getSliceModelLabelList(body: SliceModelLabelListBody?): Result<Any?> {
        val handler = config.responseHandler
        return runCatching {
            val builder = HttpRequestBuilder().apply {
                method = HttpMethod.Post
                url("community/v1/sliceModelLabel/getList")
                if (body != null) setBody<Any>(body)
                method = HttpMethod.Post
            }
            val res = HttpStatement(builder, config.httpClient).execute().body<BaseResponse<List<SliceModelLabel>>>()
            handler.handle(res)
            res.data
        }
    }

    /**
     * The path is the same as in getModelPagePublicByQuery. The two methods differ only in request
     * body type, PublicModelPageBody here and SearchBody there, and both decode ModelInfo.
     */
    suspend fun getModelPagePublic(body: PublicModelPageBody?): Result<Any?> {
        val handler = config.responseHandler
        return runCatching {
            val builder = HttpRequestBuilder().apply {
                method = HttpMethod.Post
                url("community/v1/sliceModel/getModelPagePublic")
                if (body != null) setBody<Any>(body)
                method = HttpMethod.Post
            }
            val res = HttpStatement(builder, config.httpClient).execute().body<BaseResponse<ModelInfo>>()
            handler.handle(res)
            res.data
        }
    }

    /**
     * Like getModelPagePublic, this decodes ModelInfo, but it posts to a different path with
     * a UserPageBody.
     */
    suspend fun getModelPageByUserId(body: UserPageBody?): Result<Any?> {
        val handler = config.responseHandler
        return runCatching {
            val builder = HttpRequestBuilder().apply {
                method = HttpMethod.Post
                url("community/v1/sliceModel/getModelPageByUserId")
                if (body != null) setBody<Any>(body)
                method = HttpMethod.Post
            }
            val res = HttpStatement(builder, config.httpClient).execute().body<BaseResponse<ModelInfo>>()
            handler.handle(res)
            res.data
        }
    }

    /**
     * Data is a list of SliceModel taken straight from the response. This method neither filters
     * nor orders it.
     */
    suspend fun getSimilarSliceModels(body: SimilarModelsBody?): Result<Any?> {
        val handler = config.responseHandler
        return runCatching {
            val builder = HttpRequestBuilder().apply {
                method = HttpMethod.Post
                url("community/v1/sliceModel/id/similar")
                if (body != null) setBody<Any>(body)
                method = HttpMethod.Post
            }
            val res = HttpStatement(builder, config.httpClient).execute().body<BaseResponse<List<SliceModel>>>()
            handler.handle(res)
            res.data
        }
    }

    /**
     * This is the only method without a parameter. It always sends a body, so unlike the others
     * there is no path that posts without one.
     */
    suspend fun getSliceClassifyList(): Result<Any?> {
        // An EmptyBody instance is created on every call, outside runCatching, before the request
        // is built.
        val body = EmptyBody()
        val handler = config.responseHandler
        return runCatching {
            val builder = HttpRequestBuilder().apply {
                method = HttpMethod.Post
                url("community/v1/sliceClassify/getList")
                setBody<Any>(body)
                method = HttpMethod.Post
            }
            val res = HttpStatement(builder, config.httpClient).execute().body<BaseResponse<List<SliceClassify>>>()
            handler.handle(res)
            res.data
        }
    }

    /**
     * This reuses DeleteMessageBody as the lookup key and decodes a single SliceModel.
     */
    suspend fun getModelDetail(body: DeleteMessageBody?): Result<Any?> {
        val handler = config.responseHandler
        return runCatching {
            val builder = HttpRequestBuilder().apply {
                method = HttpMethod.Post
                url("community/v1/sliceModel/getModelDetail")
                if (body != null) setBody<Any>(body)
                method = HttpMethod.Post
            }
            val res = HttpStatement(builder, config.httpClient).execute().body<BaseResponse<SliceModel>>()
            handler.handle(res)
            res.data
        }
    }

    /**
     * This takes the same request type as getModelDetail but decodes a list of
     * SliceModelConfiguration instead of one model.
     */
    @JvmName("getSliceModelConfigurationListByModelId")
    suspend fun getSliceModelConfigurationListByModelId(body: DeleteMessageBody?): Result<Any?> {
        val handler = config.responseHandler
        return runCatching {
            val builder = HttpRequestBuilder().apply {
                method = HttpMethod.Post
                url("community/v1/sliceModelConfiguration/getListByModelId")
                if (body != null) setBody<Any>(body)
                method = HttpMethod.Post
            }
            val res = HttpStatement(builder, config.httpClient).execute().body<BaseResponse<List<SliceModelConfiguration>>>()
            handler.handle(res)
            res.data
        }
    }

    /**
     * Data is a list of ReportCategory, and the request shape comes from ReportCategoryListBody.
     */
    suspend fun getReportCategoryList(body: ReportCategoryListBody?): Result<Any?> {
        val handler = config.responseHandler
        return runCatching {
            val builder = HttpRequestBuilder().apply {
                method = HttpMethod.Post
                url("community/v1/reportCategory/list")
                if (body != null) setBody<Any>(body)
                method = HttpMethod.Post
            }
            val res = HttpStatement(builder, config.httpClient).execute().body<BaseResponse<List<ReportCategory>>>()
            handler.handle(res)
            res.data
        }
    }

    /**
     * This posts to a task path rather than a slice-model path, but still decodes through
     * BaseResponse, here with TaskFileInfo data.
     */
    suspend fun getTaskFileInfo(body: DeleteMessageBody?): Result<Any?> {
        val handler = config.responseHandler
        return runCatching {
            val builder = HttpRequestBuilder().apply {
                method = HttpMethod.Post
                url("community/v1/task/file/info")
                if (body != null) setBody<Any>(body)
                method = HttpMethod.Post
            }
            val res = HttpStatement(builder, config.httpClient).execute().body<BaseResponse<TaskFileInfo>>()
            handler.handle(res)
            res.data
        }
    }

    /**
     * Data is decoded as LikeResult rather than Boolean, so the caller gets whatever that object
     * carries back from the like request.
     */
    suspend fun likeSliceModelRecord(body: SliceModelLikeBody?): Result<Any?> {
        val handler = config.responseHandler
        return runCatching {
            val builder = HttpRequestBuilder().apply {
                method = HttpMethod.Post
                url("community/v1/sliceModelLikeRecord/like")
                if (body != null) setBody<Any>(body)
                method = HttpMethod.Post
            }
            val res = HttpStatement(builder, config.httpClient).execute().body<BaseResponse<LikeResult>>()
            handler.handle(res)
            res.data
        }
    }

    /**
     * This returns the Boolean data. Building the report body, for example choosing one of the
     * categories from getReportCategoryList, is left to the caller.
     */
    @JvmName("addReport")
    suspend fun addReport(body: ReportAddBody?): Result<Any?> {
        val handler = config.responseHandler
        return runCatching {
            val builder = HttpRequestBuilder().apply {
                method = HttpMethod.Post
                url("community/v1/report/add")
                if (body != null) setBody<Any>(body)
                method = HttpMethod.Post
            }
            val res = HttpStatement(builder, config.httpClient).execute().body<BaseResponse<Boolean>>()
            handler.handle(res)
            res.data
        }
    }

    /**
     * This posts a SearchBody to the public model page path used by getModelPagePublic. The
     * decoded ModelInfo is returned the same way.
     */
    suspend fun getModelPagePublicByQuery(body: SearchBody?): Result<Any?> {
        val handler = config.responseHandler
        return runCatching {
            val builder = HttpRequestBuilder().apply {
                method = HttpMethod.Post
                url("community/v1/sliceModel/getModelPagePublic")
                if (body != null) setBody<Any>(body)
                method = HttpMethod.Post
            }
            val res = HttpStatement(builder, config.httpClient).execute().body<BaseResponse<ModelInfo>>()
            handler.handle(res)
            res.data
        }
    }
}
