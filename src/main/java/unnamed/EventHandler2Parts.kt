package unnamed

import kotlin.coroutines.Continuation
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.serialization.Serializable

/*
 * The targets and values of the EventHandler2 collector kinds whose classes no other file holds,
 * written from EventHandler2's calls with only the members it uses (nothing in the tree builds
 * these kinds; kinds 17, 18, 22 and 26 act on classes the build has).
 */

/** Kind 1's target: updated on each value. */
fun interface UpdateTarget {
    fun update()
}

/** A screen command (kinds 2, 3 and 26 take the ones they know). */
interface Command

/** Kind 2's command: a range with its bounds and step. */
class SetRange(
    @JvmField val start: Float, @JvmField val end: Float, @JvmField val min: Float,
    @JvmField val max: Float, @JvmField val step: Float,
) : Command

/** Kind 3's command: [value] for [key]. */
class SetValue(@JvmField val key: String, @JvmField val value: Float) : Command

/** Kind 2's target. */
fun interface Listener {
    fun onSetRange(start: Float, end: Float, min: Float, max: Float, step: Float)
}

/** Kind 3's target. */
fun interface ValueListener {
    fun onSetValue(key: String, value: Float)
}

/** An item kind 5 relays. */
interface RelayItem

/** Kind 5's target: each item goes to [channel], then to [sink]. */
interface Relay {
    val channel: FlowCollector<RelayItem>
    val sink: RelaySink
}

fun interface RelaySink {
    suspend fun write(item: RelayItem)
}

/** Kind 6's values: the tab states that [Host.stateFlow] takes and the effect that [Host.effects] signals. */
interface TabRequest
object PendingTab : TabRequest
object ReadyTab : TabRequest
object EffectTab : TabRequest

/** Kind 6's target. */
interface Host {
    val stateFlow: MutableSharedFlow<TabRequest>
    val effects: MutableSharedFlow<Unit>
}

/** Kind 7's target (EventHandler2's one-argument constructor): takes each value with the collector's continuation. */
fun interface PacketFlow {
    fun handle(continuation: Continuation<Any?>, value: Any?): Any?
}

/** Kind 8's values: list edits mark the config dirty, selection, refresh and scroll do not. */
sealed interface Signal
object ItemAdded : Signal
object ItemRemoved : Signal
object ItemUpdated : Signal
object ItemMoved : Signal
object ItemReplaced : Signal
object SelectionChanged : Signal
object Refresh : Signal
object ScrollChanged : Signal

/** Kind 8's target and the status it sets. */
interface ConfigState {
    val status: MutableStateFlow<Any?>
}
object DirtyMarker

/** One of kind 9's two filters. */
class BrowseFilter(
    @JvmField val keyword: String, @JvmField val sort: String, @JvmField val category: String,
    @JvmField val language: String, @JvmField val page: Int, @JvmField val layout: Int,
    @JvmField val showHidden: Boolean, @JvmField val tags: List<String>,
)

/** Kind 9's state: the filters' fields as the browse list applies them. */
data class BrowseUiState(
    val keyword: String, val sort: String, val category: String, val language: String,
    val page: Int, val layout: Int, val showHidden: Boolean, val tags: List<String>,
)

/** Kind 9's target. */
interface BrowseFilterHolder {
    val state: MutableStateFlow<Any?>
}

object Merging {
    /** The tags of both filters, each once, in the order first seen. */
    @JvmStatic
    fun merge(first: List<String>, second: List<String>): List<String> = (first + second).distinct()
}

/** Kind 10's target: a paged list that reloads when its tables change. */
interface TokenRefresher {
    val signal: CompletableDeferred<Unit>
    val holder: RefreshSourceHolder
    val pending: AtomicBoolean
}

interface RefreshSourceHolder {
    val source: RefreshSource
    fun invalidate()
}

interface RefreshSource {
    val isInvalid: Boolean
}

/** Kind 12's target: validated on each tick unless its status is [DisabledStatus]. */
interface DataValidator {
    val config: ValidatorConfig
    suspend fun validate(keep: Boolean)
}

fun interface ValidatorConfig {
    fun current(): Any?
}

object DisabledStatus

/** Kinds 14 and 23: a request's progress, none yet ([Idle]) or one generation of it. */
sealed interface RequestProgress
object Idle : RequestProgress
sealed interface GenerationState : RequestProgress {
    fun generation(): Long
}
data class PendingState(@JvmField val gen: Long) : GenerationState {
    override fun generation() = gen
}
data class ActiveState(@JvmField val id: String, @JvmField val gen: Long) : GenerationState {
    override fun generation() = gen
}

/** Kind 14's target and its state. */
interface GenerationTracker {
    val state: MutableStateFlow<Any?>
}
data class GenerationUiState(val generation: Long)

/** Kind 15's target: a models view model with its per-session [pending] entries. */
interface DislikeSessionOwner {
    val state: MutableStateFlow<Any?>
    val repository: ModelsStateSource
    val pending: MutableCollection<*>
}

interface ModelsStateSource {
    val uiState: MutableStateFlow<Any?>
}

/** The models state with a new session epoch and favourites folders (kinds 15 and 22). */
fun ModelsUiState.copy(sessionEpoch: Long, favoritesFolder: List<*>) =
    ModelsUiState(sessionEpoch, likeLoading, collectLoading, dislikeLoading, classifyList, favoritesFolder)

/** Kind 16's target. */
interface SliderHolder {
    val slider: SliderValue
}

fun interface SliderValue {
    fun update(value: Float)
}

/** Kind 20's target: its items and the ones its [filter] lets through. */
interface ListHolder {
    val filter: ListFilter?
    val state: MutableStateFlow<Any?>

    companion object {
        @JvmStatic
        fun applyFilter(filter: ListFilter, items: List<*>): List<*> = items.filter(filter::accepts)
    }
}

fun interface ListFilter {
    fun accepts(item: Any?): Boolean
}

data class ListUiState(val isLoading: Boolean, val visibleItems: List<*>, val items: List<*>)

/** Kind 21's value: a device's JSON [payload] and the link type asked for (null or blank: the payload's). */
class ReadRequest(@JvmField val payload: String, @JvmField val linkType: String?)

/** What kind 21 decodes from a [ReadRequest]'s payload. */
@Serializable
class DeviceLinkData(val serialNumber: String, val linkType: String)

/** A device kind 21 emits, [flow] for a FLOW link. */
data class DeviceTarget(val serialNumber: String, val flow: Boolean)

enum class LinkType { FLOW, PLAIN }

object LinkTypes {
    /** The link type named [name] (case aside), null for another name. */
    @JvmStatic
    fun linkTypeOf(name: String): LinkType? = LinkType.entries.firstOrNull { it.name.equals(name, ignoreCase = true) }
}

/** Kind 21's target: its JSON reader, the send tracker and the output of the targets it lets through. */
interface DeviceLinkReader {
    val holder: Lazy<Any>
    val tracker: DeviceSendTracker
    val output: MutableSharedFlow<DeviceTarget>
}

fun interface DeviceSendTracker {
    fun shouldSend(target: DeviceTarget, now: Long): Boolean
}

/** Kind 23's value. */
class RingtoneRequest(@JvmField val id: String, @JvmField val title: String)

/** Kind 23's target: [holder] is the lock and holds the current progress, [state] publishes it. */
interface RingtoneHolder {
    val state: ProgressPublisher
    val holder: MutableStateFlow<Any?>
}

fun interface ProgressPublisher {
    suspend fun publish(progress: RequestProgress)
}

/** Kind 24's target. */
interface FlagViewModel {
    val loading: MutableStateFlow<Boolean>
}

/** Kind 25's values: a session event, [SessionReady] carrying the session. */
interface HandleEvent
class SessionReady(@JvmField val session: Any?) : HandleEvent
interface ReadySession
class SessionWrapper(@JvmField val session: ReadySession) : ReadySession

/** Kind 25's target. */
interface ModelSessionHandle {
    val lock: Any
    var wrapper: SessionWrapper?
    fun deliver(event: HandleEvent)
}

/** The default kind's value and its target's state. */
class ReportTarget(@JvmField val reportType: String, @JvmField val reportId: String)

data class ReportUiState(val reportType: String, val reportId: String)

interface ReportStateHolder {
    val state: MutableStateFlow<Any?>
}

/** The app's log (kind 18 warns of a file write that wrote nothing). */
object Logger {
    @JvmStatic
    fun warn(message: String) {
        android.util.Log.w("Maker", message)
    }
}

/** [text] cut to at most [limit] characters (kind 18's cancel reason). */
fun truncate(limit: Int, text: String): String = if (text.length <= limit) text else text.substring(0, limit)
