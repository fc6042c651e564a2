package unnamed

/** Checks a reply's envelope before its data is used: any code but [SUCCESS] fails the call with the reply's message. */
class ResponseHandler {
    suspend fun handle(response: BaseResponse<*>) {
        if (response.code != SUCCESS) {
            throw IllegalStateException(response.msg ?: "Request failed with code ${response.code}")
        }
    }

    companion object {
        const val SUCCESS = 200
    }
}
