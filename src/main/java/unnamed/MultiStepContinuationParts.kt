package unnamed

import androidx.navigation3.runtime.NavKey
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/*
 * What MultiStepContinuation names and the tree does not hold, written from its calls.
 * No file builds its types 1 and 8-11, so their pieces hold only the members it calls.
 */

/**
 * Kind 2: the block type 0 (a latest-value collector) launches for each value: runs [block] on
 * [value]. A newer value cancels it.
 */
class ScopedLambda(
    private val block: (Any?, Any?) -> Any?,
    private val value: Any?,
    scope: CoroutineScope,
    completion: Continuation<*>?,
    kind: Byte,
) : suspend (CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        (block as suspend (Any?) -> Any?).invoke(value)
    }
}

/** Type 1's and type 9's inputs: a [source] to read and the current [selection]. */
interface StateBundle {
    val source: Source
    val selection: Selection

    fun interface Source {
        fun read(): Any?
    }

    fun interface Selection {
        fun getValue(): Any?
    }
}

/** Type 1's output: whether the check passed. */
fun interface BooleanState {
    fun setValue(value: Boolean)
}

/** Type 8: selects [item]. */
data class SelectItem(@JvmField val item: Any?) : UiEvent

/** Type 8: opens the panel at its default page, or closes it. */
data class ToggleEvent(@JvmField val enabled: Boolean) : UiEvent

/** Type 8: closes the panel. */
object CloseEvent : UiEvent

/** Type 8: opens the panel at page [kind] (null keeps its page). */
data class NavigateEvent(@JvmField val kind: PanelPage?) : UiEvent

/** The panel's pages that a [NavigateEvent] opens, in order. */
enum class PanelPage { PRIMARY, SECONDARY, TERTIARY }

/** Type 8's panel: opened, closed and moved to a page. */
interface PanelController {
    fun open()
    fun close()
    fun navigate(route: NavKey)
}

/** The panel's default page (a [ToggleEvent] that opens it). */
object DefaultRoute : NavKey

/** The panel's third page. */
object TertiaryRoute : NavKey

/** Type 9: the key of the current selection; other keys are dropped. */
data class ItemKey(@JvmField val selection: Any?)

/** Type 9: keys kept for the items seen, pruned to the current one. */
interface TrackedList {
    val items: Collection<Any?>
    fun remove(item: Any?)
}

/** Type 10: reads the flag stored under a key. */
interface FlagReader {
    val store: FlagStore

    fun interface FlagStore {
        suspend fun readFlag(key: String): Boolean
    }
}

/** Type 11's value: an [amount], its [ratio] to the full amount and the limit [code]. */
data class PriceInfo(@JvmField val amount: Double, @JvmField val ratio: Double, @JvmField val code: String?)
