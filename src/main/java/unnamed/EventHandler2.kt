/*
 * Routes each value a flow delivers to one of many unrelated state updates, chosen once per
 * collector by the kind byte. Kinds 0 to 26 each have their own branch, and any other kind,
 * negative ones included, treats the value as a ReportTarget. Branches cast target and value to
 * the types they expect without checking, so a mismatched pairing throws ClassCastException out of
 * emit and ends the collection. Several branches update a shared state holder with a read, copy,
 * compareAndSet loop that retries until no other writer got in between. The largest path validates
 * file-transfer messages and writes them under a per-session lock. The file-level suppression lets
 * the code reach library-internal types such as AbortFlowException and the Compose input-method
 * classes.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package unnamed

import kotlinx.coroutines.channels.Channel
import kotlin.jvm.internal.Ref
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.os.Build
import android.view.inputmethod.CursorAnchorInfo
import android.webkit.MimeTypeMap
import android.widget.Toast
import androidx.core.content.FileProvider
import java.io.File
import java.io.IOException
import java.net.URLConnection
import java.nio.ByteBuffer
import java.util.concurrent.CancellationException
import java.util.zip.CRC32
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import kotlinx.serialization.json.Json
import kotlinx.coroutines.flow.internal.AbortFlowException
import androidx.compose.foundation.text.input.internal.ComposeInputMethodManager
import androidx.compose.foundation.text.input.internal.CursorAnchorInfoController
import androidx.compose.foundation.interaction.FocusInteraction
import androidx.compose.foundation.interaction.HoverInteraction
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.PressInteraction

/**
 * Collector that routes every emitted value to the handler selected by [kind],
 * acting on [target].
 */
class EventHandler2(@JvmField val target: Any, @JvmField val kind: Byte)
    : FlowCollector<Any?> {

    /**
     * Fixes kind to 7, so every emitted value goes to the packet flow's handle through the
     * raw-continuation branch.
     */
    constructor(flow: PacketFlow) : this(flow, 7)

    /**
     * The kind never changes after construction, so one collector instance always takes the same
     * branch. Kinds 0, 1, 12 and 24 ignore the value entirely and only act on target.
     */
    override suspend fun emit(value: Any?) {
        when (kind.toInt()) {
            // Each emission, whatever its value, starts stylus handwriting again on the input
            // method manager.
            0 -> {
                target as ComposeInputMethodManager
                target.startStylusHandwriting()
            }
            1 -> {
                (target as UpdateTarget).update()
            }
            // Commands other than SetRange are dropped without touching target, so target is only
            // cast when a SetRange arrives.
            2 -> {
                val x = value as Command
                if (x is SetRange) {
                    (target as Listener).onSetRange(x.start, x.end, x.min, x.max, x.step)
                }
            }
            // Same filtering as kind 2, but for SetValue; every other Command is a no-op.
            3 -> {
                val x = value as Command
                if (x is SetValue) {
                    (target as ValueListener).onSetValue(x.key, x.value)
                }
            }
            // Keeps the list as the set of interactions still in progress: start events add
            // themselves, and end events remove the start event they point to. For example, Press
            // p adds p, and Release(p) or Cancel(p) removes p. Removing an element that is not
            // present leaves the list unchanged, and other interaction types are ignored.
            4 -> {
                val entry = value as Interaction
                target as MutableList<Interaction>
                if (entry is FocusInteraction.Focus) {
                    target.add(entry)
                } else if (entry is FocusInteraction.Unfocus) {
                    target.remove(entry.focus)
                } else if (entry is HoverInteraction.Enter) {
                    target.add(entry)
                } else if (entry is HoverInteraction.Exit) {
                    target.remove(entry.enter)
                } else if (entry is PressInteraction.Press) {
                    target.add(entry)
                } else if (entry is PressInteraction.Release) {
                    target.remove(entry.press)
                } else if (entry is PressInteraction.Cancel) {
                    target.remove(entry.press)
                }
            }
            5 -> processAndSend(value as RelayItem)
            6 -> dispatchTransition(value as TabRequest)
            // emit suspends whenever handle returns COROUTINE_SUSPENDED, and then stays suspended
            // until handle resumes the continuation. Any other return value is taken as the result
            // and emit returns at once. Because the continuation is not intercepted, resumption
            // runs on whichever thread handle resumes it from.
            7 -> suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
                // The handler takes the continuation first and may return COROUTINE_SUSPENDED.
                (target as PacketFlow).handle(continuation, value)
            }
            8 -> dispatchConfigDirtiness(value as Signal)
            9 -> {
                // The pair splits the fields between two filters. The first supplies keyword,
                // category, language and layout, the second supplies sort, page and showHidden,
                // and tags come from merging both.
                val data = (value as kotlin.Pair<*, *>)
                val f = data.first as BrowseFilter
                val t = data.second as BrowseFilter
                target as BrowseFilterHolder
                val state = target.state
                // If another writer replaces the state between the read and compareAndSet, the
                // swap fails and the copy is rebuilt from the fresh value, so neither update is
                // lost.
                while (true) {
                    val current = state.value
                    val curr = current as BrowseUiState
                    val updated = curr.copy(
                        keyword = f.keyword,
                        sort = t.sort,
                        category = f.category,
                        language = f.language,
                        page = t.page,
                        layout = f.layout,
                        showHidden = t.showHidden,
                        tags = Merging.merge(f.tags, t.tags),
                    )
                    if (state.compareAndSet(current, updated)) break
                }
            }
            10 -> typecheckFeedId(value as Set<*>)
            11 -> dispatchImeHeight(value as CursorAnchorInfo)
            12 -> dispatchAutoSaveTick()
            // Only the first value reaches the ref, because the throw stops collection at once.
            // The exception carries this collector as its owner, so the catching side can tell its
            // own abort apart from one raised by another collector.
            13 -> {
                (target as Ref.ObjectRef<Any?>).element = value
                throw AbortFlowException(this)
            }
            // Only GenerationState progress has any effect. The UI state is replaced only when its
            // generation differs. For example, with state generation 3, progress 3 writes the same
            // object back, while progress 4 installs a fresh GenerationUiState(4).
            14 -> {
                val progress = value as RequestProgress
                if (progress is GenerationState) {
                    val state = (target as GenerationTracker).state
                    while (true) {
                        val current = state.value
                        var next = current as GenerationUiState
                        if (next.generation != progress.generation()) {
                            next = GenerationUiState(progress.generation())
                        }
                        if (state.compareAndSet(current, next)) break
                    }
                }
            }
            15 -> dispatchModelDislike(value as ModelDislikeConfig)
            // Accepts any Number subtype; an Int 3 arrives as 3.0f.
            16 -> {
                (target as SliderHolder).slider.update((value as Number).toFloat())
            }
            17 -> dispatchShouldReconnect(value as Boolean)
            18 -> handleTransferMessage(value as TransferMessage)
            // trySend never suspends and its result is ignored, so a Unit sent to a full or closed
            // channel is dropped.
            19 -> {
                (target as Channel<Any?>).trySend(value as Unit)
            }
            // Marks loading finished and stores the full list. The visible items are recomputed
            // through applyFilter only when a filter exists. The filter is read once, before the
            // loop; with no filter, the previous visible items are carried over.
            20 -> {
                val listItems = value as List<*>
                target as ListHolder
                val filter = target.filter
                val state = target.state
                while (true) {
                    val current = state.value
                    val curr = current as ListUiState
                    val visible = if (filter != null) ListHolder.applyFilter(filter, listItems) else curr.visibleItems
                    val updated = curr.copy(isLoading = false, visibleItems = visible, items = listItems)
                    if (state.compareAndSet(current, updated)) break
                }
            }
            21 -> dispatchIncomingPrinterData(value as ReadRequest)
            22 -> dispatchFeedId(value as ModelDislikeConfig)
            23 -> dispatchRingtoneRequest(value as RingtoneRequest)
            24 -> dispatchFlagInvalidate()
            // While holding target.lock, a SessionReady is rewritten: its session is cast to
            // ReadySession, wrapped, stored as target.wrapper, and a new SessionReady carrying the
            // wrapper is delivered in place of the original. Because both steps happen under the
            // lock, other holders of that lock see the stored wrapper and the delivery together.
            // Every other event passes through unchanged.
            25 -> {
                val event = value as HandleEvent
                target as ModelSessionHandle
                synchronized(target.lock) {
                    if (event is SessionReady) {
                        val wrapper = SessionWrapper(event.session as ReadySession)
                        target.wrapper = wrapper
                        target.deliver(SessionReady(wrapper))
                    } else {
                        target.deliver(event)
                    }
                }
            }
            // Only FileDownloadedEvent commands open a file; other commands are ignored.
            26 -> {
                val command = value as Command
                if (command is FileDownloadedEvent) {
                    dispatchOpenFile(command)
                }
            }
            else -> dispatchPayload(value as ReportTarget)
        }
    }

    /**
     * Pending and ready tabs are forwarded as they are onto stateFlow. An EffectTab emits only a
     * Unit on effects, and the tab itself is not forwarded. Any other request is ignored, and each
     * emit is awaited before returning.
     */
    private suspend fun dispatchTransition(request: TabRequest) {
        target as Host
        if (request is PendingTab || request is ReadyTab) {
            target.stateFlow.emit(request)
        } else if (request is EffectTab) {
            target.effects.emit(Unit)
        }
    }

    /**
     * Clears the loading flag on every tick; kind 24 passes no value here.
     */
    private suspend fun dispatchFlagInvalidate() {
        target as FlagViewModel
        target.loading.value = false
    }

    /**
     * Emits to the channel before writing to the sink. If the emit suspends, the sink write waits
     * for it, and if the emit throws, the sink write does not happen.
     */
    suspend fun processAndSend(item: RelayItem) {
        target as Relay
        target.channel.emit(item)
        target.sink.write(item)
    }

    /**
     * Returns silently when the path no longer exists. The content URI authority is the package
     * name plus ".provider", which must match a FileProvider declared for the app, or
     * getUriForFile throws.
     */
    private suspend fun dispatchOpenFile(command: FileDownloadedEvent) {
        target as Context
        val filePath = command.path
        val fileName = command.fileName
        val file = File(filePath)
        if (!file.exists()) return
        val uri = FileProvider.getUriForFile(target, "${target.packageName}.provider", file)
        // A blank event name, whether empty or whitespace only, falls back to the file's own name,
        // which is then used both as the chooser title and as the toast text.
        val title = fileName.ifBlank { file.name }
        // First non-blank type guessed from the title, then from the file name.
        val mimeType = sequenceOf(title, file.name).firstNotNullOfOrNull { name ->
            (URLConnection.guessContentTypeFromName(name) ?: MimeTypeMap.getFileExtensionFromUrl(name).ifBlank { null }?.let { e ->
                MimeTypeMap.getSingleton().getMimeTypeFromExtension(e.lowercase())
            })?.ifBlank { null }
        } ?: "*/*"
        val viewIntent = Intent(Intent.ACTION_VIEW).apply {
            setDataAndType(uri, mimeType)
            // Grants the chosen app read access to the content URI; without it, the receiving
            // activity cannot open the file.
            addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        }
        // The grant flag is repeated on the chooser intent, which is the intent actually started.
        val chooser = Intent.createChooser(viewIntent, title).apply {
            addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        }
        // Any failure to start, including no app able to handle the type, shows the title in a
        // short toast instead of propagating.
        try {
            target.startActivity(chooser)
        } catch (_: ActivityNotFoundException) {
            Toast.makeText(target, title, Toast.LENGTH_SHORT).show()
        } catch (_: Exception) {
            Toast.makeText(target, title, Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Normalizes the id to null when either the title or the id is blank. Under the holder's lock,
     * the request is kept as is when the current state already matches it: Pending for a null id,
     * or Active with the same id. Any other case installs a new state with the next generation.
     * Example: Active("a",5) and id "b" give Active("b",6); a blank title gives Pending(6); Idle
     * with id "a" gives Active("a",0).
     */
    private suspend fun dispatchRingtoneRequest(request: RingtoneRequest) {
        target as RingtoneHolder
        val state = target.state
        val lock = target.holder
        val rawId = request.id
        val blank = request.title.isBlank()
        // The holder object is both the monitor and the place the state lives, so the read and the
        // write of lock.value cannot interleave with another request.
        val published = synchronized(lock) {
            val id = if (blank || rawId.isBlank()) null else rawId
            var snapshot = lock.value as RequestProgress
            var shouldEmit: Boolean
            val activeId: String?
            when (snapshot) {
                is PendingState -> {
                    activeId = null
                    shouldEmit = id == null
                }

                is ActiveState -> {
                    activeId = snapshot.id
                    shouldEmit = id == activeId
                }

                Idle -> {
                    activeId = null
                    shouldEmit = false
                }

            }
            if (!shouldEmit) {
                // Idle restarts the generation at 0, while any GenerationState advances it by one.
                val nextGen = when (snapshot) {
                    Idle -> 0L
                    is GenerationState -> snapshot.generation() + 1L
                }
                snapshot = if (id != null) ActiveState(id, nextGen) else PendingState(nextGen)
                lock.value = snapshot
            }
            snapshot
        }
        // Publishes after leaving the synchronized block, so the lock is not held while
        // publishing. The value published is the snapshot as it stood on exit, either unchanged or
        // newly installed.
        state.publish(published)
    }

    /**
     * Decodes the payload with the Json instance held in reader.value. Any failure inside
     * runCatching yields null, and nothing is emitted. The request's link type wins unless it is
     * null or blank, in which case the decoded one is used. FLOW and PLAIN map to a DeviceTarget
     * flagged true or false; every other link type is dropped.
     */
    private suspend fun dispatchIncomingPrinterData(request: ReadRequest) {
        target as DeviceLinkReader
        val payload = request.payload
        val requestedLink = request.linkType
        val reader = target.holder
        val decoded = runCatching {
            (reader.value as Json).decodeFromString(DeviceLinkData.serializer(), payload)
        }.getOrNull()
        var result: DeviceTarget? = null
        if (decoded != null) {
            val serialNumber = decoded.serialNumber
            val linkName = if (requestedLink == null || requestedLink.isBlank()) decoded.linkType else requestedLink
            when (LinkTypes.linkTypeOf(linkName)) {
                LinkType.FLOW -> result = DeviceTarget(serialNumber, true)
                LinkType.PLAIN -> result = DeviceTarget(serialNumber, false)
                else -> {}
            }
        }
        // Even a valid target is emitted only when the tracker agrees for the current time in
        // milliseconds.
        if (result != null && target.tracker.shouldSend(result, ClockMillis.now())) {
            target.output.emit(result)
        }
    }

    /**
     * Runs validation with keep = true on each tick, unless the config currently reports
     * DisabledStatus.
     */
    private suspend fun dispatchAutoSaveTick() {
        target as DataValidator
        val config = target.config
        val current = config.current()
        if (current !is DisabledStatus) {
            target.validate(keep = true)
        }
    }

    /**
     * Decides whether to clear pending by comparing the repository's UI-state epoch, not
     * target.state, with the incoming epoch. The loop then stores the new epoch and empties
     * favoritesFolder only when that state's epoch changed. Example: epoch 2 with incoming 3 gives
     * an empty folder and epoch 3, while incoming 2 keeps the folder.
     */
    private suspend fun dispatchModelDislike(config: ModelDislikeConfig) {
        target as DislikeSessionOwner
        val state = target.state
        if ((target.repository.uiState.value as ModelsUiState).sessionEpoch != config.epoch) {
            target.pending.clear()
        }
        while (true) {
            val current = state.value
            val curr = current as ModelsUiState
            var folder = curr.favoritesFolder
            val previousEpoch = curr.sessionEpoch
            val newEpoch = config.epoch
            if (previousEpoch != newEpoch) {
                folder = emptyList<Any>()
            }
            val updated = curr.copy(sessionEpoch = newEpoch, favoritesFolder = folder)
            if (state.compareAndSet(current, updated)) break
        }
    }

    /**
     * Completes the signal first, whatever happens next. An invalid source throws
     * CancellationException, which ends collection as a cancellation rather than a failure.
     * Otherwise, the holder is invalidated only when complete reported false and the pending flag
     * is set.
     */
    private suspend fun typecheckFeedId(set: Set<*>) {
        target as TokenRefresher
        val signal = target.signal
        val completed = signal.complete(Unit)
        if (target.holder.source.isInvalid) {
            throw CancellationException("PagingSource is invalid")
        } else if (!completed && target.pending.get()) {
            target.holder.invalidate()
        }
    }

    /**
     * This is the default branch for any unlisted kind. It copies reportType and reportId into the
     * state with the same retrying compareAndSet loop.
     */
    private suspend fun dispatchPayload(config: ReportTarget) {
        target as ReportStateHolder
        val state = target.state
        while (true) {
            val current = state.value
            val curr = current as ReportUiState
            val updated = curr.copy(reportType = config.reportType, reportId = config.reportId)
            if (state.compareAndSet(current, updated)) break
        }
    }

    /**
     * Applies the same epoch and folder update as dispatchModelDislike, but without reading the
     * repository or clearing pending.
     */
    private suspend fun dispatchFeedId(config: ModelDislikeConfig) {
        target as Owner2
        val state = target.state
        var changed: Boolean
        while (true) {
            val current = state.value
            val curr = current as ModelsUiState
            var folder = curr.favoritesFolder
            val previousEpoch = curr.sessionEpoch
            val newEpoch = config.epoch
            changed = previousEpoch != newEpoch
            if (changed) {
                folder = emptyList<Any>()
            }
            val updated = curr.copy(sessionEpoch = newEpoch, favoritesFolder = folder)
            if (state.compareAndSet(current, updated)) break
        }
    }

    /**
     * Records the flag in active and in _reconnectFlow before touching jobs. In both cases the
     * previous connect job is cancelled and cleared before anything new is stored. true calls
     * connectPendingTopic directly. false launches a monitor task in target.scope and keeps its
     * job, so the next call can cancel it.
     */
    private suspend fun dispatchShouldReconnect(value: Boolean) {
        target as MqttConnectionManager
        target.active = value
        target._reconnectFlow.value = value
        val job = target.connectJob
        if (value) {
            job?.cancel(null)
            target.connectJob = null
            target.connectPendingTopic()
        } else {
            job?.cancel(null)
            target.connectJob = null
            target.connectJob = target.scope.launch { MqttMonitorTask(target, 0).invoke() }
        }
    }

    /**
     * Only structural item changes mark the config dirty. Selection, refresh and scroll signals do
     * nothing, and target is cast only on the dirty path.
     */
    private suspend fun dispatchConfigDirtiness(signal: Signal) {
        when (signal) {
            is ItemAdded, is ItemRemoved, is ItemUpdated, is ItemMoved, is ItemReplaced -> {
                target as ConfigState
                target.status.value = DirtyMarker
            }
            is SelectionChanged, Refresh, is ScrollChanged -> {}
        }
    }

    /**
     * Each message type first needs a transferId above 0 that maps to a live session in
     * target.parts; otherwise it is ignored. Work runs under synchronized(session), so messages
     * for one session are handled one at a time, and sessions whose done is completed are skipped.
     * Every check that fails calls discard with a reason and returns before any session field is
     * assigned.
     */
    private suspend fun handleTransferMessage(message: TransferMessage) {
        target as FileReceiver
        if (message is FileBegin) {
            if (message.transferId <= 0L) return
            val session = target.parts[message.transferId] ?: return
            synchronized(session) {
                if (session.done.isCompleted) return
                // Activity is recorded before validation, so a message that is then rejected still
                // counts as seen.
                session.touched = true
                session.lastSeenNanos = System.nanoTime()
                // Limits: names up to 1024 characters, MIME types up to 256, declared size up to
                // maxSize, and chunk size from 1 to 4194304.
                if (message.fileName.length > 1024) {
                    FileReceiver.discard(session, "file name exceeds limit")
                    return
                }
                if (message.mimeType.length > 256) {
                    FileReceiver.discard(session, "MIME type exceeds limit")
                    return
                }
                if (message.fileSize > session.maxSize) {
                    FileReceiver.discard(session, "declared size ${message.fileSize} exceeds limit")
                    return
                }
                if (message.chunkSize <= 0 || message.chunkSize > 4194304) {
                    FileReceiver.discard(session, "invalid chunk size ${message.chunkSize}")
                    return
                }
                // A repeated FILE_BEGIN passes only if it equals the stored one.
                if (session.fileBegin != null && session.fileBegin != message) {
                    FileReceiver.discard(session, "conflicting FILE_BEGIN")
                    return
                }
                // A negative fileSize means the size is not declared, which skips this check, the
                // chunk-size check against the file size and the disk-space check.
                if (session.fileEnd != null && message.fileSize >= 0L && message.fileSize != session.fileEnd!!.totalSize) {
                    FileReceiver.discard(session, "FILE_BEGIN and FILE_END sizes differ")
                    return
                }
                if (session.chunks.values.any { it.length > message.chunkSize }) {
                    FileReceiver.discard(session, "received chunk exceeds declared chunk size")
                    return
                }
                // Checks chunks that arrived before this FILE_BEGIN. Writing the test as offset >
                // fileSize - length avoids overflowing offset + length. Example: fileSize 100 and
                // a chunk at offset 90 with length 20 give 90 > 80, so the session is discarded.
                if (message.fileSize >= 0L && session.chunks.values.any { it.offset > message.fileSize - it.length }) {
                    FileReceiver.discard(session, "received chunk exceeds declared file size")
                    return
                }
                val size = message.fileSize
                if (size >= 0) {
                    // Only bytes not yet received need space. Example: size 1000 with 400 received
                    // requires 600, and the coercion keeps the result at 0 or more if more than
                    // the size has arrived.
                    val required = (size - session.receivedBytes).coerceAtLeast(0L)
                    if (!target.hasSpace(required)) {
                        FileReceiver.discard(session, "insufficient disk space")
                        return
                    }
                }
                session.fileBegin = message
                FileReceiver.notifyUpdate(session)
            }
        } else if (message is AckPacket) {
            if (message.transferId <= 0L) return
            val session = target.parts[message.transferId] ?: return
            synchronized(session) {
                if (session.done.isCompleted) return
                session.touched = true
                session.lastSeenNanos = System.nanoTime()
                val length = message.data.size.toLong()
                val end = message.offset + length
                if (message.sequence < 0) {
                    FileReceiver.discard(session, "invalid chunk sequence ${message.sequence}")
                    return
                }
                if (message.data.isEmpty() || message.data.size > 4194304) {
                    FileReceiver.discard(session, "invalid chunk length ${message.data.size}")
                    return
                }
                if (message.offset < 0 || end < message.offset || end > session.maxSize) {
                    FileReceiver.discard(session, "invalid chunk range ${message.offset}..<$end")
                    return
                }
                val crc = CRC32()
                crc.update(message.data)
                val crcValue = crc.value
                // A resent chunk with the same offset, length and CRC is silently ignored. Any
                // difference under an already used sequence discards the session. Either way,
                // nothing is written again.
                session.chunks[message.sequence]?.let { record ->
                    if (record.offset != message.offset || record.length != message.data.size || record.crc != crcValue) {
                        FileReceiver.discard(session, "conflicting duplicate sequence ${message.sequence}")
                    }
                    return
                }
                val fileBegin = session.fileBegin
                val fileEnd = session.fileEnd
                // Checks against FILE_BEGIN and FILE_END apply only once those messages have
                // arrived; earlier chunks are checked again when they do.
                if (fileBegin != null && message.data.size > fileBegin.chunkSize) {
                    FileReceiver.discard(session, "chunk exceeds declared chunk size")
                    return
                }
                if (fileBegin != null && fileBegin.fileSize >= 0L && end > fileBegin.fileSize) {
                    FileReceiver.discard(session, "chunk exceeds FILE_BEGIN size")
                    return
                }
                if (fileEnd != null && message.sequence >= fileEnd.chunkCount) {
                    FileReceiver.discard(session, "chunk sequence exceeds FILE_END count")
                    return
                }
                if (fileEnd != null && end > fileEnd.totalSize) {
                    FileReceiver.discard(session, "chunk exceeds FILE_END size")
                    return
                }
                // Written as a subtraction so receivedBytes + length cannot overflow.
                if (session.receivedBytes > session.maxSize - length) {
                    FileReceiver.discard(session, "received data exceeds limit")
                    return
                }
                // ranges maps each written chunk's start offset to its exclusive end. The floor
                // entry overlaps if its end passes this offset, and the ceiling entry overlaps if
                // this chunk's end passes its start. Example: with {0→100, 200→300}, chunk
                // 100..200 fits, while 150..250 fails the ceiling check.
                val floor = session.ranges.floorEntry(message.offset)
                if (floor != null && floor.value > message.offset) {
                    FileReceiver.discard(session, "overlapping chunk range")
                    return
                }
                val ceiling = session.ranges.ceilingEntry(message.offset)
                if (ceiling != null && end > ceiling.key) {
                    FileReceiver.discard(session, "overlapping chunk range")
                    return
                }
                if (!target.hasSpace(length)) {
                    FileReceiver.discard(session, "insufficient disk space")
                    return
                }
                // Writing at an explicit position lets chunks arrive in any order. The loop
                // repeats because one write may take only part of the buffer, and a write
                // reporting no progress stops the loop after a warning instead of spinning.
                val payload = message.data
                val channel = session.channel
                try {
                    channel.position(message.offset)
                    val buffer = ByteBuffer.wrap(payload)
                    while (buffer.hasRemaining()) {
                        if (channel.write(buffer) <= 0) {
                            Logger.warn("zero-byte file write")
                            break
                        }
                    }
                } catch (error: IOException) {
                    FileReceiver.discard(session, "disk write failed: ${error.message}")
                    return
                }
                // Bookkeeping happens only after the write succeeds. The record drives duplicate
                // detection, the range drives overlap checks, and receivedBytes drives the size
                // limits.
                session.chunks[message.sequence] = ChunkRecord(message.data.size, message.offset, crcValue)
                session.ranges[message.offset] = end
                session.receivedBytes += length
                FileReceiver.notifyUpdate(session) // receivedBytes 现在包含最新的写入
            }
        } else if (message is AckMessage) {
            if (message.transferId <= 0L) return
            val session = target.parts[message.transferId] ?: return
            synchronized(session) {
                if (session.done.isCompleted) return
                session.touched = true
                session.lastSeenNanos = System.nanoTime()
                if (message.totalSize < 0L || message.totalSize > session.maxSize) {
                    FileReceiver.discard(session, "invalid total size ${message.totalSize}")
                    return
                }
                if (message.chunkCount < 0) {
                    FileReceiver.discard(session, "invalid total chunk count ${message.chunkCount}")
                    return
                }
                if ((message.totalSize == 0L) != (message.chunkCount == 0)) {
                    FileReceiver.discard(session, "empty size and chunk count disagree")
                    return
                }
                if (message.chunkCount > message.totalSize) {
                    FileReceiver.discard(session, "chunk count exceeds total bytes")
                    return
                }
                if (session.fileEnd != null && session.fileEnd != message) {
                    FileReceiver.discard(session, "conflicting FILE_END")
                    return
                }
                if (session.fileBegin != null && session.fileBegin!!.fileSize >= 0L && session.fileBegin!!.fileSize != message.totalSize) {
                    FileReceiver.discard(session, "FILE_BEGIN and FILE_END sizes differ")
                    return
                }
                if (session.receivedBytes > message.totalSize) {
                    FileReceiver.discard(session, "received bytes exceed FILE_END size")
                    return
                }
                // Every chunk already stored must have a sequence below the announced count and
                // must end within the announced total size.
                if (session.chunks.any { (sequence, record) -> sequence >= message.chunkCount || record.offset > message.totalSize - record.length }) {
                    FileReceiver.discard(session, "received chunk conflicts with FILE_END")
                    return
                }
                val required = (message.totalSize - session.receivedBytes).coerceAtLeast(0)
                if (!target.hasSpace(required)) {
                    FileReceiver.discard(session, "insufficient disk space")
                    return
                }
                session.fileEnd = message
                FileReceiver.notifyUpdate(session)
            }
        } else if (message is PingPacket) {
            if (message.transferId <= 0L) return
            val session = target.parts[message.transferId] ?: return
            synchronized(session) {
                if (session.done.isCompleted) return
                if (target.parts.remove(message.transferId, session)) {
                    FileReceiver.discard(session, "设备取消传输: ${truncate(256, message.text)}")
                }
            }
        }
    }

    /**
     * The only branch that is not a suspending helper. It reaches the input method manager behind
     * the controller through LibraryPrivateAccess and hands it the cursor anchor info.
     */
    private fun dispatchImeHeight(info: CursorAnchorInfo) {
        target as CursorAnchorInfoController
        val holder: ComposeInputMethodManager = LibraryPrivateAccess.cursorAnchorComposeImm(target)
        holder.updateCursorAnchorInfo(info)
    }
}
