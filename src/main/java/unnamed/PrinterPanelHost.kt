package unnamed

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.State
import androidx.compose.runtime.staticCompositionLocalOf

/**
 * What the Devices tab (DevicesTab) hands down to the device pager's pages for the first-commit
 * printer panels, whose parameters DeviceScreens.DeviceCard does not carry: the selected printer's
 * slot groups ([slots], for SpoolEditScreenKt.SpoolPager and PrinterStatusComponents), the
 * remaining print time in seconds ([printDuration]), and the panels' callbacks in the shapes they
 * call them: [onEditSpool] (device, SpoolInfo), [onSpoolAction] (device, SpoolInfo, SpoolActions
 * value), [onCommand] (sn, PrintControlCommand), [onSetTemperature] (sn, PrinterComponent, value),
 * [onShowMessage] (text), [onOpenModelFiles] (sn) and [onMoveAxis] (sn, MoveAxis, distance in mm as
 * an Int: the onMove of DeviceControls.moveAxis).
 */
class PrinterPanelHost(
    @JvmField val slots: State<PrinterUiState>,
    @JvmField val printDuration: State<Double>,
    @JvmField val onEditSpool: Function2<Any?, Any?, Unit>,
    @JvmField val onSpoolAction: Function3<Any?, Any?, Any?, Unit>,
    @JvmField val onCommand: Function2<Any?, Any?, Unit>,
    @JvmField val onSetTemperature: Function3<Any?, Any?, Any?, Unit>,
    @JvmField val onShowMessage: Function1<Any?, Unit>,
    @JvmField val onOpenModelFiles: Function1<Any?, Unit>,
    @JvmField val onMoveAxis: Function3<Any?, Any?, Any?, Unit>,
) {
    companion object {
        /** The host of the Devices tab being shown; null outside it. */
        @JvmField
        val local: ProvidableCompositionLocal<PrinterPanelHost?> = staticCompositionLocalOf { null }
    }
}
