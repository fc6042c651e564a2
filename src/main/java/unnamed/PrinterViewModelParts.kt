package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.time.Duration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

/**
 * The pieces PrinterViewModel names that the tree does not hold, written from its calls: the
 * printer's camera link it drives ([PrinterLinkState]), its flow transforms, its events whose bodies
 * are not in the tree, and the command runner that marks a control pending while its command waits
 * for the printer's answer.
 */

/** The selected printer's camera session and its slot updates, as PrinterViewModel reads them. */
class PrinterLinkState(@JvmField val connection: VideoCallSession, @JvmField val filamentUpdates: Flow<Any?>)

/** The sharing of PrinterViewModel's state flows: 2 while the screen collects them (kept 5 s), 3 from the first collector on. */
object SharingModes {
    fun of(kind: Int): SharingStarted = if (kind == 2) SharingStarted.WhileSubscribed(5_000) else SharingStarted.Lazily
}

/** The slot flow's value before its first update. */
object InitialState

/** Kind 1: the printer of the list (second) whose serial number is the selected one (first). */
class ResolvePrinterTransform(arity: Int, completion: Continuation<*>?, private val kind: Int) : suspend (Any?, Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(id: Any?, printers: Any?): Any? = findPrinter(id as String, printers as List<PrinterInfo>)
}

/**
 * The selected printer's (first) entry in a map keyed by printer (second): kind 0 its AMS slot
 * cache entry, kind 1 its live data.
 */
class PairStateTransform(arity: Int, completion: Continuation<*>?, private val kind: Int) : suspend (Any?, Any?) -> Any? {
    override suspend fun invoke(id: Any?, entries: Any?): Any? {
        val printerId = id as String? ?: return null
        return (entries as Map<*, *>)[if (kind == 0) CacheStore.keyOf(printerId) else SliceStateStore.toKey(printerId)]
    }
}

/** The selected printer's live data before any report: none. */
@Suppress("FunctionName")
fun NoDeviceStatus(): DeviceData? = null

/**
 * Kind 1, PrinterViewModel's start: the selected printer's live data sets the plate picture
 * (setLoadSlot) as the print goes on, and each report (after a switch, the next printer's first)
 * takes the place of the target marks whose commands have settled; a mark still on its way stays.
 */
class PrinterStartAction(private val viewModel: PrinterViewModel, completion: Continuation<*>?, private val kind: Int) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fun AckSource.onItsWay() = if (loading) this else AckSource()
        viewModel.tertiaryFlow.collect {
            viewModel.mutableUiState.update { s ->
                s.copy(nozzleTarget = s.nozzleTarget.onItsWay(), bedTarget = s.bedTarget.onItsWay(), chamberTarget = s.chamberTarget.onItsWay(),
                    partFanTarget = s.partFanTarget.onItsWay(), auxFanTarget = s.auxFanTarget.onItsWay(), exhaustFanTarget = s.exhaustFanTarget.onItsWay())
            }
            viewModel.setLoadSlot(it as DeviceData?)
        }
    }
}

/** Kind 9 of a disconnect: its body is not in the tree, so it finishes at once. */
class ShowSnackbarAction(viewModel: PrinterViewModel, event: PrinterEvent, completion: Continuation<*>?, kind: Int) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = Unit
}

/** A refresh event's job: its body is not in the tree, so it finishes at once. */
class ReceiveFileAction(event: PrinterEvent, viewModel: PrinterViewModel, completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = Unit
}

/** Kind 24, a plate picture from a non-native print source: its body is not in the tree, so it finishes at once. */
class ExternalSourceTask(viewModel: PrinterViewModel, source: String, printerId: String?, completion: Continuation<*>?, kind: Int) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = Unit
}

/** The plate picture fetched over P2P when no LAN address is known: its body is not in the tree, so it finishes at once. */
class LoadFileContinuation(
    cacheKey: String, viewModel: PrinterViewModel, printerId: String, isLocal: Boolean, thumbnailKey: String,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = Unit
}

/** Launches a CoroutineTask (a Java suspend lambda) in this scope. */
@Suppress("UNCHECKED_CAST")
fun CoroutineScope.launch(context: CoroutineContext = EmptyCoroutineContext, block: CoroutineTask): Job =
    launch(context, block = block as suspend CoroutineScope.() -> Unit)

/** What the printer's report does not carry (DeviceData has no field for them): a print's source, file version and cache key, blank. */
val DeviceData.source: String get() = ""
val DeviceData.fileVersion: String get() = ""
val DeviceData.cacheKey: String get() = ""

/** Events whose bodies are not in the tree. */
object DisconnectedEvent : PrinterEvent
object PrinterRefreshEvent : PrinterEvent
object NoOpEvent : PrinterEvent
object PullEvent : PrinterEvent
object FileAckEvent : PrinterEvent

/** ActionForwarder's events (kinds 1 to 3), whose bodies are not in the tree either. */
class DisconnectWork(@JvmField val printerId: String?) : PrinterEvent
class PaperLoadWork(@JvmField val value: Int) : PrinterEvent
class DeviceSyncWork(@JvmField val printerId: String) : PrinterEvent

/** The camera preview: [enabled] false pauses it, true resumes a paused one; [Kind] starts it. */
class AutoPullEvent(@JvmField val enabled: Boolean) : PrinterEvent {
    object Kind : PrinterEvent
}

/** Whether the camera's P2P link can carry a video request. */
sealed interface UsabilityState {
    companion object {
        fun of(info: P2pConnectionState?): UsabilityState = when (info) {
            P2pConnectionState.Disconnected -> OfflineState
            P2pConnectionState.Error -> ErrorState
            else -> LinkingState
        }
    }
}
object OfflineState : UsabilityState
object ErrorState : UsabilityState
object LinkingState : UsabilityState

enum class UsabilityStateKind { UNKNOWN, USABLE, UNAVAILABLE }

/** A printer takes a camera request while it is online. */
object IsUsableCheck {
    fun check(printer: PrinterInfo): Boolean = printer.isOnline
}

enum class ConnectionStatus { NOT_USABLE }

/** The latest status PrinterViewModel.updateStatus emitted, for one printer. */
data class StatusRecord(@JvmField val name: String, @JvmField val status: ConnectionStatus, @JvmField val timestamp: Long)

/** Serial numbers as PrinterViewModel compares them. */
object PrinterIds {
    fun normalize(name: String, fallback: String): String = name.trim().ifEmpty { fallback.trim() }
    fun matches(a: String, b: String): Boolean = a.trim().equals(b.trim(), ignoreCase = true)
}

/** Whether a print state is one a plate picture is shown for: printing or paused. */
object IsCompleteCheck {
    fun isDone(state: DevicePrintState?): Boolean = state == DevicePrintState.PRINTING || state == DevicePrintState.PAUSED
}

/** The time a plate picture's URL is stamped with. */
object ElapsedClock {
    fun now(): Long = ClockMillis.now()
}

/** The AMS slot information PrinterViewModel.fetchFile shows: [enabled] while the printer has AMS slots. */
class FileStatsResponse(@JvmField val printerId: String, @JvmField val enabled: Boolean)

enum class SlotGroupType { SINGLE, MULTI }

object FilamentSlots {
    /** The external spool holder's slot (SpoolInfo's "Ext", slot 16) with nothing known about it. */
    fun defaultSlot(): SpoolInfo = SpoolInfo("", "", "", "", 16, "", 0, 0, false, false, 0, false, false, false, false, emptyList<Any>())
}

/**
 * Kind 4: [printerId]'s AMS slots from the slot cache's [entries] once they are loaded, as slot
 * groups: four to a box in slot order (slot 0 is box A's first, "1A"), boxes lettered from A, then
 * the external spool (slot 16) as "Ext"; null while they load.
 */
class MergedFlow(private val entries: Flow<Map<String, SlotCacheEntry>>, store: CacheStore, private val printerId: String, kind: Int) :
    Flow<List<FilamentGroup>?> by entries.map({ map ->
        val entry = map[CacheStore.keyOf(printerId)]
        if (entry == null || entry.isLoading) null else slotGroups(entry.slots.orEmpty().filterIsInstance<SpoolInfo>())
    }) {
    /** collect under the name the first commit's frame RetryingContinuation2 re-enters it by. */
    suspend fun collectNewSize(collector: FlowCollector<List<FilamentGroup>?>) = collect(collector)
}

fun slotGroups(spools: List<SpoolInfo>): List<FilamentGroup> {
    val (external, boxed) = spools.sortedBy { it.slotNo }.partition { it.slotNo >= 16 }
    return boxed.groupBy { it.slotNo / 4 }.map { (box, items) -> FilamentGroup("${'A' + box}", items, false) } +
        (if (external.isEmpty()) emptyList() else listOf(FilamentGroup("Ext", external, true)))
}

object FlowWrapper {
    fun <T : Any> wrap(flow: Flow<T?>): Flow<T> = flow.filterNotNull()
}

object SlotFlowAwait {
    suspend fun <T> await(flow: Flow<T>): T = flow.first()
}

/** A state flow's value set the way StateFlowImpl.updateState does it. */
fun <T> MutableStateFlow<T>.updateState(expected: Any?, value: T) {
    this.value = value
}

/** The command a pending control's state waits on. */
typealias CommandListener = suspend () -> RequestResult

/** A switch's pending mark: kind 1 on its way, 3 settled. */
class CommandArg(private val kind: Int) : (Any?) -> Any? {
    override fun invoke(current: Any?): Any? = if (kind == 1) true else null
}

/** A value setting's pending mark: the value on its way ([loading]) or set; none clears it. */
class SlotCommandArg(private val value: Int?, private val loading: Boolean) : (Any?) -> Any? {
    constructor() : this(null, false)

    override fun invoke(current: Any?): Any? = AckSource(value, loading)
}

/**
 * Applies a pending mark to the control [spec] names in the view model's state: kinds 0 to 5 the
 * targets in DeviceActionKind order, 6 and 7 the case light and cooler switches.
 */
class CommandBuilder(private val viewModel: PrinterViewModel, private val spec: ActionSpec, kind: Int) : ((Any?) -> Any?) -> Unit {
    override fun invoke(mark: (Any?) -> Any?) {
        viewModel.mutableUiState.update {
            when (spec.kind) {
                0 -> it.copy(nozzleTarget = mark(it.nozzleTarget) as AckSource)
                1 -> it.copy(bedTarget = mark(it.bedTarget) as AckSource)
                2 -> it.copy(chamberTarget = mark(it.chamberTarget) as AckSource)
                3 -> it.copy(partFanTarget = mark(it.partFanTarget) as AckSource)
                4 -> it.copy(auxFanTarget = mark(it.auxFanTarget) as AckSource)
                5 -> it.copy(exhaustFanTarget = mark(it.exhaustFanTarget) as AckSource)
                6 -> it.copy(firstDefaultAck = mark(it.firstDefaultAck))
                else -> it.copy(secondDefaultAck = mark(it.secondDefaultAck))
            }
        }
    }
}

private inline fun <T> MutableStateFlow<T>.update(transform: (T) -> T) {
    while (true) {
        val current = value
        if (compareAndSet(current, transform(current))) return
    }
}

object JobUtils {
    /**
     * Marks a control [pending] through [apply], sends its command ([task]) and waits for the
     * printer's answer; then marks it [done] when acknowledged, else [failed].
     */
    suspend fun runCommand(
        pending: (Any?) -> Any?, done: (Any?) -> Any?, failed: (Any?) -> Any?, apply: (((Any?) -> Any?)) -> Unit,
        task: CommandListener, awaitAck: suspend (String, Duration) -> RpcResponse?,
    ): Any? {
        apply(pending)
        val outcome = try {
            RetryRunner.runWithRetry(task(), awaitAck)
        } catch (e: Exception) {
            apply(failed)
            throw e
        }
        apply(if (outcome == CommandAcknowledged) done else failed)
        return outcome
    }

    /** Runs [block] as the job of [key] in [jobs], cancelling the one it replaces. */
    fun launchKeyed(jobs: MutableMap<Any, Any>, key: Any, scope: CoroutineScope, block: suspend CoroutineScope.() -> Unit) {
        (jobs[key] as Job?)?.cancel()
        val job = scope.launch(block = block)
        jobs[key] = job
        job.invokeOnCompletion { synchronized(jobs) { if (jobs[key] === job) jobs.remove(key) } }
    }
}
