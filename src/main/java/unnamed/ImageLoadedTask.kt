package unnamed

import android.graphics.Bitmap

/**
 * Written from BitmapLoadCoroutine's call, the one that builds it: a lambda group whose
 * kind 0 is the callback of the holder's fallback load, applying the loaded bitmap at width while
 * the holder is still bound to position.
 */
class ImageLoadedTask(
    val holder: AppViewModel,
    val position: Int,
    val width: Int,
    val kind: Int
) : (Bitmap?) -> Unit {
    override fun invoke(bitmap: Bitmap?) {
        when (kind) {
            0 -> if (bitmap != null && holder.boundPosition == position) holder.applyBitmap(bitmap, width)
            else -> throw IllegalArgumentException("kind $kind")
        }
    }
}
