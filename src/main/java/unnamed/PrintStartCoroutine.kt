/*
 * Drives four suspend bodies as explicit state machines: reading a DataStoreImpl's data into a
 * State or a Data snapshot, validating an HTTP client response, and starting a print job built
 * from a PrintFileRequest and a FilamentViewModel's filament slots. For the DataStore reads, the
 * version comes from the storage coordinator when flag is set. Each body runs from state 0. Before
 * each call that may suspend, it stores what it needs later, sets state to the resume point and
 * passes itself as continuation; the next invokeSuspend picks up at that state with the call's
 * result. invoke always goes through create, so each run starts on a fresh instance.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE")

package unnamed

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import io.ktor.client.call.HttpClientCall
import io.ktor.client.call.save
import io.ktor.client.plugins.ClientRequestException
import io.ktor.client.plugins.ExpectSuccessAttributeKey
import io.ktor.client.plugins.RedirectResponseException
import io.ktor.client.plugins.ResponseException
import io.ktor.client.plugins.ServerResponseException
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.bodyAsText
import io.ktor.util.logging.isTraceEnabled
import io.ktor.utils.io.charsets.MalformedInputException
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn



import kotlinx.coroutines.CoroutineScope
import androidx.datastore.core.Data
import androidx.datastore.core.DataStoreImpl
import androidx.datastore.core.ReadException
import androidx.datastore.core.readData
import com.qiditech.maker.R
import kotlin.coroutines.Continuation

/**
 * Rethrows the failure a resumption value carries. The bodies below read the resumption's raw value
 * (a Result's boxed content), so the standard library's Result.throwOnFailure does not apply.
 */
private fun Any?.throwOnFailure() {
    // Result.Failure holds the exception a failed suspending call resumed with; every other value
    // counts as success.
    if (this is Result.Failure) throw exception
}

/**
 * Four coroutine bodies share this class and variant picks one: 0 and 1 load a value and a count
 * from a DataStoreImpl, 2 validates an HTTP response, and 3 starts a print job. The state field is
 * the resume point. flag, count, payload and owner carry values across each suspension, so each
 * must be written before the call that may suspend.
 */
class PrintStartCoroutine : kotlin.coroutines.jvm.internal.SuspendLambda, Function2<Any?, Any?, Any?> {
    val variant: Byte
    var flag: Boolean = false
    /**
     * Numbering is per variant: 0 to 2 in variants 0 to 2 and 0 to 4 in variant 3. Any other value
     * throws IllegalStateException.
     */
    var state: Byte = 0
    /**
     * Variants 0 and 1: the version used when flag is false. Variant 2: the HTTP status. Variant
     * 3: the job count.
     */
    var count: Int = 0
    var payload: Any? = null
    /**
     * Variant 0: the load error. Variant 1: the data read. Variant 2: the saved response. Variant
     * 3: the FilamentViewModel.
     */
    var owner: Any? = null

    // variants 0 and 1
    constructor(payload: DataStoreImpl<Any?>, count: Int, hk: Continuation<Any?>?, variant: Byte) : super(2, hk) {
        this.variant = variant
        this.payload = payload
        this.count = count
    }

    // variant 2
    constructor(i: Int, hk: Continuation<Any?>?) : super(i, hk) {
        // Passes i straight to the superclass as the arity; create passes 2.
        variant = 2
    }

    // variant 3
    constructor(viewModel: FilamentViewModel, request: PrintFileRequest, hk: Continuation<Any?>?) : super(2, hk) {
        variant = 3
        owner = viewModel
        payload = request
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val a = Unit
        // The first argument is cast by variant: a Boolean flag for 0 and 1, an HttpResponse for
        // 2, and a scope for 3, which create ignores.
        return when (variant.toUByte().toInt()) {
            0, 1 -> {
                val bol = p1 as Boolean
                val hk = p2 as Continuation<Any?>
                (create(bol, hk) as PrintStartCoroutine).invokeSuspend(Result.success(a))
            }

            2 -> {
                val p1 = p1 as HttpResponse?
                val hk = p2 as Continuation<Any?>
                (create(p1, hk) as PrintStartCoroutine).invokeSuspend(Result.success(a))
            }

            else -> {
                val p1 = p1 as CoroutineScope?
                val hk = p2 as Continuation<Any?>
                (create(p1, hk) as PrintStartCoroutine).invokeSuspend(Result.success(a))
            }
        }
    }

    /**
     * Variants 0 and 1 copy the store and count and take the flag from g0. Variant 2 keeps only
     * the response in g0. Variant 3 copies the view model and request.
     */
    override fun create(g0: Any?, hk: Continuation<*>): Continuation<Any?> {
        return when (variant.toUByte().toInt()) {
            0 -> {
                val hk = hk as Continuation<Any?>
                val res = PrintStartCoroutine(payload as DataStoreImpl<Any?>, count, hk, 0)
                res.flag = g0 as Boolean
                res
            }

            1 -> {
                val hk = hk as Continuation<Any?>
                val res = PrintStartCoroutine(payload as DataStoreImpl<Any?>, count, hk, 1)
                res.flag = g0 as Boolean
                res
            }

            2 -> {
                val hk = hk as Continuation<Any?>
                val res = PrintStartCoroutine(2, hk)
                res.payload = g0
                res
            }

            else -> {
                val hk = hk as Continuation<Any?>
                val res = PrintStartCoroutine(owner as FilamentViewModel, payload as PrintFileRequest, hk)
                res
            }
        }
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        val result: Any? = result.value
        when (variant.toUByte().toInt()) {
            // load, falling back to a failure carrying a count when loading throws
            0 -> {
                val cs = payload as DataStoreImpl<Any?>
                // States: 0 starts the read, 1 has the read's result, 2 has the coordinator's
                // version after a failed read.
                val runtime = state.toInt()
                val flag: Boolean
                var loadResult: androidx.datastore.core.State<Any?>?
                var error: Throwable? = null

                // The version from getVersion becomes the ReadException's count; e.g. a saved
                // IOException and version 7 give ReadException(IOException, 7).
                if (runtime == 2) {
                    flag = this.flag
                    val failure = owner as Throwable
                    result.throwOnFailure()
                    loadResult = ReadException<Any?>(failure, (result as Number).toInt())
                } else {
                    var loaded: Any? = null
                    if (runtime == 0) {
                        result.throwOnFailure()
                        flag = this.flag
                        // This try catches only what the read throws before it suspends; a failure
                        // delivered on resumption is caught in state 1.
                        try {
                            this.flag = flag
                            state = 1
                            loaded = LibraryPrivateAccess.dataStoreReadDataOrHandleCorruption(cs, flag, this)
                            if (loaded === COROUTINE_SUSPENDED) {
                                return COROUTINE_SUSPENDED
                            }
                        } catch (e: Throwable) {
                            error = e
                        }
                    } else if (runtime == 1) {
                        flag = this.flag
                        try {
                            // A resumed failure becomes error here, the same as a synchronous
                            // throw.
                            result.throwOnFailure()
                            loaded = result
                        } catch (e: Throwable) {
                            error = e
                        }
                    } else {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }

                    loadResult = null
                    if (error == null) {
                        try {
                            // A result that is not a State fails this cast and is handled
                            // like a load error. A null result is passed on as null.
                            loadResult = loaded as androidx.datastore.core.State<Any?>?
                        } catch (e: Throwable) {
                            error = e
                        }
                    }

                    if (error != null) {
                        val fallbackCount: Int
                        // With flag false, the constructor's count is the version and nothing
                        // suspends; e.g. count 3 gives ReadException(error, 3). With flag true,
                        // the version comes from the coordinator.
                        if (!flag) {
                            fallbackCount = count
                        } else {
                            val source = cs.storageConnection.coordinator
                            // Saved so that state 2 can rebuild the ReadException on resume.
                            owner = error
                            this.flag = flag
                            state = 2
                            // A failure of getVersion is not caught in this body and ends it.
                            val counted = (suspend { source.getVersion() }).startCoroutineUninterceptedOrReturn(this)
                            if (counted === COROUTINE_SUSPENDED) {
                                return COROUTINE_SUSPENDED
                            }
                            fallbackCount = (counted as Number).toInt()
                        }
                        loadResult = ReadException<Any?>(error, fallbackCount)
                    }
                }

                // The Pair holds the State (a ReadException or null) and the flag this run used.
                return Pair(loadResult, flag)
            }

            1 -> {
                val cs = payload as DataStoreImpl<Any?>
                val runtime = state.toInt()
                val res: Any?
                val total: Int

                // State 2: owner holds the data read before getVersion suspended, and result is
                // the version.
                if (runtime == 2) {
                    res = owner
                    result.throwOnFailure()
                    total = (result as Number).toInt()
                } else {
                    val flag: Boolean
                    if (runtime == 1) {
                        flag = this.flag
                        result.throwOnFailure()
                        res = result
                    } else if (runtime == 0) {
                        result.throwOnFailure()
                        flag = this.flag
                        this.flag = flag
                        state = 1
                        // Unlike variant 0, this read has no try, so its failure propagates out of
                        // the body.
                        res = (suspend { cs.storageConnection.readData() }).startCoroutineUninterceptedOrReturn(this)
                        if (res === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    } else {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }

                    // Same version choice as variant 0: count when flag is false, the
                    // coordinator's version otherwise.
                    if (!flag) {
                        total = count
                    } else {
                        val source = cs.storageConnection.coordinator
                        owner = res
                        state = 2
                        val counted = (suspend { source.getVersion() }).startCoroutineUninterceptedOrReturn(this)
                        if (counted === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                        total = (counted as Number).toInt()
                    }
                }

                // Data gets the value, its hashCode (or 0 for null) and the version; e.g. null
                // data with flag false and count 5 gives Data(null, 0, 5).
                return Data(res, res?.hashCode() ?: 0, total)
            }

            // default response validation: turns responses with status >= 300 into exceptions
            2 -> {
                val cs = payload as HttpResponse
                // States: 0 checks the response, 1 has the call returned by save, 2 has the
                // decoded body text.
                val runtime = state.toInt()
                val status: Int
                val failedResponse: HttpResponse
                val bodyText: String

                if (runtime == 2) {
                    // State 2 restores status and the saved response from fields. A decoding
                    // failure delivered on resumption becomes placeholder text instead of
                    // escaping.
                    status = count
                    failedResponse = owner as HttpResponse
                    bodyText = try {
                        result.throwOnFailure()
                        result as String
                    } catch (e: MalformedInputException) {
                        "<body failed decoding>"
                    }
                } else {
                    val expectSuccess: Boolean
                    val saved: Any?
                    if (runtime == 1) {
                        status = count
                        expectSuccess = flag
                        result.throwOnFailure()
                        saved = result
                    } else if (runtime == 0) {
                        result.throwOnFailure()
                        expectSuccess = cs.call.attributes.get(ExpectSuccessAttributeKey) as Boolean
                        // Validation runs only when the call's attributes carry
                        // ExpectSuccessAttributeKey set to true.
                        if (!expectSuccess) {
                            val logger = DefaultResponseValidation.LOGGER
                            if (logger.isTraceEnabled()) {
                                logger.trace("Skipping default response validation for " + cs.call.request.url)
                            }
                            return Unit
                        }
                        status = cs.status.value
                        val call = cs.call
                        // Statuses below 300 pass, as does any call already carrying
                        // VALIDATE_MARK; the mark is put on the saved call below.
                        if (status < 300 || call.attributes.contains(DefaultResponseValidation.VALIDATE_MARK)) {
                            return Unit
                        }
                        // Stored before save, so that state 1 can restore the status and
                        // expectSuccess.
                        payload = cs
                        flag = expectSuccess
                        count = status
                        state = 1
                        // The body is read from the call returned by save, not from cs.
                        saved = (suspend { call.save() }).startCoroutineUninterceptedOrReturn(this)
                        if (saved === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    } else {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }

                    val savedCall = saved as HttpClientCall
                    // Marks the saved call as validated before its body is read.
                    savedCall.attributes.put(DefaultResponseValidation.VALIDATE_MARK, Unit)
                    failedResponse = savedCall.response
                    // This try only catches a decoding failure thrown before bodyAsText suspends;
                    // a resumed one is handled in state 2.
                    bodyText = try {
                        payload = cs
                        owner = failedResponse
                        flag = expectSuccess
                        count = status
                        state = 2
                        val text = (suspend { failedResponse.bodyAsText(Charsets.UTF_8) }).startCoroutineUninterceptedOrReturn(this)
                        if (text === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                        text as String
                    } catch (e: MalformedInputException) {
                        "<body failed decoding>"
                    }
                }

                val exception: ResponseException
                // 300–399 throws RedirectResponseException, 400–499 ClientRequestException, 500–599
                // ServerResponseException, and 600 or more the base type. For example, 404 gives
                // ClientRequestException and 302 gives RedirectResponseException.
                if (300 <= status && status < 400) {
                    exception = RedirectResponseException(failedResponse, bodyText)
                } else if (400 <= status && status < 500) {
                    exception = ClientRequestException(failedResponse, bodyText)
                } else if (500 <= status && status < 600) {
                    exception = ServerResponseException(failedResponse, bodyText)
                } else {
                    exception = ResponseException(failedResponse, bodyText)
                }
                val logger = DefaultResponseValidation.LOGGER
                if (logger.isTraceEnabled()) {
                    logger.trace(
                        "Default response validation for " + cs.call.request.url + " failed with exception",
                        exception
                    )
                }
                // Every path that reaches this point throws; the only normal exits are the early
                // returns for skipped validation.
                throw exception
            }

            // start a print job
            else -> {
                val callback = payload as PrintFileRequest
                val origin = owner as FilamentViewModel

                val apkContext = origin.context
                val uiState = origin.stateFlow
                val events = origin.events
                // States: 0 builds and starts the job, 1 follows the invalid-name message, 2 has
                // startPrint's result, 3 follows the result message, 4 follows the dismiss event.
                val runtime = state.toInt()
                var jobCount: Int
                val started: Boolean

                // States 1 and 4 follow the last send of their path, so only a failure of that
                // send is left to surface.
                if (runtime == 1 || runtime == 4) {
                    result.throwOnFailure()
                    return Unit
                }

                // State 3 restores started and jobCount from fields and goes on to clear
                // isStarting.
                if (runtime == 3) {
                    started = flag
                    jobCount = count
                    result.throwOnFailure()
                } else {
                    val startResult: Any?
                    if (runtime == 2) {
                        jobCount = count
                        result.throwOnFailure()
                        startResult = result
                    } else if (runtime == 0) {
                        result.throwOnFailure()
                        val fileName = callback.fileName
                        // Trimmed first, so surrounding spaces do not affect the prefix check;
                        // e.g. the gcode folder prefix followed by models/cube.gcode becomes
                        // models/cube.gcode.
                        var path: String? = callback.filePath.trim()
                        // paths inside the printer's gcode folder are sent relative to it
                        if (path!!.startsWith("/home/printer/printer_data/gcodes/", false)) {
                            // A path equal to the bare prefix becomes empty here and is rejected
                            // below, without the file-name fallback.
                            path = path.removePrefix("/home/printer/printer_data/gcodes/")
                        } else if (path.length <= 0) {
                            // An empty path falls back to the trimmed file name; a blank name
                            // leaves no path.
                            if (fileName.trim().length > 0) {
                                path = fileName.trim()
                            } else {
                                path = null
                            }
                        }

                        // For an invalid name only a message is sent, in state 1, and isStarting
                        // is never touched.
                        if (path == null || path.length == 0) {
                            val text = apkContext.getString(R.string.device_filename_invalid)
                            state = 1
                            if (ChannelMessages.sendMessage(events, text, this) === COROUTINE_SUSPENDED) {
                                return COROUTINE_SUSPENDED
                            }
                            return Unit
                        }

                        val settings = callback.settings
                        val slots = (origin.stateFlow.value as FilamentMatchState).filaments

                        // an "Ext" slot means no slot mapping is sent
                        var hasExtSlot = false
                        if (!slots.isEmpty()) {
                            for (item in slots) {
                                val slotName = (item as FilamentSlot).slotLabel
                                // Compared after trimming and ignoring case, so a label such as
                                // ext with surrounding spaces matches.
                                if (slotName.trim().equals("Ext", true)) {
                                    hasExtSlot = true
                                    break
                                }
                            }
                        }

                        val mappings: List<SlotMapping>
                        if (hasExtSlot) {
                            mappings = emptyList()
                        } else {
                            val list = ArrayList<SlotMapping>()
                            var index = 0
                            // Pairs each target index from slotIndices with the slot at the same
                            // position. Missing slots and blank labels add no mapping, so the list
                            // can be shorter than the indices.
                            for (item in FilamentViewModel.slotIndices(settings.slots)) {
                                val target = (item as Number).toInt()
                                val slot = slots.getOrNull(index) as FilamentSlot?
                                var mapping: SlotMapping? = null
                                if (slot != null) {
                                    val slotName = slot.slotLabel
                                    val usableName = if (slotName.isBlank()) null else slotName
                                    if (usableName != null) {
                                        mapping = SlotMapping(target, SlotNames.indexOf(usableName))
                                    }
                                }
                                if (mapping != null) {
                                    list.add(mapping)
                                }
                                index++
                            }
                            mappings = list
                        }

                        // Count text that does not parse as an Int gives 1; e.g. 2 gives 2, and
                        // blank gives 1.
                        jobCount = settings.countText.toIntOrNull() ?: 1
                        val job = PrintJob(
                            callback.id,
                            path,
                            jobCount,
                            callback.jobSetting,
                            callback.jobMode,
                            callback.jobExtra,
                            mappings
                        )
                        // Retries the compare-and-set until isStarting is set on a value no other
                        // writer replaced in between, so concurrent changes to the state are kept.
                        while (true) {
                            val value = uiState.value
                            if (uiState.compareAndSet(value, (value as FilamentMatchState).copy(isStarting = true))) {
                                break
                            }
                        }
                        val printer = origin.files
                        // Saved before startPrint, so state 2 can restore the job count.
                        count = jobCount
                        state = 2
                        startResult = (suspend { printer.startPrint(job) }).startCoroutineUninterceptedOrReturn(this)
                        if (startResult === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    } else {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }

                    // startPrint's Boolean result picks the success or failure message.
                    started = startResult as Boolean
                    val resId = if (started) R.string.device_print_start_success else R.string.device_print_start_failed
                    val text = apkContext.getString(resId)
                    // Saved so that state 3 can restore both after the message send resumes.
                    count = jobCount
                    flag = started
                    state = 3
                    if (ChannelMessages.sendMessage(events, text, this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }

                // Cleared after the result message on both outcomes, using the same
                // compare-and-set loop.
                while (true) {
                    val value = uiState.value
                    if (uiState.compareAndSet(value, (value as FilamentMatchState).copy(isStarting = false))) {
                        break
                    }
                }
                // A failed start ends here; only a successful one sends DismissScreenEvent.
                if (!started) {
                    return Unit
                }
                val event = DismissScreenEvent(null)
                count = jobCount
                flag = started
                state = 4
                // Returns Unit when the send finishes without suspending; otherwise state 4
                // handles the resumption.
                if (ChannelMessages.send(events, event, this) !== COROUTINE_SUSPENDED) {
                    return Unit
                }
                return COROUTINE_SUSPENDED
            }
        }
    }
}
