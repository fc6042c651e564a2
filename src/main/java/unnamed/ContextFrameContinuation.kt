package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.jvm.internal.CoroutineStackFrame

/**
 * Continuation that resumes [uCont] but reports [context] as its own, as kotlinx.coroutines'
 * private StackFrameContinuation does for an undispatched withContext; it stays a stack frame
 * so debug stack traces keep the caller's frames.
 */
class ContextFrameContinuation<T>(
    private val uCont: Continuation<T>,
    override val context: CoroutineContext,
) : Continuation<T>, CoroutineStackFrame {
    override val callerFrame: CoroutineStackFrame?
        get() = uCont as? CoroutineStackFrame

    override fun resumeWith(result: Result<T>) {
        uCont.resumeWith(result)
    }

    override fun getStackTraceElement(): StackTraceElement? = null
}
