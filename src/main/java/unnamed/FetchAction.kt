/*
 * Wraps one call on a ScreenRefresher as a one-argument suspend lambda, and kind chooses the call.
 * Kind 0 runs refresh, kind 1 runs update with the current Boolean in the owner's state, and any
 * other kind runs flush without forcing. Each invoke builds a fresh copy bound to the caller's
 * continuation and runs its first step. The started flag then tells that first step apart from a
 * later resume, which only rethrows a failure and finishes with Unit.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS")

package unnamed

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED


import kotlin.throwOnFailure


import kotlin.coroutines.Continuation
class ScopeLaunch(
    val owner: ScreenRefresher,
    continuation: Continuation<Any?>?,
    val kind: Int
) : kotlin.coroutines.jvm.internal.SuspendLambda(1, continuation), Function1<Any?, Any?> {

    /**
     * False until the body has made its call. The owner receives this instance as its callback, so
     * when it resumes the instance, invokeSuspend sees true and returns Unit instead of calling
     * again.
     */
    var started: Boolean = false

    override fun invoke(p1: Any?): Any? {
        return (create(completion = p1 as Continuation<*>) as ScopeLaunch)
            .invokeSuspend(data = Result.success(Unit))
    }

    override fun create(completion: Continuation<*>): Continuation<Any?> {
        // Any kind other than 0 or 1 is stored as 2, and invokeSuspend routes that to the flush
        // branch.
        return when (kind) {
            0 -> ScopeLaunch(
                owner = owner,
                continuation = completion as Continuation<Any?>,
                kind = 0
            )
            1 -> ScopeLaunch(
                owner = owner,
                continuation = completion as Continuation<Any?>,
                kind = 1
            )
            else -> ScopeLaunch(
                owner = owner,
                continuation = completion as Continuation<Any?>,
                kind = 2
            )
        }
    }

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
                    started = true
                    owner.refresh(callback = this)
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
                    // The cast fails if the state holds null or a value that is not a Boolean.
                    val value = owner.state.value as Boolean
                    started = true
                    owner.update(value = value, callback = this)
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
                    started = true
                    // When flush suspends, COROUTINE_SUSPENDED is passed up, so the caller waits
                    // until flush resumes this instance.
                    if (owner.flush(force = false, callback = this) == COROUTINE_SUSPENDED)
                        return COROUTINE_SUSPENDED
                }
                return Unit
            }
        }
    }
}
