package unnamed

import androidx.collection.MutableScatterMap
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.navigation3.runtime.NavKey
import java.util.concurrent.atomic.AtomicInteger
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow

/*
 * What SwitchTask's kinds name that no other file holds, written from its calls with only the
 * members it uses. Kind 0 is the date dialog's confirm (DateConfirmButton builds it), kind 1 the
 * work order's filament rows (the pending FeedbackContent), kinds 7 and 8 the delete screen's
 * toggles (ModelDeleteScreens, whose view model ModelDeleteViewModel ToggleAction
 * kinds 4 and 5 clear the same way); nothing in the tree builds the other kinds.
 */

/** A filament row's second half (kind 1; FeedbackContent's pair): its [name] follows the brand's after "-". */
class VersionInfo(@JvmField val name: String)

/** Kind 2's wake handle, triggered before the counter is touched. */
fun interface WakeHandle {
    fun trigger()
}

/** Kind 2's counter holder: a generation in bits 27..30 over a count. */
class Unlinker(@JvmField val counter: AtomicInteger)

class StickyChunk(@JvmField val generation: Int)

/** Kind 3's offer: a job claims it while it is available. */
interface Offer {
    fun isAvailable(): Boolean

    suspend fun take()
}

/** Kind 3's job: takes [offer]. */
class OfferJob(private val offer: Offer, completion: Continuation<*>?, private val kind: Byte) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = offer.take()
}

/** Kind 4's invoice form and its request. */
fun interface InvoiceUi {
    fun submit(request: InvoiceRequest)
}

class InvoiceRequest(@JvmField val id: String, @JvmField val code: String)

/** Kind 9: [filter] applied in [MapState.settings]' mode to a provider's items. */
interface ModeListFilter {
    fun apply(mode: Any?, items: List<*>): Any?
}

class FilterHost(@JvmField val filter: ModeListFilter?)

fun interface ListProvider {
    fun items(): List<*>
}

class MapSettings(@JvmField val mode: Any?)

class MapState(@JvmField val settings: MapSettings)

/** Kind 12's route: a prefix and the suffix read from a state when it runs. */
data class NavRoute(val prefix: String, val suffix: String?) : NavKey

/** Kind 14: a message and the scroll target that names it. */
class ChatMessage(@JvmField val id: String)

class ScrollTarget(@JvmField val id: String)

/** Kind 16's entry: a user id at [index] with its statuses. */
class UserEntry {
    @JvmField var index: Int = 0
    @JvmField var id: String? = null
    @JvmField var status: List<*> = emptyList<Any>()

    companion object
}

/** Kind 17: a hub's status and a snapshot make the model it returns. */
class HubStatus

class HubSnapshot

fun interface HistoryCallback {
    fun onHistory(snapshot: HubSnapshot?)
}

class HubStore(@JvmField val state: StateFlow<HubStatus?>)

class VehicleHub(@JvmField val store: HubStore)

class StatusPair(@JvmField val status: HubStatus?, @JvmField val snapshot: HubSnapshot?)

class HubModel(
    @JvmField val hub: VehicleHub, @JvmField val snapshot: HubSnapshot?,
    @JvmField val callback: HistoryCallback?, @JvmField val status: StatusPair,
)

/** Kind 19: a node's cache of one item per setting, made on first use. */
class Setting

class LayerNode {
    @JvmField var cache: MutableScatterMap<Any, Any>? = null
}

class CachedItem(@JvmField val store: LayerNode) {
    @JvmField var dirty: Boolean = true
}

/** Kind 20: the tracker's current session key, the cache it reads and the known keys. */
class SessionKey

fun interface SessionCache {
    fun current(): SessionKey?
}

class SessionKeyTracker {
    @JvmField var current: SessionKey? = null
}

object KnownSessions {
    /** No file gives its entries. */
    @JvmField val MAP: Map<SessionKey, Any> = buildMap { }
}

/** Kind 21's transfer. */
class TransferProgress(@JvmField val expectedBytes: Long, @JvmField val receivedBytes: Long)

/** Kind 23's job: expands the sheet. */
@OptIn(ExperimentalMaterial3Api::class)
class SheetJob(private val sheet: SheetState, completion: Continuation<*>?, private val kind: Byte) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = sheet.expand()
}

/** Kind 24: the sender shown for a message. */
class SenderDisplayInfo(@JvmField val label: String)

class PairList(@JvmField val current: SenderDisplayInfo)

object SenderInfos {
    @JvmStatic
    fun resolve(senders: PairList): SenderDisplayInfo = senders.current
}

/** Kind 28: what holds the measured coordinates. */
class LayoutHolder {
    @JvmField var coordinates: LayoutCoordinates? = null
}

/** Kind 5's call of BringIntoViewResponderNode's private localRect, through its synthetic accessor. */
object SwitchTaskCalls {
    private val localRect = Class.forName("androidx.compose.foundation.relocation.BringIntoViewResponderNode").let {
        it.getMethod("access\$bringIntoView\$localRect", it, LayoutCoordinates::class.java, Function0::class.java)
    }

    /** [node] is a BringIntoViewResponderNode (internal to Kotlin callers). */
    @JvmStatic
    fun localRect(node: Any, coordinates: LayoutCoordinates, bounds: Function0<Rect?>): Rect? =
        localRect.invoke(null, node, coordinates, bounds) as Rect?
}
