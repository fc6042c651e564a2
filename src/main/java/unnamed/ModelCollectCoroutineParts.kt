@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "UNCHECKED_CAST")

package unnamed

import android.content.Context
import androidx.compose.foundation.AbstractClickableNode
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.foundation.text.contextmenu.provider.TextContextMenuDataProvider
import androidx.compose.foundation.text.contextmenu.provider.TextContextMenuProvider
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.StateFlow

/*
 * What ModelCollectCoroutine names and the tree does not hold, written from its calls.
 * No file builds its variant 1 (a model's collect toggle), so the view model's pieces hold only the
 * members it calls.
 */

/* The suspend calls a hand-written frame makes, passing itself as the continuation: each returns
 * COROUTINE_SUSPENDED when the call suspends, and the frame is resumed with its result. */

fun Job.join(completion: Continuation<*>): Any? =
    (suspend { join() }).startCoroutineUninterceptedOrReturn(completion as Continuation<Unit>)

fun MutableInteractionSource.emit(interaction: Interaction, completion: Continuation<*>): Any? =
    (suspend { emit(interaction) }).startCoroutineUninterceptedOrReturn(completion as Continuation<Unit>)

fun TextContextMenuProvider.showTextContextMenu(dataProvider: TextContextMenuDataProvider, completion: Continuation<*>): Any? =
    (suspend { showTextContextMenu(dataProvider) }).startCoroutineUninterceptedOrReturn(completion as Continuation<Unit>)

/** AbstractClickableNode's press (private in foundation), which variant 4, a copy of the node's press start, reads and sets. */
internal var AbstractClickableNode.pressInteraction: PressInteraction.Press?
    get() = pressInteractionField.get(this) as PressInteraction.Press?
    set(value) = pressInteractionField.set(this, value)

private val pressInteractionField = AbstractClickableNode::class.java.getDeclaredField("pressInteraction").apply { isAccessible = true }

/** [BaseViewModel.sendEvent] from a frame. */
fun BaseViewModel<*>.emitEvent(completion: Continuation<*>, event: Any): Any? =
    (suspend { sendEvent(event) }).startCoroutineUninterceptedOrReturn(completion as Continuation<Unit>)

/**
 * Variant 1's view model: toggles a model's collect flag through [repository], tells the user
 * through [messages], and keeps the collected model in [localModels] and its state.
 */
abstract class ModelDetailsViewModel(
    @JvmField val appContext: Context,
    @JvmField val messages: ErrorReporter,
) : BaseViewModel<ModelDetailsState>(ModelDetailsState()) {
    abstract val repository: ModelCollectRepository
    abstract val localModels: LocalModelCache
    abstract val requestTracker: RequestTracker

    /** Reads the collect state of model [id] again after the request started at [startedAt]. */
    abstract fun refreshCollectState(startedAt: Long, completion: Continuation<Any?>, id: String): Any?
}

/**
 * Variant 1's state: [collecting] while a collect request runs and the [selectedModel]. Every copy
 * call keeps the other positions (their mask bits are set), so only these two are held.
 */
data class ModelDetailsState(@JvmField val collecting: Boolean = false, @JvmField val selectedModel: SliceModel? = null) {
    companion object {
        /** The lowered copy: a clear [mask] bit takes the passed value (bit 6 collecting, bit 10 selectedModel). */
        @JvmStatic
        fun copy(
            state: ModelDetailsState, p0: Long, p1: Boolean, p2: Boolean, p3: Boolean, p4: Boolean, p5: Boolean,
            collecting: Boolean, p7: Boolean, p8: Boolean, p9: Any?, selectedModel: SliceModel?, p11: Any?, p12: Any?,
            p13: Any?, mask: Int,
        ): ModelDetailsState = ModelDetailsState(
            if (mask and 0x40 != 0) state.collecting else collecting,
            if (mask and 0x400 != 0) state.selectedModel else selectedModel,
        )
    }
}

/** Variant 1's answer to a collect toggle: whether the model is now [collected], its collect [count] and [info] for the event. */
data class CollectResult(@JvmField val collected: Boolean, @JvmField val count: Int, @JvmField val info: Any?)

/** Sent after model [id] was collected. */
data class CollectChangedEvent(@JvmField val id: String, @JvmField val info: Any?)

interface ModelCollectRepository {
    val clock: ClockMillis get() = ClockMillis

    /** Runs [request] for model [id] as the request started at [startedAt]; null when it failed. */
    fun toggleCollect(id: String, startedAt: Long, request: RepositoryLambda, completion: Continuation<Any?>): Any?

    /** The collect toggle of model [id] itself. */
    suspend fun requestCollect(id: String): CollectResult?
}

/** Kind 7: the collect toggle of model [id] that [ModelCollectRepository.toggleCollect] runs. */
class RepositoryLambda(
    private val repository: ModelCollectRepository,
    private val id: String,
    completion: Continuation<*>?,
    kind: Int,
) : suspend () -> CollectResult? {
    override suspend fun invoke(): CollectResult? = repository.requestCollect(id)
}

/** Variant 1's models by id: the [recent] ones first, then [all]; [update] stores a changed one. */
interface LocalModelCache {
    val recent: StateFlow<Map<String, SliceModel>>
    val all: StateFlow<Map<String, SliceModel>>
    fun update(model: SliceModel)
}

/** Whether the request started at [startedAt] is still the latest. */
fun interface RequestTracker {
    fun isLatest(startedAt: Long): Boolean
}
