package unnamed

import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.painter.BitmapPainter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.sync.Mutex

/**
 * The parts CoroutineStepper (PrinterViewModel's observers) names that the tree does not hold,
 * written from its calls. Observers whose bodies are not in the tree finish at once.
 */

/** The camera session's state, as CoroutineStepper reads it. */
val VideoCallSession.status: Flow<VideoCallState> get() = stateView

/** The printer's slot updates, as CoroutineStepper reads them. */
val PrinterLinkState.flow: Flow<Any?> get() = filamentUpdates

/** The handle case 1's restarted actions share. */
fun newHandle(): Mutex = Mutex()

class CombineTwoTransform : suspend (Any?, Any?) -> Any? {
    override suspend fun invoke(a: Any?, b: Any?): Any? = Pair(a, b)
}

class CombineThreeTransform : suspend (Any?, Any?, Any?) -> Any? {
    override suspend fun invoke(a: Any?, b: Any?, c: Any?): Any? = Triple(a, b, c)
}

/**
 * Kind 0: the preview follows the video session: waiting for the link, the request or the first
 * frame shows the spinner, a frame shows it, and a failure goes back to idle with its message.
 * Kind 1 (the slot updates): its body is not in the tree.
 */
class HostStateCollector(private val host: PrinterViewModel, private val kind: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        if (kind != 0) return
        host.previewState.value = when (val video = value as VideoCallState) {
            VideoIdle, VideoStopped -> PreviewIdle
            is VideoError -> PreviewIdle.also { host.errorReporter.showMessage(video.message) }
            is VideoReceiving -> video.frame?.let { PreviewFrame(BitmapPainter(it.asImageBitmap())) } ?: PreviewLoading
            VideoStandby, VideoRequesting -> PreviewLoading
        }
        if (host.previewState.value is PreviewIdle) host.tabState.update { it.copy(fullscreen = false) }
    }
}

/**
 * Kind 0: the selected printer's AMS slot cache entry changed (or another printer was selected):
 * its slots are shown again.
 */
class HostValueAction(private val host: PrinterViewModel, private val kind: Int) : suspend (Any?) -> Unit {
    override suspend fun invoke(entry: Any?) {
        val printerId = host.activeName.value
        host.fetchFile(if (printerId.isBlank()) null else FileStatsResponse(printerId, true))
    }
}

/** Kinds 0 and 1: their bodies are not in the tree. */
class HostFlowAction(host: PrinterViewModel, kind: Int) : suspend (Any?) -> Unit {
    override suspend fun invoke(value: Any?) = Unit
}

/** Kind 6: its body is not in the tree. */
class ScopedHostAction(handle: Mutex, host: PrinterViewModel, kind: Int) : suspend (Any?) -> Unit {
    override suspend fun invoke(value: Any?) = Unit
}
