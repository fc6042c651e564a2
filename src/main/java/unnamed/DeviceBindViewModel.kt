package unnamed

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.qiditech.maker.R
import java.io.IOException
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull

/** The bind screen's busy state: [isLoading] while a bind or rename request runs. */
data class DeviceBindUiState(@JvmField val isLoading: Boolean = false)

/**
 * What the bind screen shows (ComposeContentLambda case 1): the status line [label] (binding,
 * success or timeout, set by DeviceBindEffect) and the name offered for the bound printer.
 */
data class BindUiState(@JvmField val label: String = "", @JvmField val deviceName: String = "")

/** A turn of the bind wait, for DeviceBindEffect. */
sealed class BindEvent

/** A bind request went out: the wait starts again. */
object BindStarted : BindEvent()

/** The bind status stream reported the printer bound to the account. */
object BindSucceeded : BindEvent()

/** No bound status arrived within the wait. */
object BindTimedOut : BindEvent()

/**
 * Binding a printer from its serial number and bind token (a bind link or a scanned QR
 * code) and naming it afterwards (38). The bind goes to auth/v1/device/bind; the outcome is
 * waited for on the bind status stream ([bindStatusApi]) for at most [BIND_TIMEOUT_MS], with the
 * share of the wait that has passed in [progressFlow]. A bound printer is "connected" by fetching
 * the printer list again and making it the current printer. Messages go through [navigator].
 */
class DeviceBindViewModel(
    @JvmField val context: Context,
    @JvmField val deviceRepository: PrinterRepository,
    @JvmField val printerApi: PrinterApi,
    @JvmField val bindStatusApi: BindStatusApi,
    @JvmField val navigator: ErrorReporter,
) : ViewModel() {
    @JvmField val uiState = MutableStateFlow(DeviceBindUiState())
    @JvmField val bindState = MutableStateFlow(BindUiState())

    /** Share of the bind wait that has passed, 0 to 1; null while no bind is waited for. */
    @JvmField val progressFlow = MutableStateFlow<Float?>(null)

    /** Bind turns for the screen's DeviceBindEffect, each delivered once. */
    @JvmField val bindEvents = Channel<BindEvent>(Channel.UNLIMITED)

    private var watch: Job? = null

    /** Shows [label] as the bind status line. */
    fun setLabel(label: String) {
        bindState.update { it.copy(label = label) }
    }

    /** Sets the name offered for the printer being bound (the bind link's deviceName). */
    fun setDeviceName(name: String) {
        bindState.update { it.copy(deviceName = name) }
    }

    /**
     * Sends the bind request for printer [deviceId] with [bindCode] (a "QR" bind); on success
     * waits for its bound status and makes the printer current (which fetches the printer list
     * again). A failed connection is shown as a message (ResponseHandler shows a refusal).
     */
    fun bind(deviceId: String, bindCode: String) {
        viewModelScope.launch {
            bindEvents.send(BindStarted)
            uiState.update { it.copy(isLoading = true) }
            val result = printerApi.bindDevice(BindRequest(deviceId, bindCode, "QR"))
            uiState.update { it.copy(isLoading = false) }
            result.onFailure { if (it is IOException) navigator.showMessage(it.message ?: it.toString()) }
            if (result.isFailure) bindEvents.send(BindTimedOut)
            if (result.isSuccess) {
                watchBindStatus(deviceId)
                // A name not in the list is taken as the device id, so the new printer becomes current.
                deviceRepository.switchDevice(deviceId)
            }
        }
    }

    /**
     * Waits on the bind status stream until printer [deviceId] is reported bound, for at most
     * [BIND_TIMEOUT_MS]; a second call replaces the first wait.
     */
    fun watchBindStatus(deviceId: String) {
        watch?.cancel()
        watch = viewModelScope.launch {
            val ticker = launch {
                var elapsed = 0L
                while (true) {
                    progressFlow.value = (elapsed.toFloat() / BIND_TIMEOUT_MS).coerceAtMost(1f)
                    delay(200)
                    elapsed += 200
                }
            }
            val bound = withTimeoutOrNull(BIND_TIMEOUT_MS) { bindStatusApi.awaitBound(deviceId) }
            ticker.cancel()
            progressFlow.value = null
            bindEvents.send(if (bound == true) BindSucceeded else BindTimedOut)
        }
    }

    /**
     * Names the printer [deviceId] just bound [name] (device/update-alias); on success fetches the
     * list again, steps back and shows edit_success.
     */
    fun rename(deviceId: String, name: String) {
        viewModelScope.launch {
            uiState.update { it.copy(isLoading = true) }
            val result = printerApi.updateDeviceAlias(AliasRequest(deviceId, name))
            uiState.update { it.copy(isLoading = false) }
            result.onFailure { if (it is IOException) navigator.showMessage(it.message ?: it.toString()) }
            if (result.getOrNull() == true) {
                deviceRepository.refreshFilaments(true)
                navigator.emit(NavigateBackEvent.INSTANCE)
                navigator.showMessage(context.getString(R.string.edit_success))
            }
        }
    }

    companion object {
        /** How long a bind is waited for before the screen offers to send it again. */
        const val BIND_TIMEOUT_MS = 60_000L
    }
}
