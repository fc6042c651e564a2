/*
 * Runs one of several suspend blocks inside one coroutine class, picked by the variant byte given
 * at construction. invoke asks create for a fresh copy bound to the caller's continuation, with
 * the call argument placed in firstArg or secondArg according to the variant, and then runs that
 * copy's invokeSuspend with a Unit result. Each block sets invoked before its first suspension
 * point and saves any locals it still needs back into firstArg or secondArg, so a resumption
 * re-enters the same branch and carries on after the suspended call. Blocks reach library
 * internals through LibraryPrivateAccess, and the file-level Suppress lets the file refer to
 * library declarations that are not otherwise visible.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS")
@file:OptIn(androidx.paging.ExperimentalPagingApi::class)

package unnamed

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch
import kotlinx.coroutines.async

import kotlinx.coroutines.Job
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.job
import kotlinx.coroutines.isActive
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.selects.SelectImplementation
import kotlinx.coroutines.internal.MainDispatcherLoader
import kotlinx.coroutines.withContext
import coil3.RealImageLoader
import coil3.getDisposable
import coil3.request.ImageRequest
import androidx.camera.camera2.pipe.core.PruningProcessingQueue
import androidx.camera.camera2.adapter.PipeCameraPresenceSource
import androidx.camera.core.CameraIdentifier
import androidx.concurrent.futures.await
import android.database.SQLException
import android.util.Log
import com.rajat.pdfviewer.PdfCore
import com.rajat.pdfviewer.PdfRendererView
import java.util.Objects
import java.util.concurrent.CancellationException
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import io.ktor.client.engine.ENGINE_CAPABILITIES_KEY
import io.ktor.client.plugins.HttpRequestTimeoutException
import io.ktor.client.plugins.HttpTimeoutCapability
import io.ktor.client.plugins.HttpTimeoutConfig
import io.ktor.client.request.HttpRequestData
import io.ktor.util.logging.isTraceEnabled
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.delay
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import androidx.lifecycle.Lifecycle
import androidx.paging.PageFetcher
import androidx.paging.RemoteMediator
import androidx.paging.RemoteMediatorAccessor
import androidx.paging.SimpleProducerScope
import androidx.paging.simpleScan
import androidx.paging.simpleTransformLatest
import androidx.compose.runtime.MutableState
import androidx.room.RoomDatabase
import androidx.room.RoomRawQuery
import androidx.room.Transactor
import androidx.sqlite.SQLiteConnection

/**
 * Rethrows the failure a resumption value carries. The bodies read the resumption's raw value, so
 * the standard library's Result.throwOnFailure (which casts it to Result) does not apply.
 */
private fun Any?.throwOnFailure() {
    // Only a Result.Failure wrapper causes a throw; any other value, including COROUTINE_SUSPENDED
    // or an ordinary success value, passes through unchanged.
    if (this is Result.Failure) throw exception
}

/**
 * Several suspend blocks sharing one class; [variant] selects the block that runs.
 */
class SuspendBlock(
    firstArg: Any?,
    secondArg: Any?,
    thirdArg: Any?,
    continuation: Continuation<Any?>?,
    val variant: Byte
) : kotlin.coroutines.jvm.internal.SuspendLambda(2, continuation), Function2<Any?, Any?, Any?> {
    /**
     * False on first entry; once true, invokeSuspend treats the call as a resumption, checks the
     * resumed value for failure and skips the work that started the suspended call.
     */
    var invoked: Boolean = false
    /**
     * Never reassigned; every path in create passes it on, so it carries each block's fixed input.
     */
    val thirdArg: Any? = thirdArg
    /**
     * Holds a captured input, or the call argument for variant 18; variants 11 and 18 overwrite it
     * with the iterator or scope they need after a suspension.
     */
    var secondArg: Any? = secondArg
    /**
     * Receives the call argument in create for most variants; several blocks set it to null once
     * read, and 11 and 18 reuse it to keep the core or the pending-job reference across
     * suspensions.
     */
    var firstArg: Any? = firstArg

    /**
     * Leaves firstArg null; create uses it for variant 13 and for the variants that then write the
     * call argument into firstArg.
     */
    constructor(secondArg: Any?, thirdArg: Any?, continuation: Continuation<Any?>?, variant: Byte) :
        this(null, secondArg, thirdArg, continuation, variant)

    /**
     * Leaves firstArg and secondArg null, which variants 11 and 18 rely on, since they fill those
     * fields themselves.
     */
    constructor(thirdArg: Any?, continuation: Continuation<Any?>?, variant: Byte) :
        this(null, null, thirdArg, continuation, variant)

    /**
     * Always runs a fresh copy from create, so each call starts with invoked false. For variants
     * 15, 16, 17, 19 and 23 the value returned by invokeSuspend is dropped and the caller always
     * sees COROUTINE_SUSPENDED.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (variant) {
            // these blocks collect streams that never complete normally
            15.toByte(), 16.toByte(), 17.toByte(), 19.toByte(), 23.toByte() -> {
                (this.create(p1, p2 as Continuation<Any?>) as SuspendBlock).invokeSuspend(Result.success(Unit))
                return COROUTINE_SUSPENDED
            }
            else -> return (this.create(p1, p2 as Continuation<Any?>) as SuspendBlock).invokeSuspend(Result.success(Unit))
        }
    }

    /**
     * value is the first argument passed to invoke. Variants in the first list ignore it and copy
     * all three fields; 18 stores it in secondArg; the later list stores it in firstArg.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Any?> {
        when (variant) {
            0.toByte(), 2.toByte(), 6.toByte(), 8.toByte(), 14.toByte(), 15.toByte(), 16.toByte(),
            19.toByte(), 23.toByte(), 24.toByte(), 26.toByte() ->
                return SuspendBlock(firstArg, secondArg, thirdArg, completion as Continuation<Any?>, variant)
            // Variant 11 keeps only thirdArg, leaving firstArg and secondArg free for the page
            // loop's saved state.
            11.toByte() -> return SuspendBlock(thirdArg, completion as Continuation<Any?>, 11)
            // Variant 13 drops firstArg and ignores value.
            13.toByte() -> return SuspendBlock(secondArg, thirdArg, completion as Continuation<Any?>, 13)
            18.toByte() -> {
                // For 18, value becomes the scope that the processing loop runs in; firstArg later
                // holds the pending-job reference.
                val result = SuspendBlock(thirdArg, completion as Continuation<Any?>, 18)
                result.secondArg = value
                return result
            }
            1.toByte(), 3.toByte(), 4.toByte(), 5.toByte(), 7.toByte(), 9.toByte(), 10.toByte(),
            12.toByte(), 17.toByte(), 20.toByte(), 21.toByte(), 22.toByte(), 25.toByte(),
            27.toByte(), 28.toByte() -> {
                val result = SuspendBlock(secondArg, thirdArg, completion as Continuation<Any?>, variant)
                result.firstArg = value
                return result
            }
            else -> {
                // Bytes outside every list above, such as 30, give a copy whose variant is 29,
                // with value in firstArg.
                val result = SuspendBlock(secondArg, thirdArg, completion as Continuation<Any?>, 29)
                result.firstArg = value
                return result
            }
        }
    }

    /**
     * Each branch follows the same pattern: on first entry it reads its inputs, sets invoked and
     * starts a suspending call with this as continuation; a COROUTINE_SUSPENDED result is returned
     * upward, and the resumption re-enters the branch with invoked true, rethrows any failure and
     * continues after the call.
     */
    override fun invokeSuspend(result: Result<Any?>): Any? {
        // The raw resumption value, either a success value or a Result.Failure wrapper, which
        // throwOnFailure inspects.
        val result: Any? = result.value
        val suspended = COROUTINE_SUSPENDED
        when (variant) {
            // Waits for the timeout in firstArg and then cancels the Job in thirdArg with an
            // HttpRequestTimeoutException for the request in secondArg.
            0.toByte() -> {
                val request = secondArg as HttpRequestData
                if (invoked) {
                    result.throwOnFailure()
                } else {
                    result.throwOnFailure()
                    // Worked example: a firstArg of 5000L becomes a Duration of 5 seconds for
                    // delay.
                    val timeout = (firstArg as Long).toDuration(DurationUnit.MILLISECONDS)
                    invoked = true
                    if ((suspend { delay(timeout) }).startCoroutineUninterceptedOrReturn(this) === suspended) {
                        return suspended
                    }
                }
                val url = request.url
                val urlText = url.toString()
                // The configured timeout is read only to build the exception; when the attributes
                // hold no capabilities map or no HttpTimeoutCapability entry, requestTimeout is
                // null.
                val capabilities = request.attributes.getOrNull(ENGINE_CAPABILITIES_KEY) as Map<*, *>?
                val timeoutConfig = (if (capabilities != null) capabilities.get(HttpTimeoutCapability) else null) as HttpTimeoutConfig?
                val requestTimeout = if (timeoutConfig != null) timeoutConfig.requestTimeoutMillis else null
                val error: Throwable = HttpRequestTimeoutException(urlText, requestTimeout, null)
                val logger = LibraryPrivateAccess.httpTimeoutLogger()
                if (logger.isTraceEnabled()) {
                    logger.trace("Request timeout: $url")
                }
                val job: Job = thirdArg as Job
                // The exception's message becomes the cancellation message and the exception
                // itself its cause, so the timeout error travels with the cancellation.
                val message = error.message!!
                job.cancel(kotlinx.coroutines.CancellationException(message, error))
                return Unit
            }
            // Inserts one ModelInteraction through the sender's encoder on the given connection;
            // the return value of insert is not checked for suspension, so this branch finishes in
            // one pass.
            4.toByte() -> {
                if (invoked) {
                    result.throwOnFailure()
                } else {
                    result.throwOnFailure()
                    val database = firstArg as SQLiteConnection
                    val writer = (secondArg as MessageSender).encoder
                    val note = thirdArg as ModelInteraction
                    // Cleared before the call, so this object no longer refers to the connection.
                    firstArg = null
                    invoked = true
                    writer.insert(database, note)
                }
                return Unit
            }
            // Upserts a list of interactions through retryPolicy; unlike variant 4, a
            // COROUTINE_SUSPENDED result is passed up, and the resumption only checks for failure
            // and returns Unit.
            5.toByte() -> {
                if (invoked) {
                    result.throwOnFailure()
                } else {
                    result.throwOnFailure()
                    val database = firstArg as SQLiteConnection
                    val dao = (secondArg as MessageSender).retryPolicy
                    val notes = thirdArg as ArrayList<ModelInteraction>
                    firstArg = null
                    invoked = true
                    if (dao.upsert(database, notes) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            // Builds the paging flow for the PageFetcher in thirdArg and sends every result into
            // the producer scope in firstArg. A RemoteMediatorAccessor is created only when
            // secondArg holds a RemoteMediator; otherwise binding is null and the onStart, scan
            // and transform blocks receive null.
            9.toByte() -> {
                val manager = thirdArg as PageFetcher<Any, Any>
                if (invoked) {
                    result.throwOnFailure()
                } else {
                    result.throwOnFailure()
                    val sink = firstArg as SimpleProducerScope<Any?>
                    val config = secondArg as RemoteMediator<Any, Any>?
                    val binding: RemoteMediatorAccessor<Any, Any>?
                    if (config != null) {
                        binding = RemoteMediatorAccessor(sink, config)
                    } else {
                        binding = null
                    }
                    val source = LibraryPrivateAccess.pageFetcherRefreshFlow(manager)
                    val start = LibraryPrivateAccess.pagingFlowOnStartBlock(binding)
                    val transformed = (source as kotlinx.coroutines.flow.Flow<Any?>).onStart(start as suspend kotlinx.coroutines.flow.FlowCollector<Any?>.() -> Unit)
                    val mapper = LibraryPrivateAccess.pagingFlowScanBlock(binding, manager)
                    // simpleScan starts from null; filterNotNull drops that seed and any null
                    // step, and distinctUntilChanged then skips a value equal to the one before
                    // it.
                    val flow = transformed.simpleScan(null, mapper)
                    val distinct = (flow.filterNotNull() as kotlinx.coroutines.flow.Flow<Any?>).distinctUntilChanged()
                    val transform = LibraryPrivateAccess.pagingFlowMapLatestBlock(manager, binding)
                    // simpleTransformLatest replaces the transform of an earlier value when a
                    // newer one arrives.
                    val flattened = distinct.simpleTransformLatest(transform)
                    val collector = LibraryPrivateAccess.pagingFlowSendCollector(sink)
                    invoked = true
                    // The branch returns Unit only once collection has returned, either directly
                    // or on resumption.
                    if ((suspend { flattened.collect(collector) }).startCoroutineUninterceptedOrReturn(this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            // Prefetches every page of the view's PdfCore in order, from 0 to pageCount minus 1; a
            // pageCount of 0 gives an empty range, and the branch returns Unit at once.
            11.toByte() -> {
                val iterator: Iterator<*>
                val core: PdfCore
                if (invoked) {
                    // On resumption, the core and the partly used iterator come back from the
                    // fields where they were saved before suspending.
                    iterator = secondArg as Iterator<*>
                    core = firstArg as PdfCore
                    result.throwOnFailure()
                } else {
                    result.throwOnFailure()
                    core = (thirdArg as PdfRendererView).pdfRendererCore
                    iterator = (0 until core.pageCount()).iterator()
                }
                // loads every page in turn, resuming with the stored iterator
                while (iterator.hasNext()) {
                    val page = (iterator as IntIterator).nextInt()
                    // Saved before each prefetch so that a suspension resumes with the next page;
                    // for example, if the prefetch of page 2 suspends, the iterator yields 3 next.
                    firstArg = core
                    secondArg = iterator
                    invoked = true
                    if ((suspend { core.pageCache.prefetch(page) }).startCoroutineUninterceptedOrReturn(this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            // Handles one camera list from the presence flow. Updates are dropped while monitoring
            // is off. While the first-set flag is false, the list goes straight to updateData;
            // while it is true, a fresh fetchData query is awaited instead, and the list itself is
            // not applied.
            12.toByte() -> {
                val firstSet = thirdArg as Ref.BooleanRef
                val source = secondArg as PipeCameraPresenceSource
                if (invoked) {
                    result.throwOnFailure()
                } else {
                    result.throwOnFailure()
                    val cameras = firstArg as List<*>
                    Log.d("PipePresenceSrc", "Flow emitted new camera set: " + cameras.joinToString())
                    if (!LibraryPrivateAccess.pipeCameraPresenceIsMonitoring(source).get()) {
                        Log.d("PipePresenceSrc", "Ignoring camera update because monitoring is stopped.")
                        return Unit
                    }
                    if (!firstSet.element) {
                        LibraryPrivateAccess.pipeCameraPresenceUpdateData(source, cameras as List<CameraIdentifier>)
                        return Unit
                    }
                    Log.i("PipePresenceSrc", "Handling first camera set, triggering fresh query.")
                    val query = source.fetchData()
                    invoked = true
                    if ((suspend { query.await() }).startCoroutineUninterceptedOrReturn(this) === suspended) {
                        return suspended
                    }
                }
                // Cleared only after the query's await returns, so a failed await leaves the flag
                // true and the next emission queries again.
                firstSet.element = false
                return Unit
            }
            // Ends a Room transaction through roomEndTransaction with the flag from secondArg. An
            // SQLException from ending it, whether thrown directly or delivered on resumption, is
            // combined with the Throwable held in thirdArg.
            14.toByte() -> {
                val error: SQLException = if (invoked) {
                    try {
                        result.throwOnFailure()
                        return Unit
                    } catch (e: SQLException) {
                        e
                    }
                } else {
                    result.throwOnFailure()
                    try {
                        val runner = firstArg as Any
                        val flag = (secondArg as Ref.BooleanRef).element
                        invoked = true
                        if (LibraryPrivateAccess.roomEndTransaction(runner, flag, this) === suspended) {
                            return suspended
                        }
                        return Unit
                    } catch (e: SQLException) {
                        e
                    }
                }
                // thirdArg holds an earlier Throwable or null; with null, the SQLException becomes
                // the thrown error, and otherwise it is only attached as suppressed.
                val cause = (thirdArg as Ref.ObjectRef<*>).element as Throwable?
                if (cause == null) {
                    throw error
                }
                cause.addSuppressed(error)
                return Unit
            }
            // Runs the processing loop of the PruningProcessingQueue in thirdArg, using the scope
            // in secondArg. pending holds the Deferred of the item in progress, and a new item is
            // started only when pending is empty and the queue has items, so at most one item runs
            // at a time.
            18.toByte() -> {
                val processor = thirdArg as PruningProcessingQueue<Any?>
                val queue = LibraryPrivateAccess.pruningQueueQueue(processor) as ArrayDeque<Any?>
                // error is the failure that ended the loop; a cancellation, or a job that is
                // cancelled as soon as it is created, yields null instead.
                val error: Throwable? = run process@{
                    val pending: Ref.ObjectRef<Any?>
                    val scope: CoroutineScope
                    if (invoked) {
                        pending = firstArg as Ref.ObjectRef<Any?>
                        scope = secondArg as CoroutineScope
                        try {
                            result.throwOnFailure()
                        } catch (e: CancellationException) {
                            Log.d("CXCP", "PruningProcessingQueue: Scope cancelled")
                            return@process null
                        } catch (e: Throwable) {
                            Log.e("CXCP", "Encountered exception during processing", e)
                            return@process e
                        }
                        // After a resumed select, this runs the same start-next-item step as the
                        // end of the loop, so the loop carries on as if the select had not
                        // suspended.
                        if (!queue.isEmpty() && pending.element == null) {
                            val item = queue.first()
                            val job = scope.async(block = LibraryPrivateAccess.pruningQueueProcessBlock(processor, item))
                            // A job is cancelled at creation when the scope is already cancelled;
                            // the item stays in the queue and the loop ends with no error.
                            if (job.isCancelled) {
                                Log.i("CXCP", "Unable to process $item due to Job cancellation")
                                return@process null
                            }
                            // The item leaves the queue only after its job has started, so a
                            // refused item stays at the front.
                            queue.removeFirst()
                            pending.element = job
                        }
                    } else {
                        result.throwOnFailure()
                        scope = secondArg as CoroutineScope
                        pending = Ref.ObjectRef()
                    }
                    // waits for either a new queue item or the running job, then starts the next item
                    while (scope.isActive) {
                        val selected = try {
                            // The select is built anew each round. The onAwait clause is added
                            // only while a job is pending, so with no job pending the round waits
                            // on the channel alone.
                            val select = SelectImplementation<Any?>(Objects.requireNonNull(context))
                            with(select) { (LibraryPrivateAccess.pruningQueueChannel(processor) as Channel<Any?>).onReceive.invoke(LibraryPrivateAccess.pruningQueueOnReceiveBlock(processor)) }
                            val deferred = pending.element as Deferred<Any?>?
                            if (deferred != null) {
                                with(select) { deferred.onAwait.invoke(LibraryPrivateAccess.pruningQueueOnAwaitBlock(pending)) }
                            }
                            // Scope and pending are saved before doSelect because a suspension
                            // resumes through invokeSuspend with only these fields.
                            secondArg = scope
                            firstArg = pending
                            invoked = true
                            (suspend { select.doSelect() }).startCoroutineUninterceptedOrReturn(this)
                        } catch (e: CancellationException) {
                            Log.d("CXCP", "PruningProcessingQueue: Scope cancelled")
                            return@process null
                        } catch (e: Throwable) {
                            Log.e("CXCP", "Encountered exception during processing", e)
                            return@process e
                        }
                        if (selected === suspended) {
                            return suspended
                        }
                        if (!queue.isEmpty() && pending.element == null) {
                            val item = queue.first()
                            val job = scope.async(block = LibraryPrivateAccess.pruningQueueProcessBlock(processor, item))
                            if (job.isCancelled) {
                                Log.i("CXCP", "Unable to process $item due to Job cancellation")
                                return@process null
                            }
                            queue.removeFirst()
                            pending.element = job
                        }
                    }
                    null
                }
                // Reached on every exit that is not a suspension, including the normal end when
                // the scope stops being active and error is null.
                LibraryPrivateAccess.pruningQueueCloseAndRelease(processor, error)
                if (error != null) {
                    throw error
                }
                return null
            }
            // Starts the image request on a coroutine and awaits its job. The resumption returns
            // the awaited value unchanged as this block's result.
            20.toByte() -> {
                val key = thirdArg as ImageRequest
                val scheduler = secondArg as RealImageLoader
                if (invoked) {
                    result.throwOnFailure()
                    return result
                }
                result.throwOnFailure()
                val scope = firstArg as CoroutineScope
                // The async task runs on the loader's main coroutine context. This block then
                // awaits the job of the Disposable that getDisposable wraps around it.
                val deferred = getDisposable(
                    key,
                    scope.async(scheduler.options.mainCoroutineContextLazy.value as CoroutineContext, block = LibraryPrivateAccess.coilExecuteJobBlock(scheduler, key))
                ).job
                // Cleared so that the scope is not held while the await is pending.
                firstArg = null
                invoked = true
                return (suspend { deferred.await() }).startCoroutineUninterceptedOrReturn(this)
            }
            // Passes this as the continuation of a ResultObserveBlock built from the event bus,
            // the key string and the MutableState, and suspends whenever that block suspends.
            24.toByte() -> {
                if (invoked) {
                    result.throwOnFailure()
                } else {
                    result.throwOnFailure()
                    // The collecting lives in ResultObserveBlock.
                    val block = ResultObserveBlock(firstArg as ResultEventBus, secondArg as String, thirdArg as MutableState<Any?>)
                    invoked = true
                    if ((block as Function2<Any?, Any?, Any?>).invoke(null, this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            // Runs usePrepared on the Transactor with the SQL string and a ValueUpdater over the
            // raw query; whatever usePrepared returns, directly or on resumption, is this block's
            // result.
            25.toByte() -> {
                if (invoked) {
                    result.throwOnFailure()
                    return result
                }
                result.throwOnFailure()
                val scope: Transactor = firstArg as Transactor
                val key = secondArg as String
                val transform = thirdArg as RoomRawQuery
                val update = ValueUpdater(transform, null, 1)
                invoked = true
                return (suspend { scope.usePrepared(key, update) }).startCoroutineUninterceptedOrReturn(this)
            }
            // Calls useConnection with true and a variant-25 block that carries the same string
            // and raw query; create for 25 writes the Transactor it is given into firstArg, where
            // the 25 branch reads it.
            26.toByte() -> {
                if (invoked) {
                    result.throwOnFailure()
                    return result
                }
                result.throwOnFailure()
                val store = firstArg as RoomDatabase
                val key = secondArg as String
                val transform = thirdArg as RoomRawQuery
                val block = SuspendBlock(key, transform, null, 25)
                invoked = true
                return (suspend { store.useConnection(true, block as suspend (Transactor) -> Any?) }).startCoroutineUninterceptedOrReturn(this)
            }
            // Passes the response from firstArg to a BindStatusStreamHandler built from the API
            // and the int ref. The handler's return value is the result of the first pass, while a
            // resumption returns Unit.
            27.toByte() -> {
                // Moved out into BindStatusStreamHandler (in the build).
                if (invoked) {
                    result.throwOnFailure()
                    return Unit
                }
                result.throwOnFailure()
                val handler = BindStatusStreamHandler(secondArg as BindStatusApi, thirdArg as Ref.IntRef)
                val response = firstArg
                firstArg = null
                invoked = true
                return (handler as Function2<Any?, Any?, Any?>).invoke(response, this)
            }
            else -> throw AssertionError("unknown variant $variant")
        }
    }
}
