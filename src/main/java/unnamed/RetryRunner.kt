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
        request: RequestResult,
        content: suspend (String, Duration) -> RpcResponse?,
        callback: RetryCallback
    ): Any? {
        // A command that was not sent or that the printer refused on the LAN link returns at once, without calling content or callback.
        return if (!request.success) {
            CommandFailed
        } else if (!request.completed) {
            val name = request.requestId
            // The timeout is a kotlin.time.Duration; R8 kept its raw long value and boxed it at the
            // call (awaitCommandAck-8Mi8wO0 takes (String, Duration)).
            val delay: Duration = RetryConfig.delay

            val result = content.invoke(
                name as String,
                delay
            ) as RpcResponse?
            if (result == null) {
                CommandTimedOut
            } else if (result.success) {
                CommandAcknowledged
            } else {
                CommandFailed
            }
        } else {
            val cached = request.response
            // The callback runs only for an accepted answer, before the same result mapping
            // as above.
            if (cached != null && cached.success) {
                callback()
            }
            if (cached == null) {
                CommandTimedOut
            } else if (cached.success) {
                CommandAcknowledged
            } else {
                CommandFailed
            }
        }
    }

    suspend fun runWithRetry(
        request: RequestResult,
        content: suspend (String, Duration) -> RpcResponse?
    ): Any? {
        return runWithRetryInternal(
            request,
            content,
            RetryCallback(1, null, 0)
        )
    }
}
