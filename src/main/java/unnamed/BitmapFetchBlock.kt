package unnamed

import android.graphics.Bitmap
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Written from BitmapLoadCoroutine's call, the one that builds it: a lambda group whose
 * kind 1 reads the bitmap for position from loader. The completion slot is always null there.
 */
class BitmapFetchBlock(
    val loader: Reducer,
    val position: Int,
    completion: Continuation<*>?,
    val kind: Int
) : suspend (CoroutineScope) -> Bitmap? {
    override suspend fun invoke(scope: CoroutineScope): Bitmap? = when (kind) {
        1 -> loader.bitmap(position)
        else -> throw IllegalArgumentException("kind $kind")
    }
}
