/*
 * Implements several three-argument suspend lambdas in one class, each taking a flow collector, an
 * incoming value and a continuation, with kind choosing the body. Kinds 0, 2 and 3 turn the value
 * into a flow and forward all of its values to the collector. Kind 1 emits one FetchRequest built
 * from the value. Kind 4 sets a Boolean state to true and hands a permission from the incoming
 * event to an ActionProcessorForInline. invoke always runs a fresh instance that carries the
 * arguments in collector and value, and the started flag separates that first step from the resume
 * that arrives when the forwarded work completes.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS")

package unnamed

import androidx.compose.runtime.MutableState
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

import kotlin.throwOnFailure


import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.transform
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.onStart
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.Continuation
/**
 * source holds each kind's dependency: a StoreHolder, RequestSource, PrinterViewModel or
 * PrinterHolder_Factory, or for kind 4 the MutableState to set.
 */
class FetchAction(continuation: Continuation<Any?>?, val source: Any, val kind: Int) :
    kotlin.coroutines.jvm.internal.SuspendLambda(3, continuation), Function3<Any?, Any?, Any?, Any?> {
    /**
     * Set just before the step that may suspend. When that work resumes this instance,
     * invokeSuspend sees true, rethrows any failure and returns Unit.
     */
    var started: Boolean = false
    /**
     * Holds the invoke arguments for the first step. Kinds 0, 2 and 3 clear both fields before
     * forwarding, so the suspended instance keeps no reference to them.
     */
    var collector: Any? = null
    var value: Any? = null

    /**
     * Builds a kind 4 instance: the MutableState goes into source and the processor into value, so
     * invoke can copy both into the next instance.
     */
    constructor(
        action: ActionProcessorForInline,
        trigger: MutableState<Boolean>,
        continuation: Continuation<Any?>?
    ) : this(continuation, trigger, 4) {
        value = action
    }

    /**
     * Each call creates a new instance bound to completion instead of reusing this one, so
     * repeated or concurrent invocations do not share started, collector or value.
     */
    override fun invoke(collector: Any?, value: Any?, completion: Any?): Any? {
        return when (kind) {
            0 -> {
                val action = FetchAction(
                    continuation = completion as Continuation<Any?>,
                    source = source,
                    kind = 0
                )
                action.collector = collector
                action.value = value
                action.invokeSuspend(Unit)
            }

            1 -> {
                val action = FetchAction(
                    continuation = completion as Continuation<Any?>,
                    source = source,
                    kind = 1
                )
                action.collector = collector
                action.value = value
                action.invokeSuspend(Unit)
            }

            2 -> {
                val action = FetchAction(
                    continuation = completion as Continuation<Any?>,
                    source = source,
                    kind = 2
                )
                action.collector = collector
                action.value = value
                action.invokeSuspend(Unit)
            }

            3 -> {
                val action = FetchAction(
                    completion as Continuation<Any?>,
                    source,
                    kind = 3
                )
                action.collector = collector
                action.value = value
                action.invokeSuspend(Unit)
            }

            else -> {
                // In this kind the processor lives in the value slot and the event is the second argument
                val action = FetchAction(
                    action = this.value as ActionProcessorForInline,
                    trigger = source as MutableState<Boolean>,
                    continuation = completion as Continuation<Any?>
                )
                action.collector = value
                action.invokeSuspend(Unit)
            }
        }
    }

    /** A fresh instance's first step, as the lowered invoke starts it. */
    fun invokeSuspend(data: Unit): Any? = invokeSuspend(Result.success<Any?>(data))

    @Suppress("UNCHECKED_CAST")
    override fun invokeSuspend(data: Result<Any?>): Any? {
        val data: Result<Any?> = data
        when (kind) {
            0 -> {
                if (started) {
                    if (started) {
                        data.throwOnFailure()
                    } else {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                } else {
                    data.throwOnFailure()
                    val collector = this.collector as FlowCollector<Any?>
                    val query = value as String
                    val store = (source as StoreHolder).store
                    val producer = QueryBlock(store, query, null, 14)
                    val flow = SimpleFlow(producer, 8)
                    this.collector = null
                    value = null
                    started = true
                    // emitAll runs with this instance as its completion. If it suspends,
                    // COROUTINE_SUSPENDED is returned, and the later resume re-enters
                    // invokeSuspend with started set, so the lambda finishes only after the whole
                    // flow has been forwarded.
                    if ((suspend { collector.emitAll(flow) }).startCoroutineUninterceptedOrReturn(this) == COROUTINE_SUSPENDED)
                        return COROUTINE_SUSPENDED
                }
                return Unit
            }

            1 -> {
                if (started) {
                    if (started) {
                        data.throwOnFailure()
                    } else {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                } else {
                    data.throwOnFailure()
                    val collector = this.collector as FlowCollector<Any?>
                    // Makes one request per incoming PrinterInfo, paired with the source; a null
                    // value fails the cast.
                    val fetch = FetchRequest(
                        source = source as RequestSource,
                        config = value as PrinterInfo
                    )
                    started = true
                    // Emits directly without clearing collector and value, and returns
                    // COROUTINE_SUSPENDED when the collector suspends.
                    if (collector.emit(value = fetch, completion = this) == COROUTINE_SUSPENDED)
                        return COROUTINE_SUSPENDED
                }
                return Unit
            }

            2 -> {
                if (started) {
                    if (started) {
                        data.throwOnFailure()
                    } else {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                } else {
                    data.throwOnFailure()
                    val collector = this.collector as FlowCollector<Any?>
                    val entry = value as PrinterInfo?
                    val flow =
                        if (entry == null) {
                            flowOf(0.0)
                        } else {
                            val repository = (source as PrinterViewModel).modelDislikeRepository
                            val modelId = entry.modelId
                            val dao = repository.store.dao
                            val database = dao.database
                            val query = MappedFlow(database, dao, modelId, 3)
                            // Repeated values are dropped both before and after the transform, so
                            // FlowTransform runs only on a change and the collector sees only
                            // changed results.
                            SimpleFlow(query, 6).distinctUntilChanged()
                                .transform(
                                    FlowTransform(query, repository, modelId, null)
                                )
                                .distinctUntilChanged()
                        }
                    this.collector = null
                    value = null
                    started = true
                    if ((suspend { collector.emitAll(flow) }).startCoroutineUninterceptedOrReturn(this) == COROUTINE_SUSPENDED)
                        return COROUTINE_SUSPENDED
                }
                return Unit
            }

            3 -> {
                if (started) {
                    if (started) {
                        data.throwOnFailure()
                    } else {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                } else {
                    data.throwOnFailure()
                    val collector = this.collector as FlowCollector<Any?>
                    val action = value as ModelAction
                    // Only a TrackAction gets a live query keyed by its id; any other ModelAction
                    // yields a single Defaults.EMPTY.
                    val flow = if (action is TrackAction) {
                        val reference = (source as PrinterHolder_Factory).reference as HolderReference
                        val uid = action.id
                        val client = reference.value as PrinterHolder
                        val database = client.database
                        val tables = arrayOf("model_interaction")
                        val query = ModelQuery(uid, null, 10)
                        // Re-run the query whenever the table changes, keeping only the latest change
                        val changes = database.invalidationTracker().createFlow(*tables).buffer(-1)
                        val results = SimpleFlow(MappedFlow(changes, database, query, 1), 5)
                        val handler = FlowHandler(2, null, 5)
                        // onStart makes the handler run when collection begins, before any query
                        // result, and the flow it returns is the one that gets forwarded.
                        results.onStart(handler)
                    } else {
                        flowOf(Defaults.EMPTY)
                    }
                    this.collector = null
                    value = null
                    started = true
                    if ((suspend { collector.emitAll(flow) }).startCoroutineUninterceptedOrReturn(this) == COROUTINE_SUSPENDED)
                        return COROUTINE_SUSPENDED
                }
                return Unit
            }

            else -> {
                if (started) {
                    if (started) {
                        data.throwOnFailure()
                    } else {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                } else {
                    data.throwOnFailure()
                    // The event sits in collector here. The Boolean state is set to true before
                    // processing starts, so it already reads true while process is suspended.
                    val action = collector as PermissionEvent
                    val result = (source as MutableState<Boolean>)
                    result.value = true
                    val holder = value as ActionProcessorForInline
                    val permission = when (action.type) {
                        0 -> action.permission
                        else -> action.permission
                    }
                    started = true
                    // process receives this instance as its continuation. COROUTINE_SUSPENDED is
                    // passed up while it runs, and the resume completes the lambda with Unit.
                    if (holder.process(permission, this) == COROUTINE_SUSPENDED)
                        return COROUTINE_SUSPENDED
                }
                return Unit
            }
        }
    }
}
