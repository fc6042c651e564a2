/*
 * Runs one of four submit flows on a view model, chosen by `variant`: variants 0–2 dislike a
 * model, and variant 3 (or any higher value) reports one. Every flow first sets a submitting flag
 * in the owner's state through a compare-and-set loop, then calls a repository. On a usable result
 * it updates a tracker or controller and then shows a message or sends an event. The flag is
 * cleared on every path that does not throw. `label` records where to resume and `timestamp`
 * carries the selected id across suspensions, so a fresh instance from `create` must be started
 * before it is resumed.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS")

package unnamed

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

import kotlin.throwOnFailure
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import com.qiditech.maker.R

/** Rethrows the failure that a raw resumption value carries (the body reads the Result's raw value). */
private fun Any?.throwOnFailure() {
    // Only a Result.Failure is thrown; any other raw value passes through unchanged so the caller
    // can cast it.
    if (this is Result.Failure) throw exception
}

/**
 * owner and request are stored loosely typed and cast per variant; a pair that does not match the
 * variant fails with ClassCastException, e.g. variant 2 needs a ModelSearchViewModel and a
 * DislikeInfo.
 */
class DislikeActionLambda(
    val owner: BaseViewModel<*>, val request: Any, completion: Continuation<*>?, val variant: Byte
) : kotlin.coroutines.jvm.internal.SuspendLambda(2, completion as Continuation<Any?>?),
    Function2<CoroutineScope, Continuation<Unit>, Any?> {
    /**
     * Keeps the selected id across suspension points, written before each suspending call and read
     * back when resuming at label 1.
     */
    var timestamp: Long = 0L
    /**
     * Resume point of the state machine, 0 on a fresh instance; the comment above handleDislikeA
     * lists what each value means.
     */
    var label: Byte = 0

    /**
     * Works on a fresh copy from create, so this instance's label and timestamp are not disturbed,
     * and starts it with a Unit success.
     */
    override operator fun invoke(p1: CoroutineScope, p2: Continuation<Unit>): Any? =
        (create(p1, p2) as DislikeActionLambda).invokeSuspend(Result.success(Unit))

    /**
     * The scope argument is ignored, and the copy keeps owner, request and variant; any variant
     * above 2 is treated as the report flow.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Any?> = when (variant.toInt()) {
        0 -> DislikeActionLambda(owner as ModelDetailViewModel, request as ModelDislikeRequestB, completion, 0)
        1 -> DislikeActionLambda(owner as ModelsViewModel, request as ModelDislikeRequestB, completion, 1)
        2 -> DislikeActionLambda(owner as ModelSearchViewModel, request as DislikeInfo, completion, 2)
        else -> DislikeActionLambda(owner as FeedbackViewModel, request as ModelReportRequest, completion, 3)
    }

    /**
     * Only unwraps the raw value; each handler rethrows a failure itself at the step where it
     * resumes.
     */
    override fun invokeSuspend(result: Result<Any?>): Any? {
        val result: Any? = result.value
        return when (variant.toInt()) {
            0 -> handleDislikeA(result)
            1 -> handleDislikeB(result)
            2 -> handleDislikeC(result)
            else -> handleReport(result)
        }
    }

    // label 0: start, 1: after the repository call, 2: after the success message.
    private fun handleDislikeA(result: Any?): Any? {
        val suspended = COROUTINE_SUSPENDED
        val req = request as ModelDislikeRequestB
        val task = owner as ModelDetailViewModel
        val tracker = task.tracker
        val state = task.state
        val repo = task.modelRepository
        val unit = Unit
        run submit@{
            val selectedId: Long
            val outcome: Any?
            if (label.toInt() != 0) {
                if (label.toInt() != 1) {
                    if (label.toInt() == 2) {
                        result.throwOnFailure()
                        return@submit
                    }
                    throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                selectedId = timestamp
                result.throwOnFailure()
                outcome = result
            } else {
                result.throwOnFailure()
                // The id captured here is later checked with isCurrent, so a result that arrives
                // after the selection changed is not applied.
                selectedId = repo.serverSync.currentId()
                // Retry loop: reread and retry until no concurrent write slipped in between read
                // and compareAndSet, so other state fields are kept.
                do {
                    val value = state.value
                } while (!state.compareAndSet(value, (value as ModelDetailUiState).copy(isSubmitting = true)))
                // Saved into a field because locals are lost when COROUTINE_SUSPENDED is returned.
                timestamp = selectedId
                label = 1
                // A direct value continues at once; COROUTINE_SUSPENDED returns to the caller, and
                // a later resume re-enters with label 1 and the result.
                outcome = repo.fetchVersion(req.targetId, req.type, this)
                if (outcome === suspended) {
                    return suspended
                }
            }
            val response = outcome as String?
            if (response != null && response.isNotEmpty() && tracker.isCurrent(selectedId)) {
                tracker.markDisliked(selectedId, req.modelId)
                val messages = task.navigator
                val string = task.context.getString(R.string.models_dislike_success)
                timestamp = selectedId
                label = 2
                if (ErrorReporter.showMessage(messages, string, this) === suspended) {
                    return suspended
                }
            }
        }
        // Reached on every path that does not throw, both directly and after resuming at label 2.
        do {
            val value = state.value
        } while (!state.compareAndSet(value, (value as ModelDetailUiState).copy(isSubmitting = false)))
        return unit
    }

    /**
     * Same steps as handleDislikeA, except the id comes from the tracker's selection and the
     * message goes to the session's messages.
     */
    private fun handleDislikeB(result: Any?): Any? {
        val suspended = COROUTINE_SUSPENDED
        val req = request as ModelDislikeRequestB
        val session = owner as ModelsViewModel
        val state = session.state
        val tracker = session.tracker
        val unit = Unit
        run submit@{
            val selectedId: Long
            val outcome: Any?
            if (label.toInt() != 0) {
                if (label.toInt() != 1) {
                    if (label.toInt() == 2) {
                        result.throwOnFailure()
                        return@submit
                    }
                    throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                selectedId = timestamp
                result.throwOnFailure()
                outcome = result
            } else {
                result.throwOnFailure()
                // The tracker's selection value must be a ModelDislikeConfig at this point, or the
                // cast fails before the state is touched.
                selectedId = (tracker.selection.value as ModelDislikeConfig).id
                do {
                    val value = state.value
                } while (!state.compareAndSet(value, (value as ModelsUiState).copy(isSubmitting = true)))
                val repo = session.repository
                timestamp = selectedId
                label = 1
                outcome = repo.fetchVersion(req.targetId, req.type, this)
                if (outcome === suspended) {
                    return suspended
                }
            }
            val response = outcome as String?
            if (response != null && response.isNotEmpty() && tracker.isCurrent(selectedId)) {
                tracker.markDisliked(selectedId, req.modelId)
                val messages = session.messages
                val string = session.context.getString(R.string.models_dislike_success)
                timestamp = selectedId
                label = 2
                if (ErrorReporter.showMessage(messages, string, this) === suspended) {
                    return suspended
                }
            }
        }
        do {
            val value = state.value
        } while (!state.compareAndSet(value, (value as ModelsUiState).copy(isSubmitting = false)))
        return unit
    }

    /**
     * Same steps as handleDislikeB for a search owner, with the target, type and model id taken
     * from a DislikeInfo.
     */
    private fun handleDislikeC(result: Any?): Any? {
        val suspended = COROUTINE_SUSPENDED
        val req = request as DislikeInfo
        val task = owner as ModelSearchViewModel
        val state = task.state
        val tracker = task.tracker
        val unit = Unit
        run submit@{
            val selectedId: Long
            val outcome: Any?
            if (label.toInt() != 0) {
                if (label.toInt() != 1) {
                    if (label.toInt() == 2) {
                        result.throwOnFailure()
                        return@submit
                    }
                    throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                selectedId = timestamp
                result.throwOnFailure()
                outcome = result
            } else {
                result.throwOnFailure()
                selectedId = (tracker.selection.value as ModelDislikeConfig).id
                do {
                    val value = state.value
                } while (!state.compareAndSet(value, (value as ModelsUiState).copy(isSubmitting = true)))
                val repo = task.repository
                timestamp = selectedId
                label = 1
                outcome = repo.fetchVersion(req.targetId, req.type, this)
                if (outcome === suspended) {
                    return suspended
                }
            }
            val response = outcome as String?
            if (response != null && response.isNotEmpty() && tracker.isCurrent(selectedId)) {
                tracker.markDisliked(selectedId, req.modelId)
                val messages = task.messages
                val string = task.context.getString(R.string.models_dislike_success)
                timestamp = selectedId
                label = 2
                if (ErrorReporter.showMessage(messages, string, this) === suspended) {
                    return suspended
                }
            }
        }
        do {
            val value = state.value
        } while (!state.compareAndSet(value, (value as ModelsUiState).copy(isSubmitting = false)))
        return unit
    }

    /**
     * Report flow: a true repository result updates the controller and sends a
     * ModelReportDispatcher event; labels 2 and 3 both resume straight into the final reset.
     */
    private fun handleReport(result: Any?): Any? {
        val suspended = COROUTINE_SUSPENDED
        val reportRequest = request as ModelReportRequest
        val modelId = reportRequest.modelId
        val viewModel = owner as FeedbackViewModel
        val state = viewModel.mutableUiState
        val unit = Unit
        run report@{
            val outcome: Any?
            val selectedId: Long
            if (label.toInt() != 0) {
                if (label.toInt() != 1) {
                    if (label.toInt() != 2 && label.toInt() != 3) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    result.throwOnFailure()
                    return@report
                }
                selectedId = timestamp
                result.throwOnFailure()
                outcome = result
            } else {
                result.throwOnFailure()
                // The config's timeout is what serves as the id passed on to controller.update.
                selectedId = (viewModel.controller.config.value as ModelReportConfig).timeout
                do {
                    val value = state.value
                } while (!state.compareAndSet(value, (value as FeedbackState).copy(true)))
                val repo = viewModel.repository
                timestamp = selectedId
                label = 1
                outcome = repo.report(modelId, this)
                if (outcome === suspended) {
                    return suspended
                }
            }
            // A false result skips the update and the event, and the state is still reset.
            if (outcome as Boolean) {
                viewModel.controller.update(selectedId, reportRequest.modelId, 3, reportRequest.reason)
                val event = ModelReportDispatcher(modelId)
                timestamp = selectedId
                label = 2
                // If sendEvent suspends, the resume re-enters with label 2 and goes directly to
                // the reset.
                if (viewModel.sendEvent(this, event) === suspended) {
                    return suspended
                }
            }
        }
        do {
            val value = state.value
        } while (!state.compareAndSet(value, (value as FeedbackState).copy(false)))
        return unit
    }
}
