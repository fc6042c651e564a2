package unnamed

import android.widget.Toast
import com.rajat.pdfviewer.PdfViewerActivity
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * R8's merged group of the PDF viewer's save-result blocks, run on Main after
 * SuspendTaskContinuation.savePdfToFile copied the PDF: kind 0 tells the user the PDF was saved,
 * kind 1 that saving failed.
 */
class SaveResultTask(
    private val activity: PdfViewerActivity,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            0 -> Toast.makeText(activity, "PDF saved successfully", Toast.LENGTH_SHORT).show()
            1 -> Toast.makeText(activity, "Failed to save PDF", Toast.LENGTH_SHORT).show()
            else -> throw AssertionError("unknown kind $kind")
        }
    }
}
