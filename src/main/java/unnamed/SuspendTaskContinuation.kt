/*
 * Holds a suspend launch block that runs one of several bodies, picked by a kind number fixed at
 * construction and fed two stored values, along with the suspend bodies that view models, paging,
 * Room, DataStore, Compose and Ktor code call directly. Most view model bodies follow one order:
 * set a busy flag on a MutableStateFlow through a compareAndSet loop, await a repository or client
 * call, show a string resource through a navigator on success, then clear the flag. The flag
 * updates bracket the call, so the screen can show progress while it runs. Other bodies copy
 * streams, run frame-timed or delay-based loops, choose SQL transaction modes and route DataStore
 * updates by cached state.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PARAMETER_TYPE")
@file:OptIn(androidx.paging.ExperimentalPagingApi::class)

package unnamed

import android.net.Uri
import androidx.paging.RemoteMediator
import androidx.paging.PagingSource
import androidx.paging.RemoteMediatorAccessor
import androidx.room.Transactor
import androidx.room.coroutines.RawConnectionAccessor
import androidx.sqlite.execSQL
import android.util.Log
import androidx.datastore.core.Data
import androidx.datastore.core.Final
import androidx.datastore.core.Message
import androidx.datastore.core.ReadException
import androidx.datastore.core.UnInitialized
import androidx.compose.runtime.withFrameMillis
import androidx.compose.ui.unit.dp
import com.qiditech.maker.R
import com.rajat.pdfviewer.PdfViewerActivity
import io.ktor.client.call.body
import io.ktor.client.plugins.websocket.DefaultClientWebSocketSession
import io.ktor.client.statement.HttpResponse
import io.ktor.utils.io.ByteReadChannel
import io.ktor.utils.io.ByteWriteChannel
import io.ktor.utils.io.copyTo
import java.io.File
import kotlin.coroutines.Continuation
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.isActive
import kotlinx.coroutines.job
import kotlinx.coroutines.withContext

/**
 * The instance carries no state besides first, second and kind, none of which change after
 * construction. invoke casts first and second to the types its kind expects, so the caller must
 * supply them in that order. For kinds 9, 12 and 13 the request comes first and the view model
 * second, while for the others the view model comes first. A mismatch fails with
 * ClassCastException.
 */
class SuspendTaskContinuation private constructor(
    private val first: Any?,
    private val second: Any?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    /**
     * kind -1 matches no branch in invoke, so invoking this instance throws AssertionError(-1).
     * Only the methods called directly on it are usable.
     */
    constructor() : this(null, null, -1)

    /**
     * R8's lambda-group constructors, as the Java and Kotlin callers build a launch block: the two
     * captured values, the completion (unused: each launch runs its own instance) and the kind.
     */
    constructor(first: Any?, second: Any?, completion: Continuation<*>?, kind: Byte) : this(first, second, kind.toInt())

    /**
     * Same as the Byte overload without the narrowing. A Byte kind is widened with toInt, so it
     * can only carry values from -128 to 127.
     */
    constructor(first: Any?, second: Any?, completion: Continuation<*>?, kind: Int) : this(first, second, kind)

    /**
     * The launch block of each kind runs the body that takes the same two values. Kinds whose body
     * is not in this file (MarqueeModifierNode's 17 is the marquee animation loop, IndexedAction's
     * 18) fail as an unknown kind.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        // Each kind value appears once, so branch order does not matter. Any kind not listed,
        // including the -1 from the no-argument constructor, reaches the AssertionError.
        when (kind) {
            // Kind 4 only forwards the share intent as an event and touches no state.
            4 -> (first as BrowseViewModel).sendEvent(second as ShareIntent)
            5 -> deleteModel(first as BrowseViewModel, second as DeleteCommentTask)
            22 -> handleReplySubmit(first as ScreenViewModel, second as FeedbackReply)
            9 -> toggleDeviceOption(first as ToggleRequest, second as PrinterViewModel)
            10 -> refreshDeviceList(first as PrinterViewModel, second as DeviceListRequest)
            11 -> runFilamentOperation(first as PrinterViewModel, second as FilamentOperationRequest)
            12 -> sendTemperature(first as TemperatureRequest, second as PrinterViewModel)
            13 -> runDeviceAction(first as DeviceActionRequest, second as PrinterViewModel)
            else -> throw AssertionError(kind)
        }
    }

    /**
     * Marks the reply as submitting and drops any earlier message. It then uploads the reply's
     * text and pictures with a progress listener and a result handler. Only a non-null upload
     * result leads to the success message and ReplySentEvent. The submitting flag is cleared last.
     */
    suspend fun handleReplySubmit(viewModel: ScreenViewModel, reply: FeedbackReply) {
        val state = viewModel.state
        // Reads, copies and retries until no other writer changed the state between the read and
        // the set. This way a concurrent update to another field is not overwritten. Every
        // compareAndSet loop below works the same way.
        while (true) {
            val oldValue = state.value
            val newValue = oldValue.copy(submitting = true, message = null)
            if (state.compareAndSet(oldValue, newValue)) {
                break
            }
        }
        val uploader = viewModel.uploader
        val bindingResult = uploader.uploadPictures(
            reply.feedbackId,
            reply.replyTo,
            reply.content,
            reply.pictures,
            UploadProgressListener(reply, viewModel, 21),
            ReplyResultHandler(viewModel, 6)
        )
        // A null result skips both the message and the event. Only the flag reset that follows
        // still runs.
        if (bindingResult != null) {
            val navigator = viewModel.navigator
            val message = viewModel.context.getString(R.string.notification_reply_success)
            navigator.showMessage(message)
            viewModel.sendEvent(ReplySentEvent)
        }
        while (true) {
            val oldValue = state.value
            val newValue = oldValue.copy(submitting = false)
            if (state.compareAndSet(oldValue, newValue)) {
                break
            }
        }
    }

    /**
     * A null coordinator gives a null action, which yields false. Exactly one PagingRefreshEvent
     * is emitted per call, carrying whether the mediator asked for an initial refresh.
     */
    suspend fun updateRefreshState(collector: FlowCollector<Any?>, coordinator: RemoteMediatorAccessor<*, *>?) {
        val action = coordinator?.initialize()
        val launchInitial = action == RemoteMediator.InitializeAction.LAUNCH_INITIAL_REFRESH
        val value = PagingRefreshEvent(launchInitial, PagingRefreshTrigger)
        collector.emit(value)
    }

    suspend fun beginTransaction(database: RawConnectionAccessor, mode: Transactor.SQLiteTransactionType) {
        val connection = database.rawConnection
        // The mode comes from the enum ordinal, so reordering SQLiteTransactionType constants changes the lock
        // mode. DEFERRED takes locks on first access, IMMEDIATE takes the write lock at BEGIN, and
        // EXCLUSIVE also blocks other connections.
        when (mode.ordinal) {
            0 -> {
                connection.execSQL("BEGIN DEFERRED TRANSACTION")
            }
            1 -> {
                connection.execSQL("BEGIN IMMEDIATE TRANSACTION")
            }
            2 -> {
                connection.execSQL("BEGIN EXCLUSIVE TRANSACTION")
            }
            else -> {
                // Any ordinal above 2 has no transaction statement and throws.
                throw NoWhenBranchMatchedException()
            }
        }
    }

    /**
     * Copies the file named by activity.P0 into the Uri chosen by the user, then runs
     * SaveResultTask on the main thread: with 0 after the copy, or with 1 after any Exception. If
     * P0 is null, it returns before opening anything, and no result task runs. If the resolver
     * returns no stream, nothing is copied and the task with 0 still runs.
     */
    suspend fun savePdfToFile(activity: PdfViewerActivity, uri: Uri) {
        try {
            val filePath = activity.P0 ?: return
            val tempFile = File(filePath)
            activity.contentResolver.openOutputStream(uri)?.use { outputStream ->
                tempFile.inputStream().use { input ->
                    input.copyTo(outputStream)
                }
            }
            withContext(Dispatchers.Main, SaveResultTask(activity, null, 0))
        } catch (e: Exception) {
            // The log line carries both the message and the full stack trace of the exception.
            Log.e("PdfViewerActivity", "Error saving PDF: ${e.message}", e)
            withContext(Dispatchers.Main, SaveResultTask(activity, null, 1))
        }
    }

    /**
     * Sets isSendingCommand, builds the command through runWithOptionalFallback with a payload
     * task and a dispatch task, then waits for the acknowledgement through RetryRunner before
     * clearing the flag.
     */
    suspend fun sendPrinterCommand(request: PrinterCommandRequest, viewModel: PrinterControlViewModel) {
        val state = viewModel.state
        val target = request.target
        while (true) {
            val oldValue = state.value
            val newValue = oldValue.copy(isSendingCommand = true)
            if (state.compareAndSet(oldValue, newValue)) {
                break
            }
        }
        val client = viewModel.commandClient
        val name = request.name
        val result = client.runWithOptionalFallback(
            name,
            CommandPayloadTask(target, client, name, null, 4),
            CommandDispatchTask(name, client, target, null, 7)
        )
        // The bound reference lets RetryRunner call awaitCommandAck on each attempt. The outcome
        // is discarded here, so neither success nor failure shows a message.
        RetryRunner.runWithRetry(result, viewModel.ackClient::awaitCommandAck)
        while (true) {
            val oldValue = state.value
            val newValue = oldValue.copy(isSendingCommand = false)
            if (state.compareAndSet(oldValue, newValue)) {
                break
            }
        }
    }

    suspend fun submitCommand(viewModel: ProfileViewModel, request: AvatarEditRequest) {
        val state = viewModel.state
        while (true) {
            val oldValue = state.value
            // isLoading is set while the avatar is saved. The finally block clears it
            // through clearLoading on success, on a throw and on cancellation.
            val newValue = oldValue.copy(isLoading = true)
            if (state.compareAndSet(oldValue, newValue)) {
                break
            }
        }
        try {
            // A single-item list is uploaded. getOrNull turns a failed result into null, which
            // skips the profile update and the message.
            val saved = viewModel.editRepository.uploadFiles(
                ProfileViewModel.EDIT_TARGET,
                listOf(request.item),
                ItemMapper(27)
            ).getOrNull()
            // Only the first saved entry's url is sent to the profile, and an empty list is
            // treated like a failure.
            val first = saved?.firstOrNull()
            if (first != null) {
                val bindingResult = viewModel.syncRepository.updateUserProfile(first.url)
                if (bindingResult) {
                    val navigator = viewModel.navigator
                    val message = viewModel.context.getString(R.string.edit_success)
                    navigator.showMessage(message)
                }
            }
        } finally {
            while (true) {
                val oldValue = state.value
                val newValue = clearLoading(oldValue)
                if (state.compareAndSet(oldValue, newValue)) {
                    break
                }
            }
        }
    }

    /**
     * Requests a password-reset code. If the dialog flag is already set, a second call returns at
     * once without sending. Otherwise the flag is set for the duration of the send and cleared
     * afterwards.
     */
    suspend fun requestCodeReset(viewModel: ResetPasswordViewModel, request: ResetCodeSendRequest) {
        if (viewModel.uiState.value.showGcodeDialog) {
            return
        }
        val state = viewModel.state
        while (true) {
            val oldValue = state.value
            val newValue = oldValue.copy(showGcodeDialog = true)
            if (state.compareAndSet(oldValue, newValue)) {
                break
            }
        }
        // The scene is fixed to "reset" with true as the third argument. requestAccountCode passes
        // false there, and requestLoginCode passes the negation of hasAccount.
        val bindingResult = viewModel.repository.sendCode(request.account, "reset", true)
        if (bindingResult) {
            val navigator = viewModel.navigator
            val message = viewModel.context.getString(R.string.user_code_sent)
            navigator.showMessage(message)
        }
        while (true) {
            val oldValue = state.value
            val newValue = oldValue.copy(showGcodeDialog = false)
            if (state.compareAndSet(oldValue, newValue)) {
                break
            }
        }
    }

    /**
     * Uploads model files with progress reporting, prepends the new model to the cached upload
     * batch, stores that batch in state and in batchCache, then sends ModelUploadedEvent. A null
     * upload result returns early. The finally block still clears activeUpload and isUploading on
     * that path, on a throw and on cancellation.
     */
    suspend fun uploadModel(request: ModelUploadRequest, viewModel: ModelDetailViewModel) {
        val files = request.files
        val activeUpload = viewModel.activeUpload
        val state = viewModel.state
        try {
            if (files.isNotEmpty()) {
                // Progress starts at 0 of files.size with 0 of 1 byte, so the total is never zero.
                // With no files, no progress is reported at all.
                viewModel.updateProgress(0, files.size, 0L, 1L)
            }
            val uploaded = viewModel.modelUploader.fetchPictures(
                1,
                request.name,
                request.description,
                files,
                UploadProgressListener(viewModel, request, 18),
                UploadResultHandler(request, viewModel, 8)
            ) ?: return
            // When no batch exists yet, this starts at page 1 of 0 pages, no reviews, page
            // size 0 and total 0.
            val current = viewModel.uiState.value.uploadBatch ?: SliceModelReviewPage(1, 0, emptyList(), 0, 0)
            // The newest review goes first. For example, [a, b] with count 2 becomes [new, a, b]
            // with count 3.
            val models = listOf(uploaded) + current.records
            // Example: with no batch yet, total 0 and size 0 give a batch of records [uploaded],
            // size 1 and total 1. A size below 1 is raised to 1, while current and pages are
            // copied unchanged.
            val uploadCount = current.total + 1
            val pageSize = current.size
            val batch = SliceModelReviewPage(
                current.current,
                current.pages,
                models,
                if (pageSize < 1) 1 else pageSize,
                uploadCount
            )
            while (true) {
                val oldValue = state.value
                val newValue = oldValue.copy(uploadBatch = batch, uploadModelName = request.name)
                if (state.compareAndSet(oldValue, newValue)) {
                    break
                }
            }
            // The cache is keyed by the model name, so a later upload with the same name replaces
            // this batch.
            viewModel.batchCache.put(request.name, batch)
            viewModel.sendEvent(ModelUploadedEvent(uploaded))
        } finally {
            activeUpload.value = null
            while (true) {
                val oldValue = state.value
                val newValue = resetState(oldValue)
                if (state.compareAndSet(oldValue, newValue)) {
                    break
                }
            }
        }
    }

    /**
     * Sets isLoadingPrintConfigs, fetches the configs, and then either stores a non-empty result
     * and sends ShowPrintConfigsEvent, or shows the no-configs message for a null or empty result.
     * The flag is cleared in both cases.
     */
    suspend fun syncPrintJobs(viewModel: ModelDetailViewModel, request: ModelDetailNavKey) {
        val state = viewModel.state
        while (true) {
            val oldValue = state.value
            val newValue = oldValue.copy(isLoadingPrintConfigs = true)
            if (state.compareAndSet(oldValue, newValue)) {
                break
            }
        }
        val repository: ModelDislikeRepository = viewModel.modelRepository
        val result = repository.fetchModelById(request)
        if (result != null && result.isNotEmpty()) {
            while (true) {
                val oldValue = state.value
                val newValue = oldValue.copy(printConfigs = result)
                if (state.compareAndSet(oldValue, newValue)) {
                    break
                }
            }
            viewModel.sendEvent(ShowPrintConfigsEvent)
        } else {
            val navigator = viewModel.navigator
            val message = viewModel.context.getString(R.string.models_no_print_configs)
            navigator.showMessage(message)
        }
        while (true) {
            val oldValue = state.value
            val newValue = oldValue.copy(isLoadingPrintConfigs = false)
            if (state.compareAndSet(oldValue, newValue)) {
                break
            }
        }
    }

    /**
     * Runs one animation per received event while the scope is active. receive suspends until an
     * event arrives and throws if the channel is closed, which ends the loop.
     */
    suspend fun pollProgress(scope: CoroutineScope, loader: MouseWheelEventLoop) {
        try {
            while (scope.isActive) {
                val event = loader.events.receive()
                // Both lengths are converted on every event, so a change of density applies to the
                // next animation. At a density of 2.0 they come to 12 px and 2 px.
                val distance = with(loader.density) { 6.dp.toPx() }
                val step = with(loader.density) { 1.dp.toPx() }
                loader.animateTo(loader.target, event, distance, step)
            }
        } finally {
            // loader.job is cleared whether the loop ends by cancellation, by an exception from
            // receive or by the scope becoming inactive.
            loader.job = null
        }
    }

    /**
     * Same guard, flag and message as requestLoginCode, but the scene comes from the request and
     * the third argument is false.
     */
    suspend fun requestAccountCode(viewModel: AccountCodeViewModel, request: AccountCodeSendRequest) {
        if (viewModel.uiState.value.isSending) {
            return
        }
        val state = viewModel.state
        while (true) {
            val oldValue = state.value
            val newValue = oldValue.copy(isSending = true)
            if (state.compareAndSet(oldValue, newValue)) {
                break
            }
        }
        val bindingResult = viewModel.repository.sendCode(request.account, request.scene, false)
        if (bindingResult) {
            val navigator = viewModel.navigator
            val message = viewModel.context.getString(R.string.user_code_sent)
            navigator.showMessage(message)
        }
        while (true) {
            val oldValue = state.value
            val newValue = oldValue.copy(isSending = false)
            if (state.compareAndSet(oldValue, newValue)) {
                break
            }
        }
    }

    /**
     * Waits for one frame before looking up the flow. If the host has no current flow, it returns
     * without collecting anything.
     */
    suspend fun collectAfterFrame(host: FlowHost, listener: (Any?) -> Unit) {
        withFrameMillis(FrameStep(10))
        val flow = host.currentFlow() ?: return
        flow.collect(ValueCollector(listener, 0))
    }

    /**
     * The collect on a StateFlow never completes normally, so this runs from the first frame on
     * until its coroutine is cancelled.
     */
    suspend fun collectFlowAfterFrame(flow: StateFlow<Any?>, consumer: suspend (Any?) -> Unit) {
        withFrameMillis(FrameStep(14))
        flow.collect(ValueCollector(consumer, 1))
    }

    /**
     * Hands the session to the waiting deferred first, so the caller can use it at once. It then
     * suspends until the session's job completes, which keeps this coroutine alive for the life of
     * the socket. If the deferred was already completed, complete returns false and that result is
     * ignored.
     */
    suspend fun connectWebSocket(
        response: HttpResponse,
        sessionDeferred: CompletableDeferred<DefaultClientWebSocketSession>
    ) {
        val session = response.body<DefaultClientWebSocketSession>()
        sessionDeferred.complete(session)
        val closed = CompletableDeferred<Unit>()
        session.coroutineContext.job.invokeOnCompletion(SessionCompletionListener(closed, 2))
        closed.await()
    }

    /**
     * A found model is stored with an emptied file list. The return keeps ModelNotFoundEvent for
     * the case where fetchModel gives null.
     */
    suspend fun loadModelDetail(viewModel: ModelDetailViewModel, request: ModelDetailNavKey) {
        val model = viewModel.modelRepository.fetchModel(request.modelId)
        if (model != null) {
            val state = viewModel.state
            while (true) {
                val oldValue = state.value
                // The model is stored with its files cleared to an empty list.
                val newValue = oldValue.copy(model = model, files = emptyList())
                if (state.compareAndSet(oldValue, newValue)) {
                    break
                }
            }
            return
        }
        viewModel.sendEvent(ModelNotFoundEvent)
    }

    /**
     * Sets deleting, runs the delete action, shows the success message through
     * viewModel.repository only when the action returns true, then clears deleting.
     */
    suspend fun deleteModel(viewModel: BrowseViewModel, action: DeleteCommentTask) {
        val state = viewModel.mutableUiState
        while (true) {
            val oldValue = state.value
            val newValue = oldValue.copy(deleting = true)
            if (state.compareAndSet(oldValue, newValue)) {
                break
            }
        }
        val deleted = action.execute()
        if (deleted) {
            val navigator = viewModel.repository
            val message = viewModel.appContext.getString(R.string.models_delete_success)
            navigator.showMessage(message)
        }
        while (true) {
            val oldValue = state.value
            val newValue = oldValue.copy(deleting = false)
            if (state.compareAndSet(oldValue, newValue)) {
                break
            }
        }
    }

    /**
     * Counts the rows first, then loads the page with that count. Example: for the query "SELECT *
     * FROM t", the count SQL is "SELECT COUNT(*) FROM ( SELECT * FROM t )".
     */
    suspend fun loadCountedPage(source: CountedQuerySource, params: PagingSource.LoadParams<Int>): Any? {
        val query = source.query
        val database = source.database
        val countSql = "SELECT COUNT(*) FROM ( " + query.sql + " )"
        // The count runs on the database's query context rather than on the caller's dispatcher.
        val count = withContext(database.getQueryContext(), SuspendBlock(database, countSql, query, null, 26) as suspend CoroutineScope.() -> Any?)
        // Any Number is accepted, and a Long count above Int.MAX_VALUE is truncated by toInt.
        val itemCount = (count as Number).toInt()
        // itemCount is stored before loadPage runs, so the page and later loads see the new count.
        source.itemCount.set(itemCount)
        return loadPage(params, source.query, itemCount, source.converter)
    }

    /**
     * Joining the previous blinker first matters: its finally sets alpha to 0. Without the join,
     * that reset could land after this call sets alpha to 1 and hide the cursor.
     */
    suspend fun blinkCursor(previous: Job?, spec: CursorBlinkSpec) {
        val cursorAlpha = spec.cursorAlpha
        previous?.cancelAndJoin()
        try {
            cursorAlpha.floatValue = 1.0f
            if (!spec.blinkEnabled) {
                // With blinking off, the cursor stays visible at alpha 1 until cancelled.
                awaitCancellation()
            }
            // Each cycle is 500 ms hidden, then 500 ms shown, a 1 second period that repeats until
            // cancellation. The finally then leaves the cursor hidden.
            while (true) {
                delay(500L)
                cursorAlpha.floatValue = 0.0f
                delay(500L)
                cursorAlpha.floatValue = 1.0f
            }
        } finally {
            cursorAlpha.floatValue = 0.0f
        }
    }

    /**
     * Routes an update by the cached state. Data runs the transform under the coordinator lock. A
     * read error or uninitialized state first runs initializeData, then does the same. Final
     * rethrows its stored exception.
     */
    suspend fun updateData(store: DataStoreEngine, message: Message.Update<Any?>): Any? {
        return when (val current = store.stateCache.currentState) {
            is Data -> {
                store.coordinator().lock(
                    UpdateTask(store, message.callerContext, message.transform, null, 4)
                )
            }
            is ReadException, is UnInitialized -> {
                // The check is by identity with !==, so a state equal to lastState but held in a
                // different object still counts as changed.
                if (current !== message.lastState) {
                    throw (current as ReadException).readException
                }
                store.initializeData()
                store.coordinator().lock(
                    UpdateTask(store, message.callerContext, message.transform, null, 4)
                )
            }
            is Final -> throw current.finalException
            is DataStoreStaleState -> error(
                "This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542"
            )
            else -> throw NoWhenBranchMatchedException()
        }
    }

    /**
     * The kind's ordinal picks both the ActionSpec number and the task variant. For example, kind
     * 4 pairs ActionSpec(4) with variant 0. Reordering the enum changes which command runs.
     */
    suspend fun runDeviceAction(request: DeviceActionRequest, viewModel: PrinterViewModel) {
        val value = request.value
        // Each action kind pairs an action spec with its own task variant
        when (request.kind.ordinal) {
            0 -> viewModel.awaitCommandWithId(value, ActionSpec(0), DeviceActionTask(viewModel, request, value, null, 2))
            1 -> viewModel.awaitCommandWithId(value, ActionSpec(1), DeviceActionTask(viewModel, request, value, null, 3))
            2 -> viewModel.awaitCommandWithId(value, ActionSpec(2), DeviceActionTask(viewModel, request, value, null, 4))
            3 -> viewModel.awaitCommandWithId(value, ActionSpec(3), DeviceActionTask(viewModel, request, value, null, 5))
            4 -> viewModel.awaitCommandWithId(value, ActionSpec(4), DeviceActionTask(viewModel, request, value, null, 0))
            5 -> viewModel.awaitCommandWithId(value, ActionSpec(5), DeviceActionTask(viewModel, request, value, null, 1))
            else -> throw NoWhenBranchMatchedException()
        }
    }

    /**
     * request.showRefreshing is passed on as forceRefresh. A null device list returns without
     * syncing.
     */
    suspend fun refreshDeviceList(viewModel: PrinterViewModel, request: DeviceListRequest) {
        val forceRefresh = request.showRefreshing
        val devices = viewModel.printerRepository.refreshFilaments(request.force, forceRefresh) ?: return
        viewModel.syncPrintJobs(devices, forceRefresh)
    }

    /**
     * Sets isBusy, sends the filament command chosen by the kind through the fallback client,
     * waits for the acknowledgement, and maps the outcome to a message. Acknowledged shows the
     * sent message, failed or timed out shows the failed message, and skipped shows none. Any
     * other outcome throws.
     */
    suspend fun runFilamentOperation(viewModel: PrinterViewModel, request: FilamentOperationRequest) {
        val deviceId = request.deviceId
        val state = viewModel.mutableUiState
        while (true) {
            val oldValue = state.value
            val newValue = oldValue.copy(isBusy = true)
            if (state.compareAndSet(oldValue, newValue)) {
                break
            }
        }
        val client = viewModel.printerRepository2
        // The slot number is passed both as the amount argument and inside the IntPayload.
        val amount = request.slot
        val result = when (request.kind.ordinal) {
            0 -> client.executeWithFallback(deviceId, amount, LoadFilamentCommand, IntPayload(amount, 9))
            1 -> client.executeWithFallback(deviceId, amount, UnloadFilamentCommand, IntPayload(amount, 6))
            2 -> client.executeWithFallback(deviceId, amount, EjectFilamentCommand, IntPayload(amount, 7))
            3 -> client.executeWithFallback(deviceId, amount, ReadFilamentRfidCommand, IntPayload(amount, 8))
            else -> throw NoWhenBranchMatchedException()
        }
        val outcome = RetryRunner.runWithRetry(result, viewModel.printerRepository::awaitCommandAck)
        if (outcome == CommandAcknowledged) {
            val message = viewModel.context.getString(R.string.device_filament_operation_sent)
            viewModel.errorReporter.showMessage(message)
        } else if (outcome == CommandFailed || outcome == CommandTimedOut) {
            val message = viewModel.context.getString(R.string.device_filament_operation_failed)
            viewModel.errorReporter.showMessage(message)
        } else if (outcome != CommandSkipped) {
            throw NoWhenBranchMatchedException()
        }
        while (true) {
            val oldValue = state.value
            val newValue = oldValue.copy(isBusy = false)
            if (state.compareAndSet(oldValue, newValue)) {
                break
            }
        }
    }

    /**
     * Ordinals 0 to 2 send the value with the matching temperature command. Ordinal 3 ignores the
     * value and runs a dispatch and status pair instead. No busy flag is set and no
     * acknowledgement is awaited here.
     */
    suspend fun sendTemperature(request: TemperatureRequest, viewModel: PrinterViewModel) {
        val deviceId = request.deviceId
        val value = request.value
        val client = viewModel.printerRepository3
        when (request.target.ordinal) {
            0 -> client.sendTemperatureCommand(deviceId, value, NozzleTemperatureCommand, IntPayload(value, 5))
            1 -> client.sendTemperatureCommand(deviceId, value, BedTemperatureCommand, IntPayload(value, 3))
            2 -> client.sendTemperatureCommand(deviceId, value, ChamberTemperatureCommand, IntPayload(value, 4))
            3 -> client.runWithOptionalFallback(
                deviceId,
                CommandDispatchTask(client, deviceId, null),
                CommandStatusTask(deviceId, client, null, 6)
            )
            else -> throw NoWhenBranchMatchedException()
        }
    }

    /**
     * Ordinals other than 0 and 1 return without sending anything rather than throwing.
     */
    suspend fun toggleDeviceOption(request: ToggleRequest, viewModel: PrinterViewModel) {
        val enabled = request.enabled
        when (request.kind.ordinal) {
            0 -> viewModel.awaitCommand(ActionSpec(6), ToggleTask(viewModel, request, enabled, null, 0))
            1 -> viewModel.awaitCommand(ActionSpec(7), ToggleTask(viewModel, request, enabled, null, 1))
            else -> return
        }
    }

    /**
     * A limit of Long.MAX_VALUE copies until the body ends, and the returned count is the number
     * of bytes copied.
     */
    suspend fun copyResponseBody(response: HttpResponse, output: ByteWriteChannel): Long {
        val channel = response.body<ByteReadChannel>()
        return channel.copyTo(output, Long.MAX_VALUE)
    }

    /**
     * Each value the flow emits goes to the sink through ChannelSendCollector. The call returns
     * when the flow completes.
     */
    suspend fun collectEvents(flow: Flow<Any?>, sink: SendChannel<Any?>) {
        flow.collect(ChannelSendCollector(sink, 0))
    }

    /**
     * Requests a login code under the isSending guard. The third argument is true only when the
     * view model has no account.
     */
    suspend fun requestLoginCode(viewModel: LoginViewModel, request: LoginCodeSendRequest) {
        if (viewModel.uiState.value.isSending) {
            return
        }
        val state = viewModel.state
        while (true) {
            val oldValue = state.value
            val newValue = oldValue.copy(isSending = true)
            if (state.compareAndSet(oldValue, newValue)) {
                break
            }
        }
        val bindingResult = viewModel.repository.sendCode(request.account, "login", !viewModel.hasAccount)
        if (bindingResult) {
            val navigator = viewModel.navigator
            val message = viewModel.context.getString(R.string.user_code_sent)
            navigator.showMessage(message)
        }
        while (true) {
            val oldValue = state.value
            val newValue = oldValue.copy(isSending = false)
            if (state.compareAndSet(oldValue, newValue)) {
                break
            }
        }
    }

    /**
     * Waits for the previous job to finish, whether normally or by cancellation, so two flushes
     * never overlap. With no pending saves, no IO switch happens.
     */
    suspend fun flushAfterJoin(previous: Job?, queue: PendingSaveQueue) {
        previous?.join()
        if (queue.pendingCount > 0) {
            withContext(Dispatchers.IO, FlushTask(queue, null, 19))
        }
    }

    /**
     * Emits one status at once, then another after each 500 ms delay. The time spent emitting adds
     * to that, so the gap is at least 500 ms. It never returns and ends only when cancelled, which
     * delay checks.
     */
    suspend fun pollStatus(collector: FlowCollector<Any?>, source: StatusSource) {
        collector.emit(readStatus(source))
        while (true) {
            delay(500.milliseconds)
            collector.emit(readStatus(source))
        }
    }

    /**
     * Catches any Throwable, cancellation included, so isSubmitting is cleared before the rethrow.
     * On success the flag is not cleared here, and SubmitDoneEvent is sent instead.
     */
    suspend fun submitDataItem(viewModel: DataSubmitViewModel, request: DataSubmitRequest) {
        val state = viewModel.state
        while (true) {
            val oldValue = state.value
            val newValue = oldValue.copy(isSubmitting = true)
            if (state.compareAndSet(oldValue, newValue)) {
                break
            }
        }
        try {
            viewModel.submitter.submit(request.payload)
        } catch (e: Throwable) {
            while (true) {
                val oldValue = state.value
                val newValue = oldValue.copy(isSubmitting = false)
                if (state.compareAndSet(oldValue, newValue)) {
                    break
                }
            }
            throw e
        }
        viewModel.sendEvent(SubmitDoneEvent)
    }

    companion object {
        @JvmStatic
        fun clearLoading(state: ProfileUiState): ProfileUiState {
            // Only isLoading is cleared. Every other field is kept.
            return state.copy(isLoading = false)
        }

        /**
         * Only isUploading is cleared. activeUpload is reset separately by uploadModel.
         */
        @JvmStatic
        fun resetState(state: ModelDetailUiState): ModelDetailUiState {
            return state.copy(isUploading = false)
        }
    }
}
