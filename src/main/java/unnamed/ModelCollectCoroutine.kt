/*
 * Runs one of five suspending routines, chosen by the variant byte fixed at construction, each as
 * a resumable state machine driven by label. Variant 0 waits for a job, then emits a press and its
 * release. Variant 1 toggles a model's collected flag and syncs the view model's state, cache and
 * events. Variant 2 runs a text context menu pre-show hook, then shows the menu. Variants 3 and 4
 * cancel any held press and emit a new one, storing it in a MutableState or a clickable node;
 * pending and timestamp carry values across suspensions.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS")

package unnamed

import androidx.compose.foundation.AbstractClickableNode
import androidx.compose.ui.geometry.Offset
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.foundation.interaction.MutableInteractionSource
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED


import kotlin.throwOnFailure

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import com.qiditech.maker.R
import androidx.compose.runtime.MutableState
import androidx.compose.foundation.text.contextmenu.provider.TextContextMenuDataProvider
import androidx.compose.foundation.text.contextmenu.provider.TextContextMenuProvider
import androidx.compose.ui.node.DelegatingNode

class ModelCollectCoroutine : kotlin.coroutines.jvm.internal.SuspendLambda, kotlin.jvm.functions.Function2<Any?, Any?, Any?> {
    // Resume point of the state machine
    var label: Byte = 0
    /**
     * Selects the routine in invoke, create and invokeSuspend, and never changes after
     * construction.
     */
    val variant: Byte
    /**
     * Main input per variant: a Job (0), the view model (1), the menu provider (2), a press
     * MutableState (3) or a clickable node (4). action holds the interaction source, the model or
     * the menu data.
     */
    val owner: Any?
    val action: Any?
    var timestamp: Long = 0L
    /**
     * Holds whatever a step must pick up after resuming: the release (0), the CollectResult (1),
     * the source node (2), or the state, node or new press (3, 4).
     */
    var pending: Any? = null

    /**
     * Variant 2 keeps the source node in pending rather than owner, which holds the menu provider.
     */
    constructor(source: DelegatingNode, timestamp: Long, sink: TextContextMenuProvider, event: TextContextMenuDataProvider, completion: Continuation<*>?) : super(2, completion as Continuation<Any?>?) {
        variant = 2
        pending = source
        this.timestamp = timestamp
        owner = sink
        action = event
    }

    /**
     * Variant 1 takes no timestamp; once running it parks the request start time in that field.
     */
    constructor(owner: ModelDetailsViewModel, action: SliceModel, completion: Continuation<*>?) : super(2, completion as Continuation<Any?>?) {
        variant = 1
        this.owner = owner
        this.action = action
    }

    /**
     * Shared by variants 0, 3 and 4; create passes the variant number through.
     */
    constructor(owner: Any?, timestamp: Long, action: MutableInteractionSource?, completion: Continuation<*>?, variant: Byte) : super(2, completion as Continuation<Any?>?) {
        this.variant = variant
        this.owner = owner
        this.timestamp = timestamp
        this.action = action
    }

    /**
     * Every branch does the same thing: clone through create and run the clone's first step, so
     * the receiving instance is never advanced itself.
     */
    override fun invoke(first: Any?, second: Any?): Any? {
        val unit = Unit
        val scope = first as CoroutineScope
        val completion = second as Continuation<Any?>
        return when (variant.toInt()) {
            0 -> (create(scope, completion) as ModelCollectCoroutine).invokeSuspend(Result.success(unit))
            1 -> (create(scope, completion) as ModelCollectCoroutine).invokeSuspend(Result.success(unit))
            2 -> (create(scope, completion) as ModelCollectCoroutine).invokeSuspend(Result.success(unit))
            3 -> (create(scope, completion) as ModelCollectCoroutine).invokeSuspend(Result.success(unit))
            else -> (create(scope, completion) as ModelCollectCoroutine).invokeSuspend(Result.success(unit))
        }
    }

    /**
     * Recasts the stored inputs for the variant's constructor; the scope passed in value is not
     * kept.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Any?> {
        val action = this.action
        val owner = this.owner
        return when (variant.toInt()) {
            0 -> ModelCollectCoroutine(owner as Job, timestamp, action as MutableInteractionSource?, completion, 0)
            1 -> ModelCollectCoroutine(owner as ModelDetailsViewModel, action as SliceModel, completion)
            2 -> ModelCollectCoroutine(pending as DelegatingNode, timestamp, owner as TextContextMenuProvider, action as TextContextMenuDataProvider, completion)
            3 -> ModelCollectCoroutine(owner as MutableState<Any?>, timestamp, action as MutableInteractionSource?, completion, 3)
            else -> ModelCollectCoroutine(owner as AbstractClickableNode, timestamp, action as MutableInteractionSource?, completion, 4)
        }
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        val result: Any? = result.value
        val unit = Unit
        val suspended = COROUTINE_SUSPENDED
        val owner = this.owner
        val action = this.action
        var updated: SliceModel? = null

        when (variant.toInt()) {
            0 -> {
                val sink = action as MutableInteractionSource?
                val release: PressInteraction.Release
                // Label 0 waits on the job, 1 resumes after the join, 2 after the press is
                // emitted, 3 after the release is emitted.
                when (label.toInt()) {
                    0 -> {
                        result.throwOnFailure()
                        val awaitable = owner as Job
                        label = 1
                        // If the job has already finished, join returns without suspending and the
                        // press is emitted in the same pass.
                        if (awaitable.join(this) === suspended) {
                            return suspended
                        }
                        val press = PressInteraction.Press(Offset(timestamp))
                        // The release wraps the very press it ends, so collectors can pair the
                        // two. It is kept in pending to survive the press emission.
                        release = PressInteraction.Release(press)
                        pending = release
                        label = 2
                        // Requires a non-null interaction source; a null one throws here.
                        if (sink!!.emit(press, this) === suspended) {
                            return suspended
                        }
                    }
                    1 -> {
                        result.throwOnFailure()
                        val press = PressInteraction.Press(Offset(timestamp))
                        release = PressInteraction.Release(press)
                        pending = release
                        label = 2
                        if (sink!!.emit(press, this) === suspended) {
                            return suspended
                        }
                    }
                    2 -> {
                        release = pending as PressInteraction.Release
                        result.throwOnFailure()
                    }
                    3 -> {
                        result.throwOnFailure()
                        return unit
                    }
                    else -> {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // Drops the reference before the final emit, so label 3 only has to report
                // success.
                pending = null
                label = 3
                if (sink!!.emit(release, this) !== suspended) {
                    return unit
                }
                return suspended
            }
            1 -> {
                val id = (action as SliceModel).id
                val viewModel = owner as ModelDetailsViewModel
                val cache = viewModel.localModels
                val repository = viewModel.repository
                val uiState = viewModel.mutableUiState
                val state = label.toInt()
                // Three nested runs let resumed labels jump forward. return@refreshed continues at
                // the latest-request check, return@update at the model lookup, and return@collect
                // at the final state reset.
                run collect@{
                    lateinit var collectResult: CollectResult
                    run update@{
                        var startedAt = 0L
                        run refreshed@{
                            val outcome: Any?
                            when (state) {
                                0 -> {
                                    result.throwOnFailure()
                                    startedAt = repository.clock.now()
                                    // Mark the collect request as in progress
                                    while (true) {
                                        val value = uiState.value
                                        // compareAndSet is retried on a fresh value until no
                                        // concurrent writer has changed the state in between, so
                                        // fields set meanwhile are kept.
                                        if (uiState.compareAndSet(value,
                                                ModelDetailsState.copy(value as ModelDetailsState, 0L, false, false, false, false, false, true, false,
                                                false, null, null, null, null, null, 16319))) break
                                    }
                                    // startedAt is parked in timestamp so it survives the
                                    // suspension and identifies this request in later checks.
                                    timestamp = startedAt
                                    label = 1
                                    // The repository yields a CollectResult or null, read back in
                                    // label 1 when the call suspends.
                                    outcome = repository.toggleCollect(id, startedAt, RepositoryLambda(repository, id, null, 7), this)
                                    if (outcome === suspended) {
                                        return suspended
                                    }
                                }
                                1 -> {
                                    startedAt = timestamp
                                    result.throwOnFailure()
                                    outcome = result
                                }
                                2 -> {
                                    startedAt = timestamp
                                    collectResult = pending as CollectResult
                                    result.throwOnFailure()
                                    return@refreshed
                                }
                                3, 4 -> {
                                    collectResult = pending as CollectResult
                                    result.throwOnFailure()
                                    return@update
                                }
                                else -> {
                                    throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                                    return null
                                }
                            }
                            // A null result skips the model update and goes straight to the final
                            // reset.
                            collectResult = (outcome as CollectResult?) ?: return@collect
                            // When the result is not collected, the cancel-collect success message
                            // is sent and the routine jumps to the model update. This skips the
                            // latest-request check and the event.
                            if (!collectResult.collected) {
                                val message = viewModel.appContext.getString(R.string.models_cancel_collect_success)
                                pending = collectResult
                                timestamp = startedAt
                                label = 4
                                if (ChannelMessages.sendMessage(viewModel.messages, message, this) === suspended) {
                                    return suspended
                                }
                                return@update
                            }
                            pending = collectResult
                            timestamp = startedAt
                            label = 2
                            // Only a collected result refreshes the collect state before the
                            // latest-request check.
                            if (viewModel.refreshCollectState(startedAt, this, id) === suspended) {
                                return suspended
                            }
                        }
                        // A newer request has replaced this one
                        if (!viewModel.requestTracker.isLatest(startedAt)) {
                            // A request that is not the latest resets the state and returns here.
                            // It emits no event, leaves the cache and selected model untouched,
                            // and never reaches the final reset below.
                            while (true) {
                                val value = uiState.value
                                if (uiState.compareAndSet(value,
                                        ModelDetailsState.copy(value as ModelDetailsState, 0L, false, false, false, false, false, false, false,
                                        false, null, null, null, null, null, 16319))) break
                            }
                            return unit
                        }
                        // The event carries the model id and the result's info, and is emitted
                        // only for the latest request.
                        val event = CollectChangedEvent(id, collectResult.info)
                        pending = collectResult
                        timestamp = startedAt
                        label = 3
                        if (viewModel.emitEvent(this, event) === suspended) {
                            return suspended
                        }
                    }
                    // Looks up the model in order: selected model, then the recent cache, then the
                    // full cache, the caches keyed by id.
                    var model = (viewModel.uiState.value as ModelDetailsState).selectedModel
                    if (model == null) {
                        model = (cache.recent.value as Map<*, *>)[id] as SliceModel?
                        if (model == null) {
                            model = (cache.all.value as Map<*, *>)[id] as SliceModel?
                        }
                    }
                    if (model != null) {
                        // A selected model with another id is dropped without falling back to the
                        // caches. For example, selected id 7 with request id 9 gives no update and
                        // keeps the selected model.
                        if (model.id != id) {
                            model = null
                        }
                        if (model != null) {
                            // Only collected and the collect count change; every other field is
                            // copied.
                            updated = model.copy(collected = collectResult.collected, modelCollect = collectResult.count)
                        }
                    }
                    if (updated != null) {
                        cache.update(updated)
                    }
                    // Installs the updated model as selectedModel, or keeps the current one when
                    // nothing was found, with the same retry loop.
                    while (true) {
                        val value = uiState.value
                        val current = value as ModelDetailsState
                        if (uiState.compareAndSet(value,
                                ModelDetailsState.copy(current, 0L, false, false, false, false, false, false, false, false, null,
                                if (updated == null) current.selectedModel else updated, null, null, null, 15359))) break
                    }
                }
                // Reached after the model update and also directly for a null repository result.
                while (true) {
                    val value = uiState.value
                    if (uiState.compareAndSet(value,
                            ModelDetailsState.copy(value as ModelDetailsState, 0L, false, false, false, false, false, false, false, false, null, null,
                            null, null, null, 16319))) break
                }
                return unit
            }
            2 -> {
                // Label 0 runs the pre-show hook, 1 resumes after it, and 2 resumes after the menu
                // call.
                val state = label.toInt()
                if (state != 0) {
                    if (state != 1) {
                        if (state == 2) {
                            result.throwOnFailure()
                            return unit
                        }
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    result.throwOnFailure()
                } else {
                    result.throwOnFailure()
                    val callback = LibraryPrivateAccess.textContextMenuOnPreShow(pending as DelegatingNode)
                    // Without a pre-show callback the menu is shown at once, in the same pass.
                    if (callback != null) {
                        // The callback receives the stored timestamp, wrapped as an Offset.
                        val offset = Offset(timestamp)
                        label = 1
                        if (callback.invoke(offset, this) === suspended) {
                            return suspended
                        }
                    }
                }
                val sink = owner as TextContextMenuProvider
                val event = action as TextContextMenuDataProvider
                label = 2
                // Showing the menu is the last step, so label 2 only checks for failure.
                if (sink.showTextContextMenu(event, this) !== suspended) {
                    return unit
                }
                return suspended
            }
            3 -> {
                val sink = action as MutableInteractionSource?
                val pressState = owner as MutableState<Any?>
                val state = label.toInt()
                val press: PressInteraction.Press
                // Label 1 resumes after the cancel with the state in pending; label 2 resumes
                // after the new press with the press in pending.
                if (state != 0) {
                    if (state != 1) {
                        if (state == 2) {
                            press = pending as PressInteraction.Press
                            result.throwOnFailure()
                            pressState.value = press
                            return unit
                        }
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    val held = pending as MutableState<Any?>
                    result.throwOnFailure()
                    held.value = null
                } else {
                    result.throwOnFailure()
                    val previous = pressState.value as PressInteraction.Press?
                    if (previous != null) {
                        // A held press is cancelled first, so listeners see it end before the new
                        // one starts. The state is cleared only after the cancel is emitted.
                        val cancel = PressInteraction.Cancel(previous)
                        // With no interaction source nothing is emitted, but the state is still
                        // cleared and the new press stored.
                        if (sink != null) {
                            pending = pressState
                            label = 1
                            if (sink.emit(cancel, this) === suspended) {
                                return suspended
                            }
                        }
                        val held = pressState
                        held.value = null
                    }
                }
                press = PressInteraction.Press(Offset(timestamp))
                if (sink != null) {
                    pending = press
                    label = 2
                    if (sink.emit(press, this) === suspended) {
                        return suspended
                    }
                }
                // The press is recorded only after its emission completes.
                pressState.value = press
                return unit
            }
            else -> {
                // Same steps as variant 3, applied to the node's pressInteraction. Here the
                // interaction source is required: any run that reaches an emit with a null one
                // throws.
                val sink = action as MutableInteractionSource?
                val tracker = owner as AbstractClickableNode
                val state = label.toInt()
                val press: PressInteraction.Press
                if (state != 0) {
                    if (state != 1) {
                        if (state == 2) {
                            press = pending as PressInteraction.Press
                            result.throwOnFailure()
                            tracker.pressInteraction = press
                            return unit
                        }
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    val held = pending as AbstractClickableNode
                    result.throwOnFailure()
                    held.pressInteraction = null
                } else {
                    result.throwOnFailure()
                    val previous = tracker.pressInteraction
                    if (previous != null) {
                        val cancel = PressInteraction.Cancel(previous)
                        pending = tracker
                        label = 1
                        if (sink!!.emit(cancel, this) === suspended) {
                            return suspended
                        }
                        val held = tracker
                        held.pressInteraction = null
                    }
                }
                press = PressInteraction.Press(Offset(timestamp))
                pending = press
                label = 2
                if (sink!!.emit(press, this) === suspended) {
                    return suspended
                }
                tracker.pressInteraction = press
                return unit
            }
        }
    }
}
