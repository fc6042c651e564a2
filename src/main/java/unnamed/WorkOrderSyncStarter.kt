/*
 * Starts a text input session for a Compose text field and waits on it. invoke calls create, which
 * copies every field and keeps the scope receiver in coroutineScope, then runs invokeSuspend once.
 * That run launches IME notifications undispatched, and launches stylus handwriting handling only
 * when source is non-null. It then builds a CursorAnchorInfoController and an input request from
 * the fields and hands the request to dispatcher.startInputMethod.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE")

package unnamed

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED


import kotlin.throwOnFailure


import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.launch
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import androidx.compose.foundation.text.input.internal.ComposeInputMethodManager
import androidx.compose.foundation.text.input.internal.CursorAnchorInfoController
import androidx.compose.foundation.text.input.internal.TextLayoutState
import androidx.compose.foundation.text.input.internal.TransformedTextFieldState
import androidx.compose.ui.platform.PlatformTextInputSession
import androidx.compose.ui.platform.ViewConfiguration
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.ImeOptions
import kotlinx.coroutines.flow.MutableSharedFlow
class WorkOrderSyncStarter(
    @JvmField val source: MutableSharedFlow<Unit>?,
    @JvmField val queue: TransformedTextFieldState,
    @JvmField val settings: TextLayoutState,
    @JvmField val cache: ComposeInputMethodManager,
    @JvmField val dispatcher: PlatformTextInputSession,
    @JvmField val outbox: ImeOptions,
    @JvmField val uploader: Function1<ImeAction, Unit>?,
    @JvmField val validator: Function0<Unit>?,
    @JvmField val logger: ViewConfiguration?,
    @JvmField val reporter: Function1<Boolean, Unit>?,
    completion: Continuation<Any?>?
) : kotlin.coroutines.jvm.internal.SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {

    /**
     * Set just before startInputMethod. Any resumption afterwards rethrows a failure or otherwise
     * throws KotlinNothingValueException, so the body never completes normally.
     */
    @JvmField
    var started = false

    @JvmField
    var coroutineScope: Any? = null

    override fun invoke(scope: Any?, completion: Any?): Any? {
        val sn = scope as CoroutineScope
        (create(sn, completion as Continuation<*>) as WorkOrderSyncStarter).invokeSuspend(Result.success(Unit))
        // The body only returns COROUTINE_SUSPENDED or throws, so invoke reports suspension
        // directly.
        return COROUTINE_SUSPENDED
    }

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Any?> {
        val eventLogger = logger
        val resultReporter = reporter
        val starter = WorkOrderSyncStarter(
            source, queue, settings, cache, dispatcher, outbox, uploader,
            validator, eventLogger, resultReporter, completion as Continuation<Any?>
        )
        // The launches below use this scope, so their jobs are children of it and are cancelled
        // with it.
        starter.coroutineScope = value
        return starter
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        val result: Any? = result.value
        val isStarted = started
        if (isStarted) {
            if (isStarted) {
                result.throwOnFailure()
                throw KotlinNothingValueException()
            }
            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            return null
        }

        result.throwOnFailure()

        val sn = coroutineScope as CoroutineScope
        val orderQueue = queue
        val localCache = cache
        val d = LibraryPrivateAccess.textInputSessionImeNotifications(orderQueue, localCache)
        // UNDISPATCHED runs the notifications block on the current thread until its first
        // suspension, before the next launch.
        sn.launch(start = CoroutineStart.UNDISPATCHED, block = d)

        val orderSource = source
        if (orderSource != null) {
            sn.launch(block = LibraryPrivateAccess.textInputSessionStylusHandwriting(orderSource, localCache))
        }

        val callbacks = CursorAnchorInfoController(orderQueue, settings, localCache, sn)
        val task = LibraryPrivateAccess.textInputSessionRequest(
            queue, outbox, cache, uploader, callbacks, settings, validator, logger, reporter
        )
        // Set before the call, so a resumption from startInputMethod takes the started branch.
        started = true
        (suspend { dispatcher.startInputMethod(task) }).startCoroutineUninterceptedOrReturn(this)
        // The value returned by the call is not used; suspension is reported either way.
        return COROUTINE_SUSPENDED
    }
}
