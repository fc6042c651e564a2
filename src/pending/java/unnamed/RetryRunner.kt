package unnamed

import java.lang.reflect.Field

object RetryRunner {
    @JvmField
    var mainField: Field? = null
    @JvmField
    var mainFieldLookedUp = false

    @JvmField
    var handlerClass: Class<*>? = null
    @JvmField
    var handlerClassLookedUp = false

    @JvmField
    var handlerField: Field? = null
    @JvmField
    var handlerFieldLookedUp = false

    @JvmField
    var activityField: Field? = null
    @JvmField
    var activityFieldLookedUp = false

    suspend fun runWithRetryInternal(
        request: Request,
        content: Function3,
        callback: Callback
    ): Any? {
        // A disabled request returns at once, without calling content or callback.
        return if (!request.enabled) {
            NotRequiredResult
        } else if (request.isEnabled()) {
            val name = request.name
            val delayMs = RetryConfig.delay

            val result = content.invoke(
                name as Any,
                Delay(delayMs)
            ) as StatusEntry?
            if (result == null) {
                FailedResult
            } else if (result.enabled) {
                CancelledResult
            } else {
                DoneResult
            }
        } else {
            val cached = request.cached
            // The callback runs only for an enabled cached entry, before the same result mapping
            // as above.
            if (cached != null && cached.enabled) {
                callback()
            }
            if (cached == null) {
                FailedResult
            } else if (cached.enabled) {
                CancelledResult
            } else {
                DoneResult
            }
        }
    }

    suspend fun runWithRetry(
        request: Request,
        content: Function3
    ): Any? {
        return runWithRetryInternal(
            request,
            content,
            Callback(1, null, 0)
        )
    }
}
