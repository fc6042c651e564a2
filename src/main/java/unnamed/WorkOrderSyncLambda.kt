/*
 * Nine coroutine bodies share one suspend-lambda class, and caseId picks which one runs. They
 * drain a SimpleActor's queue, save a filament-slot edit and await its acknowledgement, and wait
 * for readiness before reloading a config. Another reads Room's invalidated table ids in a
 * transaction, and five FeedbackViewModel flows upload, create, reply, fetch, download and send
 * events. invoke calls create, which copies owner and payload into a fresh instance for the chosen
 * case, then runs that instance's invokeSuspend. Between suspensions a body keeps its resume point
 * in resumeLabel and, where needed, a pending value in owner.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS")

package unnamed

import kotlinx.coroutines.channels.Channel
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn


import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive
import androidx.room.Transactor
import androidx.room.TriggerBasedInvalidationTracker
import androidx.datastore.core.SimpleActor
import kotlin.jvm.internal.Ref
import kotlin.collections.collectionSizeOrDefault
import kotlin.coroutines.Continuation
import android.database.SQLException
import android.net.Uri
import com.qiditech.maker.R
import java.io.File
import java.util.concurrent.atomic.AtomicInteger

/**
 * Rethrows the failure a resumption value carries (the bodies read a Result's raw value, so the
 * standard library's Result.throwOnFailure does not apply).
 */
private fun Any?.throwOnFailure() {
    // Null, Unit, COROUTINE_SUSPENDED and every other value that is not a Failure wrapper pass
    // through without throwing.
    if (this is Result.Failure) throw exception
}

// Suspend lambda shared by several coroutines; caseId selects which body runs.
class WorkOrderSyncLambda(
    @JvmField var owner: Any?,
    @JvmField val payload: Any?,
    completion: Continuation<Any?>?,
    @JvmField val caseId: Byte
) : kotlin.coroutines.jvm.internal.SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {

    /**
     * Resume point of the running body: 0 before the first step, then the number stored just
     * before each suspending call. Each body knows only its own labels (1 to 2, 1 to 3 or 1 to 4
     * depending on the case) and throws IllegalStateException for any other.
     */
    @JvmField
    var resumeLabel: Byte = 0

    /**
     * Leaves owner null; cases 0 and 3 are built this way, and their bodies later use owner for
     * their own pending values.
     */
    constructor(payload: Any?, completion: Continuation<Any?>?, caseId: Byte) : this(null, payload, completion, caseId)

    /**
     * Case 3 is started with a Transactor as receiver and every other case with a
     * CoroutineScope. Only case 3 keeps the receiver; create drops it for the others.
     */
    override fun invoke(scope: Any?, completion: Any?): Any? {
        // Unit is the first resumption value; each body's label-0 branch only checks it for
        // failure.
        val result = Unit
        when (caseId.toInt()) {
            3 -> {
                val runner = scope as Transactor
                // The freshly created copy runs, not this instance, so repeated invocations never
                // share resumeLabel or owner.
                return (create(runner, completion as Continuation<*>) as WorkOrderSyncLambda).invokeSuspend(Result.success(result))
            }
            else -> {
                val sn = scope as CoroutineScope
                return (create(sn, completion as Continuation<*>) as WorkOrderSyncLambda).invokeSuspend(Result.success(result))
            }
        }
    }

    /**
     * Every case casts its fields to the types its body reads, so a wrong owner or payload fails
     * here with ClassCastException. Only case 3 keeps receiver, and any caseId outside 0 to 7
     * falls through to case 8 with an OrderUpdateRequest payload.
     */
    override fun create(receiver: Any?, completion: Continuation<*>): Continuation<Any?> {
        val completion = completion as Continuation<Any?>
        when (caseId.toInt()) {
            0 -> return WorkOrderSyncLambda(payload as SimpleActor<Any?>, completion, 0.toByte())
            1 -> return WorkOrderSyncLambda(owner as SpoolEditViewModel, payload as EditRequest, completion, 1.toByte())
            2 -> return WorkOrderSyncLambda(owner as ConnectionCheck, payload as ReloadableConfig, completion, 2.toByte())
            3 -> {
                val lambda = WorkOrderSyncLambda(payload as TriggerBasedInvalidationTracker, completion, 3.toByte())
                // Body 3 reads the Transactor back from owner at label 0.
                lambda.owner = receiver
                return lambda
            }
            4 -> return WorkOrderSyncLambda(owner as FeedbackViewModel, payload as OrderRequest, completion, 4.toByte())
            5 -> return WorkOrderSyncLambda(owner as FeedbackViewModel, payload as AttachmentSelection, completion, 5.toByte())
            6 -> return WorkOrderSyncLambda(owner as FeedbackViewModel, payload as ModelEventD, completion, 6.toByte())
            7 -> return WorkOrderSyncLambda(owner as AttachmentLink, payload as FeedbackViewModel, completion, 7.toByte())
        }
        return WorkOrderSyncLambda(owner as FeedbackViewModel, payload as OrderUpdateRequest, completion, 8.toByte())
    }

    /**
     * Each body runs up to a suspending call, stores the next label first, and returns
     * COROUTINE_SUSPENDED if the call suspended. The resumption re-enters here with the call's
     * value in result. Labelled run blocks let a resumed label skip to the step after its call,
     * and every resumed value passes throwOnFailure before use, so a failed call surfaces as its
     * exception.
     */
    override fun invokeSuspend(result: Result<Any?>): Any? {
        // Either the successful value of the last suspending call or a Failure wrapper.
        val result: Any? = result.value
        // Unit, returned when a body completes.
        val result2: Any = Unit
        val suspended: Any = COROUTINE_SUSPENDED
        when (caseId.toInt()) {
            // Body 0 consumes a SimpleActor's queue. Each round receives one message, runs the
            // actor's consume action on it and decrements the remaining-messages counter, and the
            // body ends only when a decrement reaches 0. For example, with the counter at 3 it
            // handles three messages, counting 2, 1, 0, then returns Unit.
            0 -> {
                val worker = payload as SimpleActor<Any?>
                val label = resumeLabel.toInt()
                if (label != 0) {
                    if (label != 1) {
                        if (label != 2) {
                            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                        result.throwOnFailure()
                    } else {
                        // Label 1 means receive just finished; the action stored before suspending
                        // is read back and run on the received item.
                        val action = owner as Function2<Any?, Any?, Any?>
                        result.throwOnFailure()
                        // owner is cleared and label 2 set before the action runs, so a suspension
                        // inside it resumes past the action without the action still held in
                        // owner.
                        owner = null
                        resumeLabel = 2
                        if (action.invoke(result, this) === suspended) return suspended
                    }
                    // Labels 1 and 2 both end up here after the action; a nonzero counter falls
                    // into the loop for the next message.
                    if (LibraryPrivateAccess.simpleActorRemainingMessages(worker).decrementAndGet() == 0) return result2
                } else {
                    result.throwOnFailure()
                    // At first start the counter must already count at least one message;
                    // otherwise the check fails with IllegalStateException.
                    if (LibraryPrivateAccess.simpleActorRemainingMessages(worker).get() <= 0) {
                        throw IllegalStateException("Check failed.")
                        return null
                    }
                }
                // Each iteration receives one item and hands it to the action until the counter runs out.
                while (true) {
                    // Throws CancellationException once the actor's scope is cancelled, so no
                    // further message is received.
                    LibraryPrivateAccess.simpleActorScope(worker).coroutineContext.ensureActive()
                    val action = LibraryPrivateAccess.simpleActorConsumeMessage(worker) as Function2<Any?, Any?, Any?>
                    val channel = LibraryPrivateAccess.simpleActorMessageQueue(worker) as Channel<Any?>
                    // The action and label 1 are stored before receiving, because a suspended
                    // receive resumes at label 1 and needs the action from owner.
                    owner = action
                    resumeLabel = 1
                    val item = (suspend { channel.receive() }).startCoroutineUninterceptedOrReturn(this)
                    // A suspended receive or action leaves the loop and returns
                    // COROUTINE_SUSPENDED below.
                    if (item === suspended) break
                    owner = null
                    resumeLabel = 2
                    if (action.invoke(item, this) === suspended) break
                    if (LibraryPrivateAccess.simpleActorRemainingMessages(worker).decrementAndGet() == 0) return result2
                }
                return suspended
            }
            // Body 1 saves a filament-slot edit. It sets the first flag of uiState, calls
            // updateFilamentSlot, then waits for the acknowledgement through runWithRetry. Only an
            // acknowledged command sends the edit_success message and then NavigateBackEvent; any
            // other outcome goes straight to clearing the flag. Labels 1 to 4 resume after the
            // update, the wait, the message and the navigation event.
            1 -> {
                val session = owner as SpoolEditViewModel
                val events = session.events
                val state = session.uiState
                val label = resumeLabel.toInt()
                run finished@{
                    run notified@{
                        val ackResult: Any? = run acknowledged@{
                            val request: Any?
                            if (label != 0) {
                                if (label != 1) {
                                    if (label != 2) {
                                        if (label != 3) {
                                            if (label == 4) {
                                                result.throwOnFailure()
                                                return@finished
                                            }
                                            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                                            return null
                                        }
                                        result.throwOnFailure()
                                        // Label 3 resumes after the success message and continues
                                        // with the navigation event.
                                        return@notified
                                    }
                                    result.throwOnFailure()
                                    // Label 2 hands the wait's outcome straight to the
                                    // acknowledgement check.
                                    return@acknowledged result
                                }
                                result.throwOnFailure()
                                request = result
                            } else {
                                result.throwOnFailure()
                                // compareAndSet retries until no concurrent writer changed the
                                // value between read and write, so no other update is overwritten.
                                while (true) {
                                    val oldValue = state.value
                                    val newValue = SessionUiState.copy(oldValue as SessionUiState, true, false, false, null, null, 30)
                                    if (state.compareAndSet(oldValue, newValue)) break
                                }
                                val repository = session.repository
                                val edit = payload as EditRequest
                                val id = edit.id
                                val index = edit.index
                                val name = edit.name
                                val type = edit.type
                                val value = edit.value
                                resumeLabel = 1
                                request = repository.updateFilamentSlot(id, index, name, type, value, this)
                                if (request === suspended) return suspended
                            }
                            // A reference to PrinterRepository.awaitCommandAck bound to the
                            // repository, which runWithRetry applies to the update's
                            // RequestResult.
                            val ackRef = AckFunctionReference(3, session.repository, PrinterRepository::class.java,
                                "awaitCommandAck",
                                "awaitCommandAck-8Mi8wO0(Ljava/lang/String;JLkotlin/coroutines/Continuation;)Ljava/lang/Object;",
                                0, 14)
                            resumeLabel = 2
                            val ack = (suspend { RetryRunner.runWithRetry(request as RequestResult, ackRef) }).startCoroutineUninterceptedOrReturn(this)
                            if (ack === suspended) return suspended
                            ack
                        }
                        val ack = ackResult as CommandOutcome
                        // Any outcome other than CommandAcknowledged skips both the message and
                        // the navigation event.
                        if (ack != CommandAcknowledged) return@finished
                        val editSuccessfulStr = session.context.getString(R.string.edit_success)
                        resumeLabel = 3
                        if (ChannelMessages.sendMessage(events, editSuccessfulStr, this) === suspended) return suspended
                    }
                    resumeLabel = 4
                    if (ChannelMessages.send(events, NavigateBackEvent.INSTANCE, this) === suspended) return suspended
                }
                // Reached after navigation, after a non-acknowledged outcome, or on label 4; the
                // first flag goes back to false.
                while (true) {
                    val oldValue = state.value
                    val newValue = SessionUiState.copy(oldValue as SessionUiState, false, false, false, null, null, 30)
                    if (state.compareAndSet(oldValue, newValue)) break
                }
                return result2
            }
            // Body 2 waits for check.awaitReady, then calls config.reload; both results are
            // ignored and the body returns Unit.
            2 -> {
                val label = resumeLabel.toInt()
                if (label != 0) {
                    if (label != 1) {
                        if (label == 2) {
                            result.throwOnFailure()
                            return result2
                        }
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    result.throwOnFailure()
                } else {
                    result.throwOnFailure()
                    val check = owner as ConnectionCheck
                    resumeLabel = 1
                    if (check.awaitReady(this) === suspended) return suspended
                }
                val config = payload as ReloadableConfig
                resumeLabel = 2
                // Label 2 is stored first so a suspended reload resumes straight to completion.
                if (config.reload(this) !== suspended) return result2
                return suspended
            }
            // Body 3 returns the set of invalidated table ids from the tracker's block, run in an
            // IMMEDIATE transaction on the receiver Transactor. An SQLException thrown by the
            // transaction, or rethrown when it resumes at label 2, yields an empty set instead of
            // propagating.
            3 -> {
                val label = resumeLabel.toInt()
                val transactionResult: Any? = run transaction@{
                    val runner: Transactor
                    val inTransaction: Any?
                    if (label != 0) {
                        if (label != 1) {
                            if (label == 2) {
                                // Label 2 resumes after the transaction, whose value becomes the
                                // body's result.
                                try {
                                    result.throwOnFailure()
                                    return@transaction result
                                } catch (e: SQLException) {
                                    return emptySet<Any?>()
                                }
                            }
                            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                        // Label 1 resumes after inTransaction, with the runner kept in owner
                        // across that suspension.
                        runner = owner as Transactor
                        result.throwOnFailure()
                        inTransaction = result
                    } else {
                        result.throwOnFailure()
                        runner = owner as Transactor
                        // Stored so that a suspended inTransaction can read the runner back at
                        // label 1.
                        owner = runner
                        resumeLabel = 1
                        inTransaction = (suspend { runner.inTransaction() }).startCoroutineUninterceptedOrReturn(this)
                        if (inTransaction === suspended) return suspended
                    }
                    // Nested transactions are not started; an empty result is returned instead.
                    if (inTransaction as Boolean) return emptySet<Any?>()
                    try {
                        val block = LibraryPrivateAccess.roomInvalidatedTableIdsBlock(payload as TriggerBasedInvalidationTracker)
                        // The runner is not read after this step, so owner is cleared before the
                        // last suspension.
                        owner = null
                        resumeLabel = 2
                        val rows = (suspend { runner.withTransaction(Transactor.SQLiteTransactionType.IMMEDIATE, block) }).startCoroutineUninterceptedOrReturn(this)
                        if (rows === suspended) return suspended
                        rows
                    } catch (e: SQLException) {
                        return emptySet<Any?>()
                    }
                }
                try {
                    return transactionResult as Set<*>
                } catch (e: SQLException) {
                }
                return emptySet<Any?>()
            }
            // Body 4 creates an order. It uploads request.files, copies the order with the
            // uploaded list as attachments, sets the first flag and calls repository.create. For a
            // non-null id it sends OrderCreatedEvent with request.source. A null upload list or a
            // null id ends the body early, and on every exit, normal or by exception, the
            // selection is cleared and markIdle resets the flag.
            4 -> {
                val request = payload as OrderRequest
                val task = owner as FeedbackViewModel
                val state = task.mutableUiState
                val label = resumeLabel.toInt()
                // The label is checked before the try, so an unknown label throws without the
                // cleanup.
                if (label == 0) {
                    result.throwOnFailure()
                } else if (label != 1 && label != 2 && label != 3) {
                    throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                try {
                    run created@{
                        val createdId: Any? = run uploaded@{
                            val files: Any?
                            if (label == 0) {
                                val localFiles = request.files
                                resumeLabel = 1
                                files = task.uploadFiles(localFiles, this)
                                if (files === suspended) return suspended
                            } else if (label == 1) {
                                result.throwOnFailure()
                                files = result
                            } else if (label == 2) {
                                result.throwOnFailure()
                                // Label 2 resumes after create with the new order id.
                                return@uploaded result
                            } else {
                                result.throwOnFailure()
                                // Label 3 resumes after the event has been sent; only the cleanup
                                // remains.
                                return@created
                            }
                            // A null upload list skips creation but still reaches the cleanup
                            // after the try.
                            val list = files as List<*>? ?: return@created
                            val updated = request.order.copy(attachments = list as List<UploadResult>)
                            task.clearSelection()
                            while (true) {
                                val oldValue = state.value
                                val newValue = FeedbackState.copy(oldValue as FeedbackState, true, null, null, null, null, 30)
                                if (state.compareAndSet(oldValue, newValue)) break
                            }
                            val api = task.repository
                            resumeLabel = 2
                            val id = api.create(updated, this)
                            if (id === suspended) return suspended
                            id
                        }
                        // A null id skips the event; the cleanup still runs.
                        val orderId = createdId as String? ?: return@created
                        val event = OrderCreatedEvent(orderId, request.source)
                        resumeLabel = 3
                        if (task.sendEvent(this, event) !== suspended) return@created
                        return suspended
                    }
                } catch (e: Throwable) {
                    // Runs for any Throwable, cancellation included, so the flag does not stay set
                    // after a failure; the exception is then rethrown.
                    task.clearSelection()
                    while (true) {
                        val oldValue = state.value
                        if (state.compareAndSet(oldValue, markIdle(oldValue as FeedbackState))) break
                    }
                    throw e
                }
                task.clearSelection()
                while (true) {
                    val oldValue = state.value
                    if (state.compareAndSet(oldValue, markIdle(oldValue as FeedbackState))) break
                }
                return result2
            }
            // Body 5 sets the first flag and asks repository.filaments for a list. If that list is
            // non-null, it sends AttachmentsPickedEvent with the selection's order, its URIs as
            // strings and that list. The flag is cleared at the end whether or not the event was
            // sent.
            5 -> {
                val task = owner as FeedbackViewModel
                val state = task.mutableUiState
                val label = resumeLabel.toInt()
                run picked@{
                    val attachments: Any?
                    if (label != 0) {
                        if (label != 1) {
                            if (label == 2) {
                                result.throwOnFailure()
                                // Label 2 resumes after the event and goes to clearing the flag.
                                return@picked
                            }
                            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                        result.throwOnFailure()
                        attachments = result
                    } else {
                        result.throwOnFailure()
                        while (true) {
                            val oldValue = state.value
                            val newValue = FeedbackState.copy(oldValue as FeedbackState, true, null, null, null, null, 30)
                            if (state.compareAndSet(oldValue, newValue)) break
                        }
                        val api = task.repository
                        resumeLabel = 1
                        attachments = api.filaments(this)
                        if (attachments === suspended) return suspended
                    }
                    val list = attachments as List<*>?
                    if (list != null) {
                        val selection = payload as AttachmentSelection
                        val order = selection.order
                        val uris = selection.uris
                        // Capacity is the URI count when uris is a Collection, else 10; for three
                        // URIs the list starts with room for three.
                        val uriStrings = ArrayList<String>(uris.collectionSizeOrDefault(10))
                        for (uri in uris as Iterable<Uri>) {
                            uriStrings.add(uri.toString())
                        }
                        val event = AttachmentsPickedEvent(order, uriStrings, list)
                        resumeLabel = 2
                        if (task.sendEvent(this, event) === suspended) return suspended
                    }
                }
                while (true) {
                    val oldValue = state.value
                    val newValue = FeedbackState.copy(oldValue as FeedbackState, false, null, null, null, null, 30)
                    if (state.compareAndSet(oldValue, newValue)) break
                }
                return result2
            }
            // Body 6 sets the first flag and, when requiresCheck is set, asks validateModelCheck
            // whether ownerId and ownerName pass. It then fetches the order's non-blank records
            // and, for a non-empty list, sends AttachmentListEvent. A failed check clears the flag
            // and returns without fetching; every other path clears it at the end.
            6 -> {
                val request = payload as ModelEventD
                val ownerName = request.ownerName
                val task = owner as FeedbackViewModel
                val state = task.mutableUiState
                val label = resumeLabel.toInt()
                run listed@{
                    val files: Any? = run fetched@{
                        run verified@{
                            val allowed: Any?
                            if (label != 0) {
                                if (label != 1) {
                                    if (label != 2) {
                                        if (label == 3) {
                                            result.throwOnFailure()
                                            // Label 3 resumes after the event and goes to clearing
                                            // the flag.
                                            return@listed
                                        }
                                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                                        return null
                                    }
                                    result.throwOnFailure()
                                    // Label 2 resumes after the fetch with its list.
                                    return@fetched result
                                }
                                result.throwOnFailure()
                                allowed = result
                            } else {
                                result.throwOnFailure()
                                while (true) {
                                    val oldValue = state.value
                                    val newValue = FeedbackState.copy(oldValue as FeedbackState, true, null, null, null, null, 30)
                                    if (state.compareAndSet(oldValue, newValue)) break
                                }
                                // With no check required, the body goes straight to the fetch.
                                if (!request.requiresCheck) return@verified
                                val ownerId = request.ownerId
                                resumeLabel = 1
                                allowed = task.validateModelCheck(ownerId, ownerName, this)
                                if (allowed === suspended) return suspended
                            }
                            if (!(allowed as Boolean)) {
                                while (true) {
                                    val oldValue = state.value
                                    val newValue = FeedbackState.copy(oldValue as FeedbackState, false, null, null, null, null, 30)
                                    if (state.compareAndSet(oldValue, newValue)) break
                                }
                                return result2
                            }
                        }
                        val orderId = request.orderId
                        resumeLabel = 2
                        val attachments = task.fetchNonBlankRecords(orderId, this)
                        if (attachments === suspended) return suspended
                        attachments
                    }
                    val list = files as List<*>
                    if (!list.isEmpty()) {
                        // One empty list fills both trailing fields of the event.
                        val empty = emptyList<Any?>()
                        val event = AttachmentListEvent(request.orderId, request.title, request.ownerId, ownerName, list, empty, empty)
                        resumeLabel = 3
                        if (task.sendEvent(this, event) === suspended) return suspended
                    }
                }
                while (true) {
                    val oldValue = state.value
                    val newValue = FeedbackState.copy(oldValue as FeedbackState, false, null, null, null, null, 30)
                    if (state.compareAndSet(oldValue, newValue)) break
                }
                return result2
            }
            // Body 7 downloads an attachment, and a blank URL returns at once without touching the
            // state. Otherwise it sets the first flag and downloads link.url under link.fileName
            // into work_order_attachments. For a non-null File it sends FileDownloadedEvent with
            // the file's absolute path. The flag is cleared on every exit after the download
            // starts, including exceptions.
            7 -> {
                val link = owner as AttachmentLink
                val task = payload as FeedbackViewModel
                val state = task.mutableUiState
                val label = resumeLabel.toInt()
                val url: String?
                if (label == 0) {
                    result.throwOnFailure()
                    val linkUrl = link.url
                    url = if (linkUrl.isBlank()) null else linkUrl
                    if (url == null) return result2
                } else {
                    // url is only read at label 0, so resumptions leave it null.
                    url = null
                    if (label != 1 && label != 2) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                try {
                    run downloaded@{
                        val downloadResult: Any?
                        if (label == 0) {
                            while (true) {
                                val oldValue = state.value
                                val newValue = FeedbackState.copy(oldValue as FeedbackState, true, null, null, null, null, 30)
                                if (state.compareAndSet(oldValue, newValue)) break
                            }
                            val downloader = task.downloader
                            val fileName = link.fileName
                            resumeLabel = 1
                            downloadResult = downloader.download(url, fileName, "work_order_attachments", ProgressCallback(9.toByte()), this)
                            if (downloadResult === suspended) return suspended
                        } else if (label == 1) {
                            // Label 1 resumes with the downloaded File or null.
                            result.throwOnFailure()
                            downloadResult = result
                        } else {
                            result.throwOnFailure()
                            // Label 2 resumes after the event; only clearing the flag remains.
                            return@downloaded
                        }
                        val file = downloadResult as File? ?: return@downloaded
                        val event = FileDownloadedEvent(file.absolutePath, link.fileName)
                        resumeLabel = 2
                        if (task.sendEvent(this, event) !== suspended) return@downloaded
                        return suspended
                    }
                } catch (e: Throwable) {
                    // Clears the flag for any Throwable, then rethrows it; unlike bodies 4 and 8,
                    // no selection is cleared.
                    while (true) {
                        val oldValue = state.value
                        val newValue = FeedbackState.copy(oldValue as FeedbackState, false, null, null, null, null, 30)
                        if (state.compareAndSet(oldValue, newValue)) break
                    }
                    throw e
                }
                while (true) {
                    val oldValue = state.value
                    val newValue = FeedbackState.copy(oldValue as FeedbackState, false, null, null, null, null, 30)
                    if (state.compareAndSet(oldValue, newValue)) break
                }
                return result2
            }
            else -> {
                // Body 8, reached for any caseId other than 0 to 7, replies to an order. It
                // uploads update.files, sets the first flag and calls repository.reply with the
                // uploaded list, the description and orderId. It sends OrderUpdatedEvent only when
                // reply returns true. As in body 4, a null upload list ends early, and every exit
                // clears the selection and resets the flag, here through markStopped.
                val update = payload as OrderUpdateRequest
                val orderId = update.orderId
                val task = owner as FeedbackViewModel
                val state = task.mutableUiState
                val label = resumeLabel.toInt()
                if (label == 0) {
                    result.throwOnFailure()
                } else if (label != 1 && label != 2 && label != 3) {
                    throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                try {
                    run updated@{
                        val updateResult: Any? = run uploaded@{
                            val files: Any?
                            if (label == 0) {
                                val localFiles = update.files
                                resumeLabel = 1
                                files = task.uploadFiles(localFiles, this)
                                if (files === suspended) return suspended
                            } else if (label == 1) {
                                result.throwOnFailure()
                                files = result
                            } else if (label == 2) {
                                result.throwOnFailure()
                                return@uploaded result
                            } else {
                                result.throwOnFailure()
                                return@updated
                            }
                            val list = files as List<*>? ?: return@updated
                            task.clearSelection()
                            while (true) {
                                val oldValue = state.value
                                val newValue = FeedbackState.copy(oldValue as FeedbackState, true, null, null, null, null, 30)
                                if (state.compareAndSet(oldValue, newValue)) break
                            }
                            val api = task.repository
                            val description = update.description
                            resumeLabel = 2
                            val saved = api.reply(list, description, orderId, this)
                            if (saved === suspended) return suspended
                            saved
                        }
                        // A false reply skips the event but still runs the cleanup.
                        if (!(updateResult as Boolean)) return@updated
                        val event = OrderUpdatedEvent(orderId)
                        resumeLabel = 3
                        if (task.sendEvent(this, event) !== suspended) return@updated
                        return suspended
                    }
                } catch (e: Throwable) {
                    // Any Throwable, cancellation included, clears the selection and the flag
                    // before being rethrown.
                    task.clearSelection()
                    while (true) {
                        val oldValue = state.value
                        if (state.compareAndSet(oldValue, markStopped(oldValue as FeedbackState))) break
                    }
                    throw e
                }
                task.clearSelection()
                while (true) {
                    val oldValue = state.value
                    if (state.compareAndSet(oldValue, markStopped(oldValue as FeedbackState))) break
                }
                return result2
            }
        }
    }

    /**
     * markIdle and markStopped pass identical arguments, so bodies 4 and 8 leave the state the
     * same way.
     */
    companion object {
        @JvmStatic
        fun markIdle(modelReportState: FeedbackState): FeedbackState =
            FeedbackState.copy(modelReportState, false, null, null, null, null, 30)

        @JvmStatic
        fun markStopped(modelReportState: FeedbackState): FeedbackState =
            FeedbackState.copy(modelReportState, false, null, null, null, null, 30)
    }
}
