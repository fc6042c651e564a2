package unnamed

import android.graphics.Bitmap
import android.os.Handler
import android.view.View
import kotlinx.coroutines.CoroutineScope

/**
 * Written from its only callers, BitmapLoadCoroutine and DelayedLaunchRunnable: the
 * holder of one list item, showing the bitmap for boundPosition in binding's image view.
 * DelayedLaunchRunnable starts a load in scope only while generation is still the one it was
 * posted under and the holder is not closed; BitmapLoadCoroutine reposts it on handler.
 */
abstract class AppViewModel(
    val rootView: View,
    val binding: Binding,
    val adapter: Reducer,
    val handler: Handler,
    @JvmField val scope: CoroutineScope,
) {
    var boundPosition = -1
    @JvmField var generation = 0
    var fallbackRequested = false

    /** Shows bitmap scaled for width; false when it was not applied. */
    abstract fun applyBitmap(bitmap: Bitmap, width: Int): Boolean

    abstract fun hasImage(): Boolean

    abstract fun isClosed(): Boolean

    class Binding(val imageView: View)
}
