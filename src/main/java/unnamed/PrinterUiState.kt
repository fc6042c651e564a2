package unnamed

/**
 * UI state of the printer (Devices) screen, held by PrinterViewModel.
 *
 * Property order is the order of the copy positions the callers use (SwitchFunction kinds 0..7
 * replace one position each): [slotGroups], [isLoading], two acknowledgement values
 * ([AckDefault], SwitchFunction kinds 6 and 7), six pending heater/fan targets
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
    /** The build plate's label and code (FlagStateCoroutine kind 0), blank while none is known. */
    @JvmField val plateLabel: String = "",
    @JvmField val plateCode: String = "",
) {
    companion object {
        /**
         * This state with the fields after [slotGroups] taken from the arguments whose bit (1 for
         * [isLoading] up to 15 for [cachePath]) is clear in [mask], the others kept (SwitchFunction
         * kinds 0 to 7 replace one each).
         */
        @JvmStatic
        fun a(
            state: PrinterUiState, isLoading: Boolean, firstDefaultAck: Any?, secondDefaultAck: Any?,
            nozzleTarget: AckSource?, bedTarget: AckSource?, chamberTarget: AckSource?, partFanTarget: AckSource?,
            auxFanTarget: AckSource?, exhaustFanTarget: AckSource?, isBusy: Boolean, pauseLoading: Boolean, stopLoading: Boolean,
            thumbnailUrl: String?, thumbnailSource: String?, cachePath: String?, mask: Int,
        ): PrinterUiState {
            fun <T> pick(bit: Int, value: T, kept: T): T = if (mask and (1 shl bit) == 0) value else kept
            return PrinterUiState(
                state.slotGroups,
                pick(1, isLoading, state.isLoading),
                pick(2, firstDefaultAck, state.firstDefaultAck),
                pick(3, secondDefaultAck, state.secondDefaultAck),
                pick(4, nozzleTarget, state.nozzleTarget)!!,
                pick(5, bedTarget, state.bedTarget)!!,
                pick(6, chamberTarget, state.chamberTarget)!!,
                pick(7, partFanTarget, state.partFanTarget)!!,
                pick(8, auxFanTarget, state.auxFanTarget)!!,
                pick(9, exhaustFanTarget, state.exhaustFanTarget)!!,
                pick(10, isBusy, state.isBusy),
                pick(11, pauseLoading, state.pauseLoading),
                pick(12, stopLoading, state.stopLoading),
                pick(13, thumbnailUrl, state.thumbnailUrl)!!,
                pick(14, thumbnailSource, state.thumbnailSource)!!,
                pick(15, cachePath, state.cachePath)!!,
                state.plateLabel,
                state.plateCode,
            )
        }
    }
}
