package unnamed

import androidx.compose.animation.core.DurationBasedAnimationSpec
import androidx.compose.animation.core.InfiniteRepeatableSpec
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.StartOffset
import androidx.compose.animation.core.StartOffsetType
import androidx.compose.animation.core.infiniteRepeatable
import kotlin.math.abs

/** Animation spec builders whose JVM names are mangled (StartOffset is a value class), for Java callers. */
object AnimationSpecs {
    /**
     * `infiniteRepeatable(animation, repeatMode, initialStartOffset)` with the call site's packed StartOffset
     * (offset in milliseconds, negative for a delay, positive for a fast-forward); bit 2 of [defaults] set
     * means the default offset (none).
     */
    @JvmStatic
    fun <T> infiniteRepeatable(
        animation: DurationBasedAnimationSpec<T>,
        repeatMode: RepeatMode,
        initialStartOffset: Long,
        defaults: Int,
    ): InfiniteRepeatableSpec<T> {
        val offset = if (defaults and 4 != 0) StartOffset(0)
        else StartOffset(abs(initialStartOffset).toInt(), if (initialStartOffset > 0) StartOffsetType.FastForward else StartOffsetType.Delay)
        return infiniteRepeatable(animation, repeatMode, offset)
    }
}
