/*
 * Wraps the work-order endpoints as suspend functions. Each one builds a single HTTP request on
 * the client read from config at call time, decodes the reply as a BaseResponse of the expected
 * data type, and passes it to config.responseHandler before returning its data inside a Result.
 * Most calls are POST with an optional body, getAllFilaments is GET, and the two property-list
 * calls always send a fresh EmptyBody. The methods keep no state of their own beyond config, so
 * they can be called in any order.
 */
package unnamed

import io.ktor.client.call.body
import io.ktor.client.request.request
import io.ktor.client.request.setBody
import io.ktor.client.request.url
import io.ktor.http.HttpMethod

/**
 * 工單相關接口的請求封裝。
 */
class WorkOrderService(val config: ApiClientHolder) {
    /**
     * Every call here reports failures as a Result instead of throwing. Transport errors, body
     * decoding errors and anything responseHandler.handle throws all land in the failure branch. Reading
     * config.httpClient happens outside runCatching, so an error there reaches the caller directly.
     */
    suspend fun checkWorkOrder(body: CheckWorkOrderBody?): Result<Boolean> {
        val httpClient = config.httpClient

        return runCatching {
            val httpResponse = httpClient.request {
                method = HttpMethod.Post
                url("community/v1/work/order/model/check")
                // With a null body no setBody call is made, so the POST goes out without a body
                // set by this method.
                if (body != null) {
                    // The reified type argument is Any, so the type info handed to serialization
                    // is Any rather than the body's own class.
                    setBody<Any>(body)
                }
                method = HttpMethod.Post
            }
            val response = httpResponse.body<BaseResponse<Boolean>>()
            // handle runs before data is read, so a response it rejects by throwing turns into a
            // failure Result and its data is never returned.
            config.responseHandler.handle(response)
            response.data
        }
    }

    /**
     * Same request flow as checkWorkOrder against the completed path; the returned Boolean is
     * whatever the server puts in the envelope's data.
     */
    suspend fun completeWorkOrder(body: WorkOrderIdBody?): Result<Boolean> {
        val httpClient = config.httpClient

        return runCatching {
            val httpResponse = httpClient.request {
                method = HttpMethod.Post
                url("community/v1/work/order/completed")
                if (body != null) {
                    setBody<Any>(body)
                }
                method = HttpMethod.Post
            }
            val response = httpResponse.body<BaseResponse<Boolean>>()
            config.responseHandler.handle(response)
            response.data
        }
    }

    /**
     * Returns the WorkOrderCreateResult decoded from the envelope's data; a null body still sends
     * the POST, just without a body set here.
     */
    suspend fun createWorkOrder(body: CreateWorkOrderBody?): Result<WorkOrderCreateResult> {
        val httpClient = config.httpClient
        
        return runCatching {
            val httpResponse = httpClient.request {
                method = HttpMethod.Post
                url("community/v1/work/order/create")
                if (body != null) {
                    setBody<Any>(body)
                }
                method = HttpMethod.Post
            }
            val response = httpResponse.body<BaseResponse<WorkOrderCreateResult>>()
            config.responseHandler.handle(response)
            response.data
        }
    }

    suspend fun getAreaPropertiesList(): Result<List<AreaProperty>> {
        // EmptyBody is built before runCatching, so an exception from its construction reaches the
        // caller instead of the Result.
        val body = EmptyBody()
        val httpClient = config.httpClient
        
        return runCatching {
            val httpResponse = httpClient.request {
                method = HttpMethod.Post
                // This path and the other property and category lists sit under backend/v1, while
                // the per-order actions use community/v1.
                url("backend/v1/work/order/area/properties/list")
                // Unlike the nullable-body methods, a body is always set here.
                setBody<Any>(body)
                method = HttpMethod.Post
            }
            val response = httpResponse.body<BaseResponse<List<AreaProperty>>>()
            config.responseHandler.handle(response)
            response.data
        }
    }

    suspend fun getAllFilaments(): Result<List<Filament>> {
        val httpClient = config.httpClient
        
        return runCatching {
            val httpResponse = httpClient.request {
                url("community/v1/work/order/filament/all")
                // This is the only GET request in the class, and no body is set for it.
                method = HttpMethod.Get
            }
            val response = httpResponse.body<BaseResponse<List<Filament>>>()
            config.responseHandler.handle(response)
            response.data
        }
    }

    suspend fun getModelPropertiesList(): Result<List<ModelProperty>> {
        val body = EmptyBody()
        val httpClient = config.httpClient
        
        return runCatching {
            val httpResponse = httpClient.request {
                method = HttpMethod.Post
                // Same shape as getAreaPropertiesList, differing only in path and in decoding a
                // list of ModelProperty.
                url("backend/v1/work/order/model/properties/list")
                setBody<Any>(body)
                method = HttpMethod.Post
            }
            val response = httpResponse.body<BaseResponse<List<ModelProperty>>>()
            config.responseHandler.handle(response)
            response.data
        }
    }

    /**
     * The request body is optional; when it is null the POST is sent with no body set, and the
     * server's reply alone decides the returned categories.
     */
    suspend fun getProblemCategoryList(body: ProblemCategoryBody?): Result<List<CategoryOption>> {
        val httpClient = config.httpClient
        
        return runCatching {
            val httpResponse = httpClient.request {
                method = HttpMethod.Post
                url("backend/v1/work/order/problem/category/list")
                if (body != null) {
                    setBody<Any>(body)
                }
                method = HttpMethod.Post
            }
            val response = httpResponse.body<BaseResponse<List<CategoryOption>>>()
            config.responseHandler.handle(response)
            response.data
        }
    }

    /**
     * Decodes a list of WorkOrderDetail straight from the envelope's data for the order identified
     * in body.
     */
    suspend fun getReplyDetail(body: WorkOrderIdBody?): Result<List<WorkOrderDetail>> {
        val httpClient = config.httpClient
        
        return runCatching {
            val httpResponse = httpClient.request {
                method = HttpMethod.Post
                url("community/v1/work/order/reply/detail")
                if (body != null) {
                    setBody<Any>(body)
                }
                method = HttpMethod.Post
            }
            val response = httpResponse.body<BaseResponse<List<WorkOrderDetail>>>()
            config.responseHandler.handle(response)
            response.data
        }
    }

    /**
     * Returns one WorkOrderPage decoded from data; which page comes back depends only on what body
     * carries to the server.
     */
    suspend fun getMyWorkOrders(body: WorkOrdersBody?): Result<WorkOrderPage> {
        val httpClient = config.httpClient
        
        return runCatching {
            val httpResponse = httpClient.request {
                method = HttpMethod.Post
                url("community/v1/work/order/myself")
                if (body != null) {
                    setBody<Any>(body)
                }
                method = HttpMethod.Post
            }
            val response = httpResponse.body<BaseResponse<WorkOrderPage>>()
            config.responseHandler.handle(response)
            response.data
        }
    }

    /**
     * Sends the reply in body and returns the server's Boolean from data once responseHandler has
     * accepted the envelope.
     */
    suspend fun postReply(body: ReplyBody?): Result<Boolean> {
        val httpClient = config.httpClient
        
        return runCatching {
            val httpResponse = httpClient.request {
                method = HttpMethod.Post
                url("community/v1/work/order/reply")
                if (body != null) {
                    setBody<Any>(body)
                }
                method = HttpMethod.Post
            }
            val response = httpResponse.body<BaseResponse<Boolean>>()
            config.responseHandler.handle(response)
            response.data
        }
    }
}
