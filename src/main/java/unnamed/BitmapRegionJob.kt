package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Rect
import android.net.Uri
import android.widget.Toast
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation
import kotlin.coroutines.cancellation.CancellationException
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * The crop dialog's save (BitmapTileTask kind 0 launches it with the crop in bitmap pixels): cuts
 * [rect] out of [bitmap] off the main thread, writes it as JPEG to [outputUri] and hands that uri to
 * [onSave]; a failed write shows the save-failed text. [saving] is true while it runs; [loadError]
 * is the dialog's load-error state, which the save leaves as it is.
 */
class BitmapRegionJob(
    private val saving: MutableState<Any?>, private val context: Context, private val bitmap: Bitmap, private val rect: Rect,
    private val outputUri: Uri, private val onSave: Function1<Any?, *>, private val strings: CropStrings,
    private val loadError: MutableState<Any?>, completion: Continuation<*>?,
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {
    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? =
        (suspend { save() }).startCoroutineUninterceptedOrReturn(completion)

    private suspend fun save() {
        saving.value = true
        try {
            withContext(Dispatchers.IO) {
                val cropped = Bitmap.createBitmap(bitmap, rect.left, rect.top, rect.width(), rect.height())
                try {
                    requireNotNull(context.contentResolver.openOutputStream(outputUri)).use {
                        cropped.compress(Bitmap.CompressFormat.JPEG, 90, it)
                    }
                } finally {
                    if (cropped !== bitmap) cropped.recycle()
                }
            }
            onSave.invoke(outputUri)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            Toast.makeText(context, strings.saveFailed, Toast.LENGTH_SHORT).show()
        } finally {
            saving.value = false
        }
    }
}
