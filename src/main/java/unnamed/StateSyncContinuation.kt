package unnamed

import android.content.ClipData
import androidx.compose.ui.platform.ClipEntry
import androidx.compose.ui.platform.Clipboard
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * R8's merged suspend lambda (captured values, completion, kind). Kind 1, the comment menu's copy
 * (CommentMenuAction), puts [second] (the comment's text) on [first] (the clipboard) as plain
 * text. Kind 15 is MjpegFrameDecoder's frame loop (collectFrames on the connection [second]);
 * any other kind fails as an unknown kind.
 */
class StateSyncContinuation(
    private val first: Any?,
    private val second: Any?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Byte,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind.toInt()) {
            1 -> (first as Clipboard).setClipEntry(ClipEntry(ClipData.newPlainText("", second as String)))
            15 -> (first as MjpegFrameDecoder).collectFrames(second as P2pConnectionManager)
            else -> throw AssertionError(kind)
        }
    }
}
