/*
 * Wraps community-service HTTP endpoints as suspend functions that return a Kotlin Result instead
 * of throwing. Each call reads the HTTP client and response handler from the ApiClientHolder,
 * builds a fresh POST request to a relative path, and attaches a body. It decodes the reply as a
 * BaseResponse of the expected type and passes that envelope to the response handler. Only after
 * that does it wrap the envelope's data in Result.success. Any Throwable raised along the way,
 * whether from building, sending, decoding or the handler, comes back as Result.failure, and the
 * class keeps no state of its own between calls.
 */
package unnamed

import io.ktor.client.call.body
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.request
import io.ktor.client.request.setBody
import io.ktor.client.request.url
import io.ktor.http.HttpMethod

/**
 * The holder is read again inside every call rather than copied here, so if its client or handler
 * are replaced, the next request uses the new ones.
 */
class CommunityApi(val context: ApiClientHolder) {
    /**
     * Takes no input and posts a freshly created EmptyBody() to user/info, so a serialized object
     * is always sent; the envelope's data comes back typed as UserInfo.
     */
    suspend fun getUserInfo(): Result<UserInfo> {
        try {
            // Both dependencies are read inside the try, so an exception while obtaining them also
            // ends up as Result.failure rather than escaping to the caller.
            val httpClient = context.httpClient
            val responseHandler = context.responseHandler
            // A new builder per call keeps requests from sharing headers or bodies; the method is
            // set to POST here and again after the body, and both assignments give the same value.
            val request = HttpRequestBuilder()
            request.method = HttpMethod.Post

            request.url("community/v1/user/info")
            // setBody<Any> records Any as the declared body type rather than EmptyBody's own
            // class, so how the object is turned into bytes depends on the client's configuration.
            request.setBody<Any>(EmptyBody())
            request.method = HttpMethod.Post
            // The type argument of body() is inferred from the declared variable type, which tells
            // the reified decoder to parse the reply as BaseResponse<UserInfo>.
            val response: BaseResponse<UserInfo> = httpClient.request(request).body()
            // The handler sees the whole envelope before its data is used; if it throws, control
            // jumps to the catch, so the caller gets a failure instead of the data.
            responseHandler.handle(response)
            // Example: if the handler returns normally, the caller gets success(data); if it
            // throws an IllegalStateException, isFailure is true and exceptionOrNull() returns
            // that same exception.
            return Result.success(response.data)

        } catch (e: Throwable) {
            // 捕获异常并转为 Result
            return Result.failure(e)
        }
    }

    /**
     * Posts to sliceCollect/add and returns the Boolean carried in the envelope.
     */
    suspend fun addCollect(addCollectRequest: AddCollectRequest?): Result<Boolean> {
        try {
            val httpClient = context.httpClient
            val responseHandler = context.responseHandler
            val request = HttpRequestBuilder()
            request.method = HttpMethod.Post

            request.url("community/v1/sliceCollect/add")
            // With a null request no setBody call is made, so the POST goes out with Ktor's
            // default empty content instead of a serialized object; every method below that takes
            // a nullable request behaves the same way.
            if (addCollectRequest != null) {
                request.setBody<Any>(addCollectRequest)
            }
            request.method = HttpMethod.Post
            val response: BaseResponse<Boolean> = httpClient.request(request).body()
            responseHandler.handle(response)
            return Result.success(response.data)

        } catch (e: Throwable) {
            // 捕获异常并转为 Result
            return Result.failure(e)
        }
    }

    /**
     * Posts to sliceCollect/default/add and decodes the reply as a CollectItem; the id is always
     * wrapped, so a body is sent even when slicePrintSettingId is null.
     */
    suspend fun addDefaultCollect(slicePrintSettingId: String?): Result<CollectItem> {
        // The body is built before the try, so an exception from the DefaultCollectRequest
        // constructor would reach the caller directly instead of becoming a failure Result.
        val defaultCollectBody = DefaultCollectRequest(slicePrintSettingId)
        try {
            val httpClient = context.httpClient
            val responseHandler = context.responseHandler
            val request = HttpRequestBuilder()
            request.method = HttpMethod.Post

            request.url("community/v1/sliceCollect/default/add")
            request.setBody<Any>(defaultCollectBody)

            request.method = HttpMethod.Post
            val response: BaseResponse<CollectItem> = httpClient.request(request).body()
            responseHandler.handle(response)
            return Result.success(response.data)

        } catch (e: Throwable) {
            // 捕获异常并转为 Result
            return Result.failure(e)
        }
    }

    /**
     * Posts a FavoriteRequest to sliceModelFavorite/add; a null argument sends no body, as in
     * addCollect.
     */
    suspend fun addFavoriteModel(addFavoriteList: FavoriteRequest?): Result<Boolean> {
        try {
            val httpClient = context.httpClient
            val responseHandler = context.responseHandler
            val request = HttpRequestBuilder()
            request.method = HttpMethod.Post

            request.url("community/v1/sliceModelFavorite/add")
            if (addFavoriteList != null) {
                request.setBody<Any>(addFavoriteList)
            }
            request.method = HttpMethod.Post
            val response: BaseResponse<Boolean> = httpClient.request(request).body()
            responseHandler.handle(response)
            return Result.success(response.data)

        } catch (e: Throwable) {
            // 捕获异常并转为 Result
            return Result.failure(e)
        }
    }

    /**
     * Like getUserInfo and logout, takes no input, posts a new EmptyBody() to user/delete and
     * returns the envelope's Boolean.
     */
    suspend fun deleteUser(): Result<Boolean> {
        try {
            val httpClient = context.httpClient
            val responseHandler = context.responseHandler
            val request = HttpRequestBuilder()
            request.method = HttpMethod.Post

            request.url("community/v1/user/delete")
            request.setBody<Any>(EmptyBody())
            request.method = HttpMethod.Post
            val response: BaseResponse<Boolean> = httpClient.request(request).body()
            responseHandler.handle(response)
            return Result.success(response.data)

        } catch (e: Throwable) {
            // 捕获异常并转为 Result
            return Result.failure(e)
        }
    }

    /**
     * Posts to user/login/code; the decoded LoginResult is returned as is and nothing from it is
     * stored in this class, so keeping any of it is up to the caller.
     */
    suspend fun loginByCode(loginCodeReq: LoginCodeRequest?): Result<LoginResult> {
        try {
            val httpClient = context.httpClient
            val responseHandler = context.responseHandler
            val request = HttpRequestBuilder()
            request.method = HttpMethod.Post

            request.url("community/v1/user/login/code")
            if (loginCodeReq != null) {
                request.setBody<Any>(loginCodeReq)
            }
            request.method = HttpMethod.Post
            val response: BaseResponse<LoginResult> = httpClient.request(request).body()
            responseHandler.handle(response)
            return Result.success(response.data)

        } catch (e: Throwable) {
            // 捕获异常并转为 Result
            return Result.failure(e)
        }
    }

    /**
     * Posts to community/v1/user/login, the same path loginWithPassword uses; the two differ only
     * in the Kotlin type of the body they send.
     */
    suspend fun login(loginReq: LoginRequest?): Result<LoginResult> {
        try {
            val httpClient = context.httpClient
            val responseHandler = context.responseHandler
            val request = HttpRequestBuilder()
            request.method = HttpMethod.Post

            request.url("community/v1/user/login")
            if (loginReq != null) {
                request.setBody<Any>(loginReq)
            }
            request.method = HttpMethod.Post
            val response: BaseResponse<LoginResult> = httpClient.request(request).body()
            responseHandler.handle(response)
            return Result.success(response.data)

        } catch (e: Throwable) {
            // 捕获异常并转为 Result
            return Result.failure(e)
        }
    }

    /**
     * Uses its own login/phone path with a LoginPhoneRequest body and returns the same LoginResult
     * type as the other login calls.
     */
    suspend fun loginByPhone(loginPhoneReq: LoginPhoneRequest?): Result<LoginResult> {
        try {
            val httpClient = context.httpClient
            val responseHandler = context.responseHandler
            val request = HttpRequestBuilder()
            request.method = HttpMethod.Post

            request.url("community/v1/user/login/phone")
            if (loginPhoneReq != null) {
                request.setBody<Any>(loginPhoneReq)
            }
            request.method = HttpMethod.Post
            val response: BaseResponse<LoginResult> = httpClient.request(request).body()
            responseHandler.handle(response)
            return Result.success(response.data)

        } catch (e: Throwable) {
            // 捕获异常并转为 Result
            return Result.failure(e)
        }
    }

    /**
     * Shares the user/login path with login, so any change to that endpoint's contract affects
     * both methods at once.
     */
    suspend fun loginWithPassword(loginPasswordReq: LoginPasswordRequest?): Result<LoginResult> {
        try {
            val httpClient = context.httpClient
            val responseHandler = context.responseHandler
            val request = HttpRequestBuilder()
            request.method = HttpMethod.Post

            request.url("community/v1/user/login")
            if (loginPasswordReq != null) {
                request.setBody<Any>(loginPasswordReq)
            }
            request.method = HttpMethod.Post
            val response: BaseResponse<LoginResult> = httpClient.request(request).body()
            responseHandler.handle(response)
            return Result.success(response.data)

        } catch (e: Throwable) {
            // 捕获异常并转为 Result
            return Result.failure(e)
        }
    }

    /**
     * Posts an EmptyBody() to user/logout and returns the server's Boolean; no local state is
     * cleared here, because this class holds none.
     */
    suspend fun logout(): Result<Boolean> {
        try {
            val httpClient = context.httpClient
            val responseHandler = context.responseHandler
            val request = HttpRequestBuilder()
            request.method = HttpMethod.Post

            request.url("community/v1/user/logout")
            request.setBody<Any>(EmptyBody())
            request.method = HttpMethod.Post
            val response: BaseResponse<Boolean> = httpClient.request(request).body()
            responseHandler.handle(response)
            return Result.success(response.data)

        } catch (e: Throwable) {
            // 捕获异常并转为 Result
            return Result.failure(e)
        }
    }

    /**
     * Posts a RegisterRequest to user/register; it does not call sendRegisterCode or
     * validateRegisterCode itself, so any order among these calls is left to the caller.
     */
    suspend fun register(registerReq: RegisterRequest?): Result<Boolean> {
        try {
            val httpClient = context.httpClient
            val responseHandler = context.responseHandler
            val request = HttpRequestBuilder()
            request.method = HttpMethod.Post

            request.url("community/v1/user/register")
            if (registerReq != null) {
                request.setBody<Any>(registerReq)
            }
            request.method = HttpMethod.Post
            val response: BaseResponse<Boolean> = httpClient.request(request).body()
            responseHandler.handle(response)
            return Result.success(response.data)

        } catch (e: Throwable) {
            // 捕获异常并转为 Result
            return Result.failure(e)
        }
    }

    /**
     * The reply is decoded as BaseResponse<List<FavoriteModel>>; the element type is kept because
     * body() is reified on the full declared type.
     */
    suspend fun getFavoriteList(favoriteListReq: FavoriteListRequest?): Result<List<FavoriteModel>> {
        try {
            val httpClient = context.httpClient
            val responseHandler = context.responseHandler
            val request = HttpRequestBuilder()
            request.method = HttpMethod.Post

            request.url("community/v1/sliceModelFavorite/getList")
            if (favoriteListReq != null) {
                request.setBody<Any>(favoriteListReq)
            }
            request.method = HttpMethod.Post
            val response: BaseResponse<List<FavoriteModel>> = httpClient.request(request).body()
            responseHandler.handle(response)
            return Result.success(response.data)

        } catch (e: Throwable) {
            // 捕获异常并转为 Result
            return Result.failure(e)
        }
    }

    /**
     * The JVM name given here matches the Kotlin name, so Java callers see the same method name
     * they would see without the annotation.
     */
    @JvmName("getFollowedUserIds")
    suspend fun getFollowedUserIds(): Result<FollowedUserIds> {
        try {
            val httpClient = context.httpClient
            val responseHandler = context.responseHandler
            val request = HttpRequestBuilder()
            request.method = HttpMethod.Post

            request.url("community/v1/userRelation/getFollowedUserIds")
            request.setBody<Any>(EmptyBody())
            request.method = HttpMethod.Post
            val response: BaseResponse<FollowedUserIds> = httpClient.request(request).body()
            responseHandler.handle(response)
            return Result.success(response.data)

        } catch (e: Throwable) {
            // 捕获异常并转为 Result
            return Result.failure(e)
        }
    }

    /**
     * Returns the same UserInfo type as getUserInfo but uses the user/info/others path and sends a
     * UserInfoOthersRequest body when one is given.
     */
    suspend fun getOtherUserInfo(userInfoOthersReq: UserInfoOthersRequest?): Result<UserInfo> {
        try {
            val httpClient = context.httpClient
            val responseHandler = context.responseHandler
            val request = HttpRequestBuilder()
            request.method = HttpMethod.Post

            request.url("community/v1/user/info/others")
            if (userInfoOthersReq != null) {
                request.setBody<Any>(userInfoOthersReq)
            }
            request.method = HttpMethod.Post
            val response: BaseResponse<UserInfo> = httpClient.request(request).body()
            responseHandler.handle(response)
            return Result.success(response.data)

        } catch (e: Throwable) {
            // 捕获异常并转为 Result
            return Result.failure(e)
        }
    }

    /**
     * Reuses UserInfoOthersRequest as its body but posts to the sliceModelConfiguration statistics
     * path and decodes a UserStatistics object.
     */
    suspend fun getUserStatistics(userInfoOthersReq: UserInfoOthersRequest?): Result<UserStatistics> {
        try {
            val httpClient = context.httpClient
            val responseHandler = context.responseHandler
            val request = HttpRequestBuilder()
            request.method = HttpMethod.Post

            request.url("community/v1/sliceModelConfiguration/getUserModelStatistics")
            if (userInfoOthersReq != null) {
                request.setBody<Any>(userInfoOthersReq)
            }
            request.method = HttpMethod.Post
            val response: BaseResponse<UserStatistics> = httpClient.request(request).body()
            responseHandler.handle(response)
            return Result.success(response.data)

        } catch (e: Throwable) {
            // 捕获异常并转为 Result
            return Result.failure(e)
        }
    }

    /**
     * Posts a SendCodeRequest to register/send-code; validateRegisterCode takes the same request
     * type, posts to this path plus /validate, and also decodes a RegisterCode.
     */
    suspend fun sendRegisterCode(sendCodeReq: SendCodeRequest?): Result<RegisterCode> {
        try {
            val httpClient = context.httpClient
            val responseHandler = context.responseHandler
            val request = HttpRequestBuilder()
            request.method = HttpMethod.Post

            request.url("community/v1/user/register/send-code")
            if (sendCodeReq != null) {
                request.setBody<Any>(sendCodeReq)
            }
            request.method = HttpMethod.Post
            val response: BaseResponse<RegisterCode> = httpClient.request(request).body()
            responseHandler.handle(response)
            return Result.success(response.data)

        } catch (e: Throwable) {
            // 捕获异常并转为 Result
            return Result.failure(e)
        }
    }

    /**
     * Wraps userId in a FollowBody before the try, so as in addDefaultCollect a body is always
     * sent, even for a null id, and a constructor exception would escape uncaught.
     */
    suspend fun followUser(userId: String?): Result<Boolean> {
        val followBody = FollowBody(userId)
        try {
            val httpClient = context.httpClient
            val responseHandler = context.responseHandler
            val request = HttpRequestBuilder()
            request.method = HttpMethod.Post

            request.url("community/v1/userRelation/follow")
            request.setBody<Any>(followBody)
            request.method = HttpMethod.Post
            val response: BaseResponse<Boolean> = httpClient.request(request).body()
            responseHandler.handle(response)
            return Result.success(response.data)

        } catch (e: Throwable) {
            // 捕获异常并转为 Result
            return Result.failure(e)
        }
    }

    /**
     * Posts to user/reset/password, the same path resetPasswordWithCode uses; only the request
     * type differs.
     */
    suspend fun resetPassword(resetReq: ResetPasswordRequest?): Result<Boolean> {
        try {
            val httpClient = context.httpClient
            val responseHandler = context.responseHandler
            val request = HttpRequestBuilder()
            request.method = HttpMethod.Post

            request.url("community/v1/user/reset/password")
            if (resetReq != null) {
                request.setBody<Any>(resetReq)
            }
            request.method = HttpMethod.Post
            val response: BaseResponse<Boolean> = httpClient.request(request).body()
            responseHandler.handle(response)
            return Result.success(response.data)

        } catch (e: Throwable) {
            // 捕获异常并转为 Result
            return Result.failure(e)
        }
    }

    /**
     * Sends a ResetPasswordCodeRequest to the shared reset/password path and returns the
     * envelope's Boolean.
     */
    suspend fun resetPasswordWithCode(resetReq: ResetPasswordCodeRequest?): Result<Boolean> {
        try {
            val httpClient = context.httpClient
            val responseHandler = context.responseHandler
            val request = HttpRequestBuilder()
            request.method = HttpMethod.Post

            request.url("community/v1/user/reset/password")
            if (resetReq != null) {
                request.setBody<Any>(resetReq)
            }
            request.method = HttpMethod.Post
            val response: BaseResponse<Boolean> = httpClient.request(request).body()
            responseHandler.handle(response)
            return Result.success(response.data)

        } catch (e: Throwable) {
            // 捕获异常并转为 Result
            return Result.failure(e)
        }
    }

    /**
     * Posts to register/send/smsCode and decodes an SmsResult; validateSmsCode uses the same
     * request type on this path plus /validate.
     */
    suspend fun sendSmsCode(smsReq: SmsCodeRequest?): Result<SmsResult> {
        try {
            val httpClient = context.httpClient
            val responseHandler = context.responseHandler
            val request = HttpRequestBuilder()
            request.method = HttpMethod.Post

            request.url("community/v1/user/register/send/smsCode")
            if (smsReq != null) {
                request.setBody<Any>(smsReq)
            }
            request.method = HttpMethod.Post
            val response: BaseResponse<SmsResult> = httpClient.request(request).body()
            responseHandler.handle(response)
            return Result.success(response.data)

        } catch (e: Throwable) {
            // 捕获异常并转为 Result
            return Result.failure(e)
        }
    }

    /**
     * Posts an UpdateEmailRequest to user/update/email and returns the envelope's Boolean.
     */
    suspend fun updateEmail(emailReq: UpdateEmailRequest?): Result<Boolean> {
        try {
            val httpClient = context.httpClient
            val responseHandler = context.responseHandler
            val request = HttpRequestBuilder()
            request.method = HttpMethod.Post

            request.url("community/v1/user/update/email")
            if (emailReq != null) {
                request.setBody<Any>(emailReq)
            }
            request.method = HttpMethod.Post
            val response: BaseResponse<Boolean> = httpClient.request(request).body()
            responseHandler.handle(response)
            return Result.success(response.data)

        } catch (e: Throwable) {
            // 捕获异常并转为 Result
            return Result.failure(e)
        }
    }

    /**
     * The request type is UpdatePwd; like the other update calls, a null value sends no body to
     * user/update/password.
     */
    suspend fun updatePassword(updatePasswordReq: UpdatePwd?): Result<Boolean> {
        try {
            val httpClient = context.httpClient
            val responseHandler = context.responseHandler
            val request = HttpRequestBuilder()
            request.method = HttpMethod.Post

            request.url("community/v1/user/update/password")
            if (updatePasswordReq != null) {
                request.setBody<Any>(updatePasswordReq)
            }
            request.method = HttpMethod.Post
            val response: BaseResponse<Boolean> = httpClient.request(request).body()
            responseHandler.handle(response)
            return Result.success(response.data)

        } catch (e: Throwable) {
            // 捕获异常并转为 Result
            return Result.failure(e)
        }
    }

    /**
     * Posts an UpdatePhoneRequest to user/update/phone and returns the envelope's Boolean.
     */
    suspend fun updatePhone(updatePhoneReq: UpdatePhoneRequest?): Result<Boolean> {
        try {
            val httpClient = context.httpClient
            val responseHandler = context.responseHandler
            val request = HttpRequestBuilder()
            request.method = HttpMethod.Post

            request.url("community/v1/user/update/phone")
            if (updatePhoneReq != null) {
                request.setBody<Any>(updatePhoneReq)
            }
            request.method = HttpMethod.Post
            val response: BaseResponse<Boolean> = httpClient.request(request).body()
            responseHandler.handle(response)
            return Result.success(response.data)

        } catch (e: Throwable) {
            // 捕获异常并转为 Result
            return Result.failure(e)
        }
    }

    /**
     * Posts to user/info/update, the same path updateUserProfile uses, with an
     * UpdateUserInfoRequest body.
     */
    suspend fun updateUserInfo(updateUserReq: UpdateUserInfoRequest?): Result<Boolean> {
        try {
            val httpClient = context.httpClient
            val responseHandler = context.responseHandler
            val request = HttpRequestBuilder()
            request.method = HttpMethod.Post

            request.url("community/v1/user/info/update")
            if (updateUserReq != null) {
                request.setBody<Any>(updateUserReq)
            }
            request.method = HttpMethod.Post
            val response: BaseResponse<Boolean> = httpClient.request(request).body()
            responseHandler.handle(response)
            return Result.success(response.data)

        } catch (e: Throwable) {
            // 捕获异常并转为 Result
            return Result.failure(e)
        }
    }

    /**
     * Shares user/info/update with updateUserInfo but sends an UpdateUserProfileRequest; both
     * decode a Boolean.
     */
    suspend fun updateUserProfile(updateReq: UpdateUserProfileRequest?): Result<Boolean> {
        try {
            val httpClient = context.httpClient
            val responseHandler = context.responseHandler
            val request = HttpRequestBuilder()
            request.method = HttpMethod.Post

            request.url("community/v1/user/info/update")
            if (updateReq != null) {
                request.setBody<Any>(updateReq)
            }
            request.method = HttpMethod.Post
            val response: BaseResponse<Boolean> = httpClient.request(request).body()
            responseHandler.handle(response)
            return Result.success(response.data)

        } catch (e: Throwable) {
            // 捕获异常并转为 Result
            return Result.failure(e)
        }
    }

    /**
     * The parameter is already named request, so the builder is named req here; the reply is
     * decoded as a RegisterCode, as in sendRegisterCode.
     */
    suspend fun validateRegisterCode(request: SendCodeRequest?): Result<RegisterCode> {
        try {
            val httpClient = context.httpClient
            val responseHandler = context.responseHandler
            val req = HttpRequestBuilder()
            req.method = HttpMethod.Post

            req.url("community/v1/user/register/send-code/validate")
            if (request != null) {
                req.setBody<Any>(request)
            }
            req.method = HttpMethod.Post
            val response: BaseResponse<RegisterCode> = httpClient.request(req).body()
            responseHandler.handle(response)
            return Result.success(response.data)

        } catch (e: Throwable) {
            // 捕获异常并转为 Result
            return Result.failure(e)
        }
    }

    /**
     * Posts an SmsCodeRequest to the smsCode validate path and decodes an SmsResult, mirroring
     * sendSmsCode.
     */
    suspend fun validateSmsCode(request: SmsCodeRequest?): Result<SmsResult> {
        try {
            val httpClient = context.httpClient
            val responseHandler = context.responseHandler
            val req = HttpRequestBuilder()
            req.method = HttpMethod.Post

            req.url("community/v1/user/register/send/smsCode/validate")
            if (request != null) {
                req.setBody<Any>(request)
            }
            req.method = HttpMethod.Post
            val response: BaseResponse<SmsResult> = httpClient.request(req).body()
            responseHandler.handle(response)
            return Result.success(response.data)

        } catch (e: Throwable) {
            // 捕获异常并转为 Result
            return Result.failure(e)
        }
    }
    /**
     * Asks whether a newer app than [request]'s version is out. The first commit has the
     * answer's model (AppUpdateInfo) but not this path; it is ours, shaped like the others.
     */
    suspend fun checkAppUpdate(request: AppUpdateRequest): Result<AppUpdateInfo> {
        // The request is non-null here, so a body is always attached; the method is set once, and
        // the holder's client and handler are read inline instead of into locals.
        try {
            val req = HttpRequestBuilder()
            req.method = HttpMethod.Post
            req.url("community/v1/app/version/check")
            req.setBody<Any>(request)
            // The declared type makes body() decode the envelope as BaseResponse<AppUpdateInfo>.
            val response: BaseResponse<AppUpdateInfo> = context.httpClient.request(req).body()
            // As in the other calls, the handler runs before data is read, so a throw here means
            // the caller never sees the update info.
            context.responseHandler.handle(response)
            return Result.success(response.data)
        } catch (e: Throwable) {
            return Result.failure(e)
        }
    }
    /** The user guide's video tutorials; the first commit has WebVideo but not this path, which is ours. */
    suspend fun guideVideos(): Result<List<WebVideo>> = guideCall("community/v1/guide/video/list", EmptyBody())

    /** A guide's PDF manuals (FetchVideoPdfList); the path is ours, as above. */
    suspend fun guidePdfs(request: GuidePdfRequest): Result<PdfList> = guideCall("community/v1/guide/pdf/list", request)

    /**
     * T must be reified because body() needs the full type BaseResponse<T> where it is called;
     * with a non-reified T this line would not compile. Since the function is private and inline,
     * its code is copied into guideVideos, which passes EmptyBody() and expects a List<WebVideo>,
     * and into guidePdfs, which passes a GuidePdfRequest and expects a PdfList.
     */
    private suspend inline fun <reified T> guideCall(path: String, body: Any): Result<T> {
        try {
            val req = HttpRequestBuilder()
            req.method = HttpMethod.Post
            req.url(path)
            req.setBody<Any>(body)
            // T is fixed by each caller's declared return type, so one helper decodes both the
            // video list and the PDF list.
            val response: BaseResponse<T> = context.httpClient.request(req).body()
            context.responseHandler.handle(response)
            return Result.success(response.data)
        } catch (e: Throwable) {
            // This catch covers building, sending, decoding and the handler, so both guide methods
            // always return a Result instead of throwing.
            return Result.failure(e)
        }
    }
}
