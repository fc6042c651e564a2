package unnamed

import android.content.Context
import android.graphics.Bitmap

/**
 * Written from its only callers, BitmapLoadCoroutine and DelayedLaunchRunnable: the
 * source an AppViewModel's item bitmaps come from. BitmapFetchBlock kind 1 reads bitmap(position)
 * on the IO dispatcher; when that gives none, the holder asks imageLoader once to load it.
 */
abstract class Reducer(val context: Context) {
    abstract val imageLoader: PositionLoader

    abstract fun bitmap(position: Int): Bitmap?

    fun interface PositionLoader {
        fun load(position: Int, onLoaded: (Bitmap?) -> Unit)
    }
}
