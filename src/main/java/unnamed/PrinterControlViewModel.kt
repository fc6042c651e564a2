package unnamed

import android.content.Context
import androidx.lifecycle.ViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/** The print control panel's state: [isSendingCommand] from sending a command until its answer. */
data class PrinterControlUiState(val isSendingCommand: Boolean = false)

/** Pause, resume or stop the print: the cloud type string and the LAN G-code of each. */
enum class PrintControlType(@JvmField val wireName: String, @JvmField val gcode: String) {
    PAUSE("pause", "PAUSE"),
    RESUME("resume", "RESUME"),
    CANCEL("cancel", "CANCEL_PRINT"),
}

/** Sends [target] to the printer whose serial number is [name]. */
data class PrinterCommandRequest(val name: String, val target: PrintControlType)

/**
 * The print control view model, as far as SuspendTaskContinuation.sendPrinterCommand needs it:
 * commands go through [commandClient] (LAN first, the cloud otherwise) and their answer is waited
 * for through [ackClient].
 */
class PrinterControlViewModel(
    @JvmField val context: Context,
    repository: PrinterRepository,
    @JvmField val navigator: ErrorReporter
) : ViewModel() {
    @JvmField val state = MutableStateFlow(PrinterControlUiState())
    @JvmField val uiState: StateFlow<PrinterControlUiState> = state
    @JvmField val commandClient: PrinterRepository = repository
    @JvmField val ackClient: PrinterRepository = repository

    /** Pause, resume and stop of the current printer's print (ActionRunner kind 14). */
    @JvmField val printController = PrintJobController(repository)
}

/** Kind 4: sends print control [target] to printer [printerId] over the LAN link as G-code. */
class CommandPayloadTask(
    private val target: PrintControlType,
    private val client: PrinterRepository,
    private val printerId: String,
    completion: Continuation<*>?,
    private val kind: Int
) : suspend () -> RequestResult {
    override suspend fun invoke(): RequestResult =
        RequestResult.fromResponse(client.sendGcodeScript(printerId, target.gcode) as RpcResponse)
}

/**
 * The cloud or LAN half of a printer command. Kind 7 sends print control [target] to printer
 * [printerId] through printer/set/print/control; the three-argument form sends the printer back to
 * its home position over the LAN link (G28), the local half of the safe-home command.
 */
class CommandDispatchTask private constructor(
    private val printerId: String,
    private val client: PrinterRepository,
    private val target: PrintControlType?,
    private val kind: Int
) : suspend () -> RequestResult {
    constructor(printerId: String, client: PrinterRepository, target: PrintControlType, completion: Continuation<*>?, kind: Int) :
        this(printerId, client, target, kind)

    constructor(client: PrinterRepository, printerId: String, completion: Continuation<*>?) :
        this(printerId, client, null, -1)

    override suspend fun invoke(): RequestResult {
        if (kind == 7 && target != null) {
            val requestId = newRequestId(printerId)
            val body = PrintControl(printerId, target.wireName, requestId)
            return client.sendRequest(body, requestId, PrinterApi::setPrintControl)
        }
        return RequestResult.fromResponse(client.sendGcodeScript(printerId, "G28") as RpcResponse)
    }
}

/** Kind 6: the cloud half of the safe-home command, printer/set/return/safeHome for [printerId]. */
class CommandStatusTask(
    private val printerId: String,
    private val client: PrinterRepository,
    completion: Continuation<*>?,
    private val kind: Int
) : suspend () -> RequestResult {
    override suspend fun invoke(): RequestResult {
        val requestId = newRequestId(printerId)
        return client.sendRequest(DeviceRequest(printerId, requestId), requestId, PrinterApi::setReturnToSafeHome)
    }
}
