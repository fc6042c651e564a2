/*
 * Runs one of two coroutine bodies over a ChannelFlowTransformLatest, chosen by variant. Variant 1
 * collects the store's upstream flow into a CollectTask that gets an empty Job reference, the
 * scope, the store and the downstream collector. Variant 0 calls the store's transform with the
 * collector and one input value. Each body sets started before its call can suspend, so the
 * resumption only rethrows a failure and returns Unit.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE")

package unnamed

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED


import kotlin.throwOnFailure

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.internal.ChannelFlowTransformLatest
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.jvm.internal.Ref


/**
 * Rethrows the failure a resumption value carries. The body reads the resumption's raw value, so
 * the standard library's Result.throwOnFailure (which casts it to Result) does not apply.
 */
private fun Any?.throwOnFailure() {
    // Result.Failure wraps the exception a failed call resumed with; any other value counts as a
    // success.
    if (this is Result.Failure) throw exception
}

class CollectCoroutine : kotlin.coroutines.jvm.internal.SuspendLambda, Function2<Any?, Any?, Any?> {
    /**
     * Variant 0: the value passed to the transform. Variant 1: the scope given to create, cleared
     * once collection starts.
     */
    var input: Any? = null
    val variant: Byte
    val store: ChannelFlowTransformLatest<Any?, Any?>
    val collector: FlowCollector<Any?>
    var started: Boolean

    // variant 1
    constructor(bv: ChannelFlowTransformLatest<Any?, Any?>, i: FlowCollector<Any?>, hk: Continuation<Any?>?) : super(2, hk) {
        variant = 1
        started = false
        store = bv
        collector = i
    }

    // variant 0
    constructor(bv: ChannelFlowTransformLatest<Any?, Any?>, i: FlowCollector<Any?>, o: Any?, hk: Continuation<Any?>?) : super(2, hk) {
        variant = 0
        started = false
        store = bv
        collector = i
        input = o
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1 as CoroutineScope?, p2 as Continuation<*>) as CollectCoroutine).invokeSuspend(Result.success(Unit))
    }

    /**
     * Variant 0 copies this instance's input and ignores f0; variant 1 stores f0, the launching
     * scope, as the new instance's input.
     */
    override fun create(f0: Any?, hk: Continuation<*>): Continuation<Any?> {
        val h0 = collector
        val g0 = store

        return when (variant.toInt()) {
            0 ->
                CollectCoroutine(
                    g0,
                    h0,
                    this.input,
                    hk as Continuation<Any?>
                )

            else ->
                CollectCoroutine(
                    g0,
                    h0,
                    hk as Continuation<Any?>
                ).also {
                    it.input = f0
                }
        }
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        val result: Any? = result.value
        when (variant.toInt()) {
            0 -> {
                var res = result

                when (started) {
                    false -> {
                        res.throwOnFailure()
                        val delegate = LibraryPrivateAccess.transform(this.store)
                        val input = this.input
                        this.started = true
                        // Whatever the transform returns without suspending is dropped; the body
                        // returns Unit either way.
                        res = delegate.invoke(this.collector, input, this)
                        if (res === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }

                    true -> {
                        res.throwOnFailure()
                    }
                }

                return Unit
            }

            else -> {
                val scope = this.input as CoroutineScope?
                when (started) {
                    false -> {
                        // A new, empty reference is made for each collection and shared only with
                        // its CollectTask.
                        val guard = Ref.ObjectRef<Job>()
                        val store = this.store

                        val sink = LibraryPrivateAccess.upstream(store)
                        val element = CollectTask(guard, scope, store, this.collector, 0)

                        // The scope was already read into a local, so clearing the field here
                        // loses nothing; the CollectTask holds its own reference.
                        this.input = null
                        this.started = true

                        // Suspends until the upstream flow completes; the resumption then lands in
                        // the true branch.
                        val awaited = (suspend { sink.collect(element) }).startCoroutineUninterceptedOrReturn(this)

                        if (awaited === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }

                    true -> {
                        result.throwOnFailure()
                    }
                }

                return Unit
            }
        }
    }
}
