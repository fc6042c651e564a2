@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS")

package unnamed

import androidx.datastore.preferences.core.MutablePreferences
import io.ktor.client.plugins.ExpectSuccessAttributeKey
import io.ktor.client.request.HttpRequestBuilder
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

import kotlin.throwOnFailure


import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive
import androidx.compose.runtime.withFrameNanos
import kotlin.coroutines.Continuation
/**
 * Behaviour is chosen by caseIndex. Cases 0-3 store the captured flag under a preference key
 * through MutablePreferences, case 4 passes it through HttpRequestBuilder, case 5 makes one suspending call and any higher value
 * loops with suspending calls.
 */
class CoroutineLambda : kotlin.coroutines.jvm.internal.SuspendLambda, Function2<Any?, Any?, Any?> {
    var type: Any? = null
    val caseIndex: Byte  // Identifies which lambda this is

    // Captured flag for cases 0-4; marks a resumed call in cases 5 and 6
    var receiver: Boolean = false

    /**
     * Used for cases 0-4, which need the captured flag.
     */
    constructor(receiver: Boolean, completion: Continuation<Any?>?, caseIndex: Byte) : super(2, completion) {
        this.caseIndex = caseIndex
        this.receiver = receiver
    }

    /**
     * Used for cases 5 and up, where receiver starts false so the first invokeSuspend call takes the
     * first-entry branch.
     */
    constructor(arity: Int, completion: Continuation<Any?>?, caseIndex: Byte) : super(arity, completion) {
        this.caseIndex = caseIndex
    }

    /**
     * Each call runs on a fresh copy made by create. Cases 0-4 always return Unit, while cases 5 and
     * up return invokeSuspend's result, which may be COROUTINE_SUSPENDED.
     */
    override fun invoke(layer: Any?, completion: Any?): Any? {
        val comp = completion as Continuation<Any?>
        // Dispatch based on caseIndex
        return when (caseIndex.toInt()) {
            0, 1, 2, 3 -> {
                val p1 = layer as MutablePreferences
                (create(p1, comp) as CoroutineLambda).invokeSuspend(Result.success(Unit))
                Unit
            }
            4 -> {
                val p1 = layer as HttpRequestBuilder
                (create(p1, comp) as CoroutineLambda).invokeSuspend(Result.success(Unit))
                Unit
            }
            5 -> {
                val p1 = layer as FlowCollector<Any?>
                (create(p1, comp) as CoroutineLambda).invokeSuspend(Result.success(Unit))
            }
            else -> {
                val p1 = layer as CoroutineScope
                (create(p1, comp) as CoroutineLambda).invokeSuspend(Result.success(Unit))
            }
        }
    }

    override fun create(type: Any?, completion: Continuation<*>): Continuation<Any?> {
        val completion = completion as Continuation<Any?>
        // Only cases below 5 carry the flag over. For the rest it records resume progress and must
        // start false.
        val created = if (caseIndex < 5) {
            CoroutineLambda(receiver, completion, caseIndex)
        } else {
            CoroutineLambda(2, completion, caseIndex)
        }
        created.type = type
        return created
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        return when (caseIndex.toInt()) {
            0 -> {
                val receiver = type as MutablePreferences
                result.throwOnFailure()
                receiver.set(UserPreferences.agreeTermsPrivacyKey, this@CoroutineLambda.receiver)
                Unit
            }
            1 -> {
                val receiver = type as MutablePreferences
                result.throwOnFailure()
                receiver.set(UserPreferences.printCoolerKey, this@CoroutineLambda.receiver)
                Unit
            }
            2 -> {
                val receiver = type as MutablePreferences
                result.throwOnFailure()
                receiver.set(UserPreferences.printSilentKey, this@CoroutineLambda.receiver)
                Unit
            }
            3 -> {
                val receiver = type as MutablePreferences
                result.throwOnFailure()
                receiver.set(UserPreferences.printTimelapseKey, this@CoroutineLambda.receiver)
                Unit
            }
            4 -> {
                val receiver = type as HttpRequestBuilder
                result.throwOnFailure()
                receiver.attributes.computeIfAbsent(ExpectSuccessAttributeKey, BooleanValueLambdas(0.toByte(), this@CoroutineLambda.receiver) as () -> Boolean)
                Unit
            }
            5 -> {
                val sink = type as FlowCollector<Any?>?
                if (receiver) {
                    result.throwOnFailure()
                } else {
                    result.throwOnFailure()
                    // State is updated before emit so that a resume sees receiver true and does not
                    // call emit a second time.
                    type = null
                    receiver = true

                    if ((suspend { sink!!.emit(emptyMap<Any?, Any?>()) }).startCoroutineUninterceptedOrReturn(this@CoroutineLambda) == COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                Unit
            }
            else -> {
                val scope: CoroutineScope
                if (receiver) {
                    scope = type as CoroutineScope
                    result.throwOnFailure()
                } else {
                    result.throwOnFailure()
                    scope = type as CoroutineScope
                }
                // Before each suspending call the scope is kept in type, so a resume restores it
                // and rechecks the loop condition.
                while (scope.coroutineContext.isActive) {
                    receiver = true
                    type = scope

                    val delayTime = LibraryPrivateAccess.busyReceiveFrameCallback()

                    val clockResult = (suspend { withFrameNanos(delayTime) }).startCoroutineUninterceptedOrReturn(this@CoroutineLambda)

                    if (clockResult == COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }

                Unit
            }
        }
    }
}
