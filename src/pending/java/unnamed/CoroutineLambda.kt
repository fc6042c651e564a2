@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS")

package unnamed

import androidx.datastore.preferences.core.MutablePreferences
import io.ktor.client.request.HttpRequestBuilder
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

import kotlin.throwOnFailure


import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
/**
 * Behaviour is chosen by caseIndex. Cases 0-3 store the captured flag under a preference key
 * through MutablePreferences, case 4 passes it through HttpRequestBuilder, case 5 makes one suspending call and any higher value
 * loops with suspending calls.
 */
class CoroutineLambda : kotlin.coroutines.jvm.internal.SuspendLambda, Function2 {
    var type: Any? = null
    val caseIndex: Byte  // Identifies which lambda this is

    // Captured flag for cases 0-4; marks a resumed call in cases 5 and 6
    var receiver: Boolean = false

    /**
     * Used for cases 0-4, which need the captured flag.
     */
    constructor(receiver: Boolean, completion: Continuation?, caseIndex: Byte) : super(2, completion) {
        this.caseIndex = caseIndex
        this.receiver = receiver
    }

    /**
     * Used for cases 5 and up, where receiver starts false so the first v call takes the
     * first-entry branch.
     */
    constructor(arity: Int, completion: Continuation?, caseIndex: Byte) : super(arity, completion) {
        this.caseIndex = caseIndex
    }

    /**
     * Each call runs on a fresh copy made by t. Cases 0-4 always return Unit.a, while cases 5 and
     * up return v's result, which may be COROUTINE_SUSPENDED.
     */
    override fun o(layer: Any?, completion: Any?): Any? {
        val comp = completion as Continuation
        // Dispatch based on caseIndex
        return when (caseIndex.toInt()) {
            0, 1, 2, 3 -> {
                val p1 = layer as MutablePreferences
                (t(comp, p1) as CoroutineLambda).v(Unit.a)
                Unit.a
            }
            4 -> {
                val p1 = layer as HttpRequestBuilder
                (t(comp, p1) as CoroutineLambda).v(Unit.a)
                Unit.a
            }
            5 -> {
                val p1 = layer as FlowCollector
                (t(comp, p1) as CoroutineLambda).v(Unit.a)
            }
            else -> {
                val p1 = layer as CoroutineScope
                (t(comp, p1) as CoroutineLambda).v(Unit.a)
            }
        }
    }

    override fun t(completion: Continuation, type: Any?): Continuation {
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

    override fun v(result: Any?): Any? {
        return when (caseIndex.toInt()) {
            0 -> {
                val receiver = type as MutablePreferences
                result.throwOnFailure()
                receiver.set(UserPreferences.agreeTermsPrivacyKey, this@CoroutineLambda.receiver)
                Unit.a
            }
            1 -> {
                val receiver = type as MutablePreferences
                result.throwOnFailure()
                receiver.set(UserPreferences.printCoolerKey, this@CoroutineLambda.receiver)
                Unit.a
            }
            2 -> {
                val receiver = type as MutablePreferences
                result.throwOnFailure()
                receiver.set(UserPreferences.printSilentKey, this@CoroutineLambda.receiver)
                Unit.a
            }
            3 -> {
                val receiver = type as MutablePreferences
                result.throwOnFailure()
                receiver.set(UserPreferences.printTimelapseKey, this@CoroutineLambda.receiver)
                Unit.a
            }
            4 -> {
                val receiver = type as HttpRequestBuilder
                result.throwOnFailure()
                receiver.f.a(kx3.c, BooleanValueLambdas(0.toByte(), this@CoroutineLambda.receiver))
                Unit.a
            }
            5 -> {
                val sink = type as FlowCollector?
                if (receiver) {
                    result.throwOnFailure()
                } else {
                    result.throwOnFailure()
                    // State is updated before j so that a resume sees receiver true and does not
                    // call j a second time.
                    type = null
                    receiver = true

                    if (sink!!.j(emptyMap<Any?, Any?>(), this@CoroutineLambda) == COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                Unit.a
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
                while (e6b.l(scope.e())) {
                    receiver = true
                    type = scope

                    val delayTime = i46(13.toByte())

                    val clockResult = hjb.a(t).a(this@CoroutineLambda, delayTime)

                    if (clockResult == COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }

                Unit.a
            }
        }
    }
}
