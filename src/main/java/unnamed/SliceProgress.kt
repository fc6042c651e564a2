package unnamed

/**
 * Progress of a printer's slice job as DeviceData carries it: the [progressText] shown ("45%" or ""),
 * the current [step] of [stepCount] (0 while downloading), the stage's [stageText] and the
 * downloaded [fraction] (0..1, or -1 when unknown).
 */
data class SliceProgress(
    @JvmField val progressText: String,
    @JvmField val step: Int,
    @JvmField val stepCount: Int,
    @JvmField val stageText: String,
    @JvmField val fraction: Float,
)
