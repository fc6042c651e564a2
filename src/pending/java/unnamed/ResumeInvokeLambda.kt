package unnamed

import kotlinx.coroutines.CoroutineScope
import androidx.compose.foundation.MutatePriority
import java.util.concurrent.CancellationException
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class ResumeInvokeLambda(
    val cache: PageCache,
    val source: PageSource,
    val loader: PageLoader,
    val timeMillis: Long,
    completion: Continuation<*>?
) : kotlin.coroutines.jvm.internal.SuspendLambda(completion, 2), Function2<CoroutineScope, Continuation<Unit>, Any?> {
    /**
     * Acts as the state label: false means first entry, true means resumed after dispatch
     * suspended.
     */
    var invoked = false
    var receiver: Any? = null

    override operator fun invoke(p1: CoroutineScope, p2: Continuation<Unit>): Any? {
        return (create(p1, p2) as ResumeInvokeLambda).resume(Unit)
    }

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Any?> {
        // Each call gets a fresh instance, so the invoked and receiver state is never shared
        // between runs.
        val rl = ResumeInvokeLambda(cache, source, loader, timeMillis, completion)
        rl.receiver = value
        return rl
    }

    override fun resume(result: Any?): Any? {
        val handle = cache.handle
        if (invoked) {
            if (!invoked) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            try {
                unwrapOrThrow(result)
            } catch (th: Throwable) {
                cache.loading = false
                // Only a CancellationException is passed on as the cause; any other failure
                // finishes the handle with null and is rethrown.
                handle.finish(th as? CancellationException)
                cache.ready = false
                throw th
            }
        } else {
            unwrapOrThrow(result)
            val job = currentJob((receiver as CoroutineScope).getContext())
            val outcome = try {
                cache.loading = true
                val block = FeedLoader(source, cache, loader, timeMillis, job, null)
                // Set before dispatching so that a later resume takes the resumed branch and does
                // not start a second load.
                invoked = true
                cache.dispatcher.mutate(MutatePriority.Default, block, this)
            } catch (th: Throwable) {
                cache.loading = false
                handle.finish(th as? CancellationException)
                cache.ready = false
                throw th
            }
            // Suspended: the cleanup below runs once this continuation is resumed
            if (outcome === COROUTINE_SUSPENDED) {
                return outcome
            }
        }
        try {
            handle.start()
        } catch (th: Throwable) {
            cache.loading = false
            handle.finish(th as? CancellationException)
            cache.ready = false
            throw th
        }
        cache.loading = false
        handle.finish(null)
        cache.ready = false
        return Unit
    }
}
