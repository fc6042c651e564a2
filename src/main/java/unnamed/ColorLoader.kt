/*
 * Runs one of two loads for a SpoolEditViewModel as a resumable two-argument suspend lambda, and
 * caseIndex picks which. Case 1 fetches all printers through the repository, and any other value
 * reads the cached "colors" list. invoke makes a fresh copy through create and starts
 * invokeSuspend on it. On first entry, invokeSuspend writes a modified SessionUiState to uiState,
 * sets resumed, and calls the repository with itself as the continuation. If that call suspends,
 * the later resumption re-enters invokeSuspend with resumed true and goes straight to writing the
 * fetched list, each write being a read, copy and compareAndSet retry loop.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS")

package unnamed

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

import kotlin.throwOnFailure


import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** Rethrows the failure that a raw resumption value carries (the body reads the Result's raw value). */
private fun Any?.throwOnFailure() {
    if (this is Result.Failure) throw exception
}

/**
 * Case 1 loads the account's printers from the repository, and any other value loads colors from the store.
 */
class ColorLoader(
    val viewModel: SpoolEditViewModel,
    completion: Continuation<Any?>?,
    val caseIndex: Byte
) : kotlin.coroutines.jvm.internal.SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {

    // Set once the first suspending call has been made
    var resumed: Boolean = false

    /**
     * Both branches do the same thing: the copy made by create starts with resumed false, so each
     * invoke runs the first-entry path once.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val completion = p2 as Continuation<Any?>
        val scope = p1 as CoroutineScope
        return when (caseIndex.toInt()) {
            1 -> (create(scope, completion) as ColorLoader).invokeSuspend(Result.success(Unit))
            else -> (create(scope, completion) as ColorLoader).invokeSuspend(Result.success(Unit))
        }
    }

    /**
     * The scope passed as value is not kept; only the view model and caseIndex carry over to the
     * copy.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Any?> {
        val completion = completion as Continuation<Any?>
        return ColorLoader(viewModel, completion, caseIndex)
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        // On first entry this holds Unit; on a resumption it holds the repository call's value or
        // its failure.
        var outcome: Any? = result.value
        val state = viewModel.uiState
        return when (caseIndex.toInt()) {
            1 -> {
                if (resumed) {
                    outcome.throwOnFailure()
                } else {
                    outcome.throwOnFailure()
                    // When compareAndSet fails because uiState changed after it was read, the loop
                    // rebuilds the copy from the newer value, so a concurrent update is not
                    // overwritten.
                    while (true) {
                        val currentState = state.value as SessionUiState
                        val newState = SessionUiState.copy(
                            currentState,
                            false,
                            true,
                            false,
                            null,
                            null,
                            29
                        )

                        if (state.compareAndSet(currentState, newState)) break
                    }
                    // resumed is set before the call, so a suspended call that later resumes lands
                    // in the branch that only checks the result.
                    resumed = true
                    outcome = viewModel.repository.fetchAllPrinters(this)
                    if (outcome == COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                // A null result is replaced by EmptyList.
                val templates = outcome as List<*>? ?: EmptyList
                while (true) {
                    val currentState = state.value as SessionUiState
                    val newState = SessionUiState.copy(
                        currentState, false, false,
                        false, templates, null, 21
                    )
                    if (state.compareAndSet(currentState, newState)) break
                }
                Unit
            }
            else -> {
                if (resumed) {
                    outcome.throwOnFailure()
                } else {
                    outcome.throwOnFailure()
                    while (true) {
                        val currentState = state.value as SessionUiState
                        val newState = SessionUiState.copy(
                            currentState, false, false, true,
                            null, null, 27
                        )
                        if (state.compareAndSet(currentState, newState)) break
                    }
                    resumed = true
                    outcome = viewModel.repository.getCachedList("colors", PrinterApiCalls.g0, ValueMapper(21.toByte()), this)
                    if (outcome == COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                // Unlike case 1, a null result goes into the copy as null and is not replaced.
                val colors = outcome as List<*>?

                while (true) {
                    val currentState = state.value as SessionUiState
                    val newState = SessionUiState.copy(
                        currentState, false, false, false,
                        null, colors, 11
                    )
                    if (state.compareAndSet(currentState, newState)) break
                }
                Unit
            }
        }
    }
}
