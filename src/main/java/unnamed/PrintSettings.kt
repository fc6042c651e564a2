package unnamed

/**
 * The print options of the print settings screen: time-lapse, silent print, and the two advanced
 * options (bed leveling and calibration before the print).
 */
data class PrintSettings(
    @JvmField val timelapse: Boolean = false,
    @JvmField val silentPrint: Boolean = false,
    @JvmField val leveling: Boolean = false,
    @JvmField val calibration: Boolean = false,
)
