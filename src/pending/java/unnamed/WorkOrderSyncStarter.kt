@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS")

package unnamed

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED


import kotlin.throwOnFailure


import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.launch
import kotlin.coroutines.Continuation
class WorkOrderSyncStarter(
    @JvmField val source: OrderSource?,
    @JvmField val queue: OrderQueue,
    @JvmField val settings: SyncSettings,
    @JvmField val cache: LocalCache,
    @JvmField val dispatcher: SyncDispatcher,
    @JvmField val outbox: Outbox,
    @JvmField val uploader: Function1,
    @JvmField val validator: Function0,
    @JvmField val logger: EventLogger,
    @JvmField val reporter: Function1,
    completion: Continuation?
) : kotlin.coroutines.jvm.internal.SuspendLambda(2, completion), Function2 {

    /**
     * Set just before dispatch, so any later resume of this instance takes the throw path.
     */
    @JvmField
    var started = false

    @JvmField
    var coroutineScope: Any? = null

    /**
     * Always reports suspension, because a fresh starter's invokeSuspend either throws or hands
     * itself to the dispatcher.
     */
    override fun invoke(scope: Any?, completion: Any?): Any? {
        val sn = scope as CoroutineScope
        (create(sn, completion as Continuation) as WorkOrderSyncStarter).invokeSuspend(Unit)
        return COROUTINE_SUSPENDED
    }

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Any?> {
        val eventLogger = logger
        val resultReporter = reporter
        val starter = WorkOrderSyncStarter(
            source, queue, settings, cache, dispatcher, outbox, uploader,
            validator, eventLogger, resultReporter, completion
        )
        // The scope passed to invoke is the one the child jobs are launched in.
        starter.coroutineScope = value
        return starter
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        val result: Any? = result.value
        // After dispatch this body has nothing left to run, so a resume rethrows whatever it was
        // resumed with.
        val isStarted = started
        if (isStarted) {
            if (isStarted) {
                throw ResumeErrors.exceptionOf(result)
            }
            Logger2.fail("call to 'resume' before 'invoke' with coroutine")
            return null
        }

        result.throwOnFailure()

        val sn = coroutineScope as CoroutineScope
        val orderQueue = queue
        val localCache = cache
        val d = LaunchBlock(orderQueue, localCache, null, 4.toByte())
        // Started undispatched, so the queue and cache job runs to its first suspension before the
        // source job and the dispatch below.
        sn.launch(start = CoroutineStart.UNDISPATCHED, block = d)

        val orderSource = source
        // Without a source no source job is launched, and the rest still runs.
        if (orderSource != null) {
            sn.launch(block = SyncRunnable(orderSource, localCache, null, 2.toByte()))
        }

        val callbacks = SyncCallbacks(orderQueue, settings, localCache, sn)
        val task = SyncTask(
            queue, outbox, cache, uploader, callbacks, settings, validator, logger, reporter
        )
        started = true
        dispatcher.dispatch(task, this)
        return COROUTINE_SUSPENDED
    }
}
