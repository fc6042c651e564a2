package unnamed

import java.util.Locale

/**
 * The stages of a cloud slice job as the printer reports them in `notify_cloud_job_state`
 * (SliceStateStore shows each with its `slice_state_*` text). The order is the order of the steps;
 * DOWNLOADING, last, is the printer fetching the result and counts as step 0.
 */
enum class SliceStage {
    START_SERVICE,
    DOWNLOADING_MODEL,
    LOADING_CONFIG,
    SLICING,
    GENERATING_GCODE,
    EXPORTING_3MF,
    UPLOADING,
    UPLOAD_SUCCESS,
    UPLOAD_URL_SUCCESS,
    FINISHED,
    DOWNLOADING;

    companion object {
        /** Each stage under its lower-case name, the form the reported status is matched in. */
        @JvmField
        val BY_KEY: LinkedHashMap<String, SliceStage> =
            entries.associateByTo(LinkedHashMap()) { it.name.lowercase(Locale.ROOT) }

        /** Number of numbered steps: every stage but DOWNLOADING. */
        @JvmField
        val STAGE_COUNT: Int = entries.size - 1
    }
}
