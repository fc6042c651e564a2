package unnamed

/**
 * One `notify_cloud_job_state` report for a printer's slice job: the stage or "started"/"error" in
 * [status], a [message] (may be blank) and the raw [progress] text, e.g. "45".
 */
data class SliceStatusUpdate(
    @JvmField val status: String,
    @JvmField val message: String = "",
    @JvmField val progress: String = "",
)
