package unnamed

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.time.Duration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/**
 * The printer detail screen's state: [isLoading] while a rename or unbind runs, and for each
 * on/off setting of [DeviceSetting] 2 to 6 whether its command is on its way (from sending until
 * the printer's answer). [isOtherBusy] is not set by any action in the build.
 */
data class DeviceDetailUiState(
    @JvmField val isLoading: Boolean = false,
    @JvmField val isAutoFilamentBusy: Boolean = false,
    @JvmField val isOtherBusy: Boolean = false,
    @JvmField val isBootReadBusy: Boolean = false,
    @JvmField val isInsertReadBusy: Boolean = false,
    @JvmField val isForeignMatterBusy: Boolean = false,
    @JvmField val isNoodleBusy: Boolean = false,
) {
    companion object {
        /**
         * Mask bit of each field, in field order. Bit 1 belongs to no field here (ActionRunner's
         * masks never leave it clear), so the fields after the first sit one bit higher.
         */
        private val BITS = intArrayOf(0, 2, 3, 4, 5, 6, 7)

        /**
         * ActionRunner's copy: a field whose bit is set in [mask] keeps [state]'s value, the
         * others take the value given for them.
         */
        @JvmStatic
        fun copy(
            state: DeviceDetailUiState,
            isLoading: Boolean,
            isAutoFilamentBusy: Boolean,
            isOtherBusy: Boolean,
            isBootReadBusy: Boolean,
            isInsertReadBusy: Boolean,
            isForeignMatterBusy: Boolean,
            isNoodleBusy: Boolean,
            mask: Int,
        ): DeviceDetailUiState {
            fun pick(field: Int, given: Boolean, current: Boolean) = if (mask and (1 shl BITS[field]) != 0) current else given
            return DeviceDetailUiState(
                pick(0, isLoading, state.isLoading),
                pick(1, isAutoFilamentBusy, state.isAutoFilamentBusy),
                pick(2, isOtherBusy, state.isOtherBusy),
                pick(3, isBootReadBusy, state.isBootReadBusy),
                pick(4, isInsertReadBusy, state.isInsertReadBusy),
                pick(5, isForeignMatterBusy, state.isForeignMatterBusy),
                pick(6, isNoodleBusy, state.isNoodleBusy),
            )
        }
    }
}

/**
 * A printer's on/off settings. The case light and the cooler (0 and 1) go through
 * PrinterViewModel's toggles; 2 to 6 through ActionRunner kind 9.
 */
enum class DeviceSetting {
    CASE_LIGHT,
    COOLER,
    AUTO_FILAMENT,
    BOOT_READ,
    INSERT_READ,
    FOREIGN_MATTER_DETECTION,
    NOODLE_DETECTION,
}

/** ActionRunner kind 9: turns [command] on or off ([enabled]) on printer [deviceId]. */
data class DeviceCommandParams(
    @JvmField val deviceId: String,
    @JvmField val command: DeviceSetting,
    @JvmField val enabled: Boolean,
)

/** ActionRunner kind 8: renames printer [deviceId] to [name]. */
data class RenameDeviceParams(@JvmField val deviceId: String, @JvmField val name: String)

/** ActionRunner kind 10: unbinds printer [deviceId] from the account. */
data class UnbindDeviceParams(@JvmField val deviceId: String)

/** The printer was renamed to [name]; the screen hands it back as its result (printer_name_result). */
data class DeviceRenamedEvent(@JvmField val name: String)

/**
 * The printer detail view model: the printer's info ([loadInfo]), renaming (kind 8),
 * unbinding (kind 10) and the on/off settings (kind 9) through [deviceRepository]; messages go through [events], results for
 * the screen through [screenEvents].
 */
class DeviceDetailViewModel(
    @JvmField val context: Context,
    repository: PrinterRepository,
    @JvmField val events: ErrorReporter,
) : ViewModel() {
    @JvmField val uiState = MutableStateFlow(DeviceDetailUiState())
    @JvmField val deviceRepository: PrinterRepository = repository

    /** Sends the on/off settings and waits for their answers. */
    @JvmField val commandRepository: PrinterRepository = repository

    /** Results for the screen (DeviceRenamedEvent), each delivered once. */
    @JvmField val screenEvents = Channel<Any>(Channel.UNLIMITED)

    /** Posts [event] to [screenEvents] from ActionRunner, which passes itself as [continuation]. */
    fun sendEvent(continuation: Continuation<Any?>, event: Any): Any? =
        (suspend { screenEvents.send(event) }).startCoroutineUninterceptedOrReturn(continuation)

    /**
     * The printer the info page shows: the page's printer as [loadInfo] was given it,
     * then with what community/v1/device/info tells of it (model, firmware version, IP and MAC).
     */
    @JvmField val info = MutableStateFlow<PrinterDeviceData?>(null)

    /** Shows [printer] on the info page and asks the server for its details; without an answer it stays as given. */
    fun loadInfo(printer: PrinterDeviceData) {
        info.value = printer
        viewModelScope.launch {
            val reply = runCatching { deviceRepository.fetchPrinterInfo(printer.sn) }.getOrNull() ?: return@launch
            info.value = PrinterDeviceData(printer.sn, printer.printerName, reply.model, reply.firmwareVersion, reply.ipAddress, reply.macAddress)
        }
    }

    fun rename(params: RenameDeviceParams) = launchAction(params, 8)

    fun unbind(params: UnbindDeviceParams) = launchAction(params, 10)

    fun setSetting(params: DeviceCommandParams) {
        @Suppress("UNCHECKED_CAST")
        viewModelScope.launch(block = ActionRunner(params, this, null, 9) as suspend CoroutineScope.() -> Unit)
    }

    private fun launchAction(params: Any, kind: Byte) {
        @Suppress("UNCHECKED_CAST")
        viewModelScope.launch(block = ActionRunner(this, params, null, kind) as suspend CoroutineScope.() -> Unit)
    }
}

/**
 * The cloud half of an on/off setting ([kind] 4 auto filament, 3 AMS read at boot, 2 read on
 * insert, 1 foreign matter detection, 0 noodle detection): a SwitchRequest to the setting's
 * endpoint, answered later under its request id.
 */
class CommandStateApplier(
    private val repository: PrinterRepository,
    private val deviceId: String,
    private val enabled: Boolean,
    completion: Continuation<*>?,
    private val kind: Int,
) : suspend () -> RequestResult {
    override suspend fun invoke(): RequestResult {
        val call: suspend (PrinterApi, SwitchRequest) -> Result<Any?> = when (kind) {
            4 -> PrinterApi::setAutoFilamentEnabled
            3 -> PrinterApi::setBootReadEnabled
            2 -> PrinterApi::setInsertReadEnabled
            1 -> PrinterApi::setForeignMatterDetection
            else -> PrinterApi::setNoodleDetection
        }
        return repository.sendBooleanRequest(deviceId, enabled, call)
    }
}

/**
 * The LAN half of an on/off setting (kinds as in [CommandStateApplier]). The printer's LAN link
 * has no command for these settings, so it sends the cloud request as well.
 */
class CommandSender(
    private val repository: PrinterRepository,
    private val deviceId: String,
    private val enabled: Boolean,
    completion: Continuation<*>?,
    private val kind: Int,
) : suspend () -> RequestResult {
    override suspend fun invoke(): RequestResult =
        CommandStateApplier(repository, deviceId, enabled, null, kind).invoke()
}

/**
 * The bound reference `repository::awaitCommandAck` in the shape R8 gave it (arity, receiver,
 * owner, name, signature, flags, and a lambda-group [kind]).
 */
class AckFunctionReference(
    arity: Int,
    private val receiver: PrinterRepository,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    private val kind: Int,
) : suspend (String, Duration) -> RpcResponse? {
    override suspend fun invoke(requestId: String, timeout: Duration): RpcResponse? =
        receiver.awaitCommandAck(requestId, timeout)
}
