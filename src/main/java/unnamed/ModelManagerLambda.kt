/*
 * Coroutine body with three variants working on a ModelManager. Variants 0 and 1 subscribe a
 * ModelManagerCollector to the client's events or updates flow. They never return normally, so
 * they only end by exception. Variant 2 takes the session and target together under the manager's
 * lock. When both are present, it runs a ModelManagerTask on the session's executor, then
 * completes with Unit. `started` is the only resume state, so each instance runs its first step
 * once.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS", "UNCHECKED_CAST")

package unnamed

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.throwOnFailure


import kotlinx.coroutines.CoroutineScope
import kotlin.jvm.internal.Ref
import kotlin.coroutines.Continuation
class ModelManagerLambda(val owner: ModelManager, completion: Continuation<*>, val variant: Byte) :
    kotlin.coroutines.jvm.internal.SuspendLambda(2, completion as Continuation<Any?>),
    Function2<CoroutineScope, Continuation<Unit>, Any?> {
    /**
     * Serves as the label: false before the first step, true once it has run, so a resume always
     * arrives with true.
     */
    var started: Boolean = false

    /**
     * Variants 0 and 1 report COROUTINE_SUSPENDED whatever invokeSuspend returned, while variant 2
     * passes its result through.
     */
    override operator fun invoke(p1: CoroutineScope, p2: Continuation<Unit>): Any? {
        val suspended = COROUTINE_SUSPENDED
        return when (variant.toInt()) {
            0 -> {
                (create(p1, p2) as ModelManagerLambda).invokeSuspend(Result.success(Unit))
                suspended
            }

            1 -> {
                (create(p1, p2) as ModelManagerLambda).invokeSuspend(Result.success(Unit))
                suspended
            }

            else -> (create(p1, p2) as ModelManagerLambda).invokeSuspend(Result.success(Unit))
        }
    }

    /**
     * The scope argument is ignored; the copy keeps owner and variant and starts with started
     * false.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Any?> {
        return ModelManagerLambda(owner, completion, variant)
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        val result: Any? = result.value
        var outcome: Any? = null
        when (variant.toInt()) {
            0 -> {
                val suspended = COROUTINE_SUSPENDED
                if (started) {
                    // The subscription never completes normally, so a resume is rethrown.
                    if (started) {
                        result.throwOnFailure()
                        throw KotlinNothingValueException()
                    }
                    throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                } else {
                    result.throwOnFailure()
                    val manager = owner
                    val events = manager.client.events
                    val collector = ModelManagerCollector(manager, 0)
                    // Set before subscribing, so any later resume takes the rethrow branch instead
                    // of subscribing again.
                    started = true
                    events.flow.subscribe(collector, this)
                    outcome = suspended
                }
                return outcome
            }

            1 -> {
                val suspended = COROUTINE_SUSPENDED
                if (started) {
                    if (started) {
                        result.throwOnFailure()
                        throw KotlinNothingValueException()
                    }
                    throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                } else {
                    result.throwOnFailure()
                    val manager = owner
                    val updates = manager.client.updates
                    val collector = ModelManagerCollector(manager, 1)
                    started = true
                    updates.flow.subscribe(collector, this)
                    outcome = suspended
                }
                return outcome
            }

            else -> {
                val suspended = COROUTINE_SUSPENDED
                if (started) {
                    if (!started) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        return outcome
                    }
                    // Resumed after the executor call suspended: a failure is rethrown, otherwise
                    // the lambda completes with Unit.
                    result.throwOnFailure()
                } else {
                    result.throwOnFailure()
                    val manager = owner
                    started = true
                    // The target is placed in an ObjectRef that is handed to ModelManagerTask,
                    // which receives the same holder.
                    val ref = Ref.ObjectRef<Any?>()
                    val session: ManagerSession?
                    val target: ManagerTarget?
                    synchronized(manager.lock) {
                        session = manager.session
                        ref.element = manager.target
                        target = ref.element as ManagerTarget?
                    }
                    var pending: Any?
                    if (session != null && target != null) {
                        // Any result from execute other than COROUTINE_SUSPENDED is replaced by
                        // Unit, so only suspension is passed up.
                        pending = session.executor.execute(ModelManagerTask(ref, manager, 2), this)
                        if (pending !== suspended) {
                            pending = Unit
                        }
                    } else {
                        // With no session or no target nothing is executed and the lambda
                        // completes at once.
                        pending = Unit
                    }
                    if (pending === suspended) {
                        return suspended
                    }
                }
                outcome = Unit
                return outcome
            }
        }
    }
}
