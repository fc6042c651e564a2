package unnamed

import androidx.compose.ui.graphics.painter.Painter

/**
 * The Devices tab's own state: [isRefreshing] while a pulled refresh of the printer list runs,
 * the print-history [records] of the selected printer (null while none were loaded: their source
 * is not in the tree), the pager's [page] and whether the camera preview is [fullscreen].
 */
data class DevicesTabUiState(
    @JvmField val isRefreshing: Boolean = false,
    @JvmField val records: List<PrintHistoryRecord>? = null,
    @JvmField val page: Int = 0,
    @JvmField val fullscreen: Boolean = false,
)

/**
 * One print-history record as the device card reads it: [status] 2 and up is a finished print,
 * 3 one that ended with an error; [timestamp] orders the records.
 */
data class PrintHistoryRecord(
    @JvmField val fileName: String = "",
    @JvmField val status: Int = 0,
    @JvmField val timestamp: Long = 0L,
)

/** The camera preview box's state (DeviceScreens.VideoPreview): idle, waiting for a frame, or a frame. */
sealed class PreviewState

/** No video is requested: the logo and the play icon are shown. */
object PreviewIdle : PreviewState()

/** Video was requested and no frame has arrived yet: a spinner is shown. */
object PreviewLoading : PreviewState()

/** The latest camera frame. */
class PreviewFrame(@JvmField val painter: Painter) : PreviewState()
