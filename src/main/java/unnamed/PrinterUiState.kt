package unnamed

/**
 * UI state of the printer (Devices) screen, held by PrinterViewModel.
 *
 * Property order is the order of the copy positions the callers use (SwitchFunction kinds 0..7
 * replace one position each): [slotGroups], [isLoading], two acknowledgement values of the
 * still-missing AckDefault class (SwitchFunction kinds 6 and 7), six pending heater/fan targets
 * (kinds 0..5), [isBusy], [pauseLoading], [stopLoading], then the plate thumbnail and cache path.
 * The target order follows PrinterComponent: nozzle, bed, chamber, part, aux and exhaust fan.
 */
data class PrinterUiState(
    /** The filament slot groups shown under the status; a single "Ext" group when none are known. */
    @JvmField val slotGroups: List<FilamentGroup> = emptyList(),
    /** True while the slot groups are being fetched and none are shown yet. */
    @JvmField val isLoading: Boolean = false,
    @JvmField val firstDefaultAck: Any? = null,
    @JvmField val secondDefaultAck: Any? = null,
    @JvmField val nozzleTarget: AckSource = AckSource(),
    @JvmField val bedTarget: AckSource = AckSource(),
    @JvmField val chamberTarget: AckSource = AckSource(),
    @JvmField val partFanTarget: AckSource = AckSource(),
    @JvmField val auxFanTarget: AckSource = AckSource(),
    @JvmField val exhaustFanTarget: AckSource = AckSource(),
    /** While true a new printer command is dropped instead of queued. */
    @JvmField val isBusy: Boolean = false,
    @JvmField val pauseLoading: Boolean = false,
    @JvmField val stopLoading: Boolean = false,
    /** URL of the current plate image, blank when none is shown. */
    @JvmField val thumbnailUrl: String = "",
    @JvmField val thumbnailSource: String = "",
    /** The printer-side path of the file being printed (".cache/<name>"). */
    @JvmField val cachePath: String = "",
)
