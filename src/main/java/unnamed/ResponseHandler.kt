package unnamed

/**
 * Checks a reply's envelope before its data is used: any code but [SUCCESS] shows the reply's
 * message through [errorReporter] and fails the call with it (the repositories hand their callers
 * only whether a call went through).
 */
class ResponseHandler(private val errorReporter: ErrorReporter) {
    suspend fun handle(response: BaseResponse<*>) {
        if (response.code != SUCCESS) {
            val message = response.msg ?: "Request failed with code ${response.code}"
            errorReporter.showMessage(message)
            throw IllegalStateException(message)
        }
    }

    companion object {
        const val SUCCESS = 200
    }
}
