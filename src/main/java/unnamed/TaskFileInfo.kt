package unnamed

import kotlinx.serialization.Serializable

/** Reply data of task/file/info: a print configuration's file, at [filePath], printing [filaments] (the print settings screen matches them to the printer's slots). */
@Serializable
data class TaskFileInfo(@JvmField val filePath: String = "", @JvmField val filaments: List<FilamentSlotItem> = emptyList())
