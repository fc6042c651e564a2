package unnamed

import java.lang.reflect.Field
import kotlin.time.Duration

object RetryRunner {
    @JvmField
    var sDrawableCacheField: Field? = null
    @JvmField
    var sDrawableCacheFieldFetched = false

    @JvmField
    var sThemedResourceCacheClazz: Class<*>? = null
    @JvmField
    var sThemedResourceCacheClazzFetched = false

    @JvmField
    var sThemedResourceCache_mUnthemedEntriesField: Field? = null
    @JvmField
    var sThemedResourceCache_mUnthemedEntriesFieldFetched = false

    @JvmField
    var sResourcesImplField: Field? = null
    @JvmField
    var sResourcesImplFieldFetched = false

    suspend fun runWithRetryInternal(
        request: Request,
        content: suspend (Any, Duration) -> Any?,
        callback: Callback
    ): Any? {
        // A disabled request returns at once, without calling content or callback.
        return if (!request.enabled) {
            NotRequiredResult
        } else if (request.isEnabled()) {
            val name = request.name
            // The timeout is a kotlin.time.Duration; R8 kept its raw long value and boxed it at the
            // call (awaitCommandAck-8Mi8wO0 takes (String, Duration)).
            val delay: Duration = RetryConfig.delay

            val result = content.invoke(
                name as Any,
                delay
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
        content: suspend (Any, Duration) -> Any?
    ): Any? {
        return runWithRetryInternal(
            request,
            content,
            Callback(1, null, 0)
        )
    }
}
