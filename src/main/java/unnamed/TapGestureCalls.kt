package unnamed

import androidx.compose.foundation.gestures.PressGestureScope
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputScope
import kotlin.coroutines.Continuation

/**
 * foundation's detectTapGestures with its defaults, in the shape R8 left its call in Java
 * (ConditionalPointerHandler): javac can't call the synthetic `detectTapGestures$default`. Bit 0,
 * 1 and 2 of [mask] leave onDoubleTap, onLongPress and onPress at their defaults; the result is
 * COROUTINE_SUSPENDED or Unit, as the suspend call's.
 */
object TapGestureCalls {
    @JvmStatic
    @JvmName("detectTapGestures\$default")
    fun detectTapGesturesDefault(
        scope: PointerInputScope,
        onDoubleTap: ((Offset) -> Unit)?,
        onLongPress: ((Offset) -> Unit)?,
        onPress: (suspend PressGestureScope.(Offset) -> Unit)?,
        onTap: ((Offset) -> Unit)?,
        continuation: Continuation<Unit>,
        mask: Int,
        @Suppress("UNUSED_PARAMETER") marker: Any?,
    ): Any? {
        val doubleTap = if (mask and 1 != 0) null else onDoubleTap
        val longPress = if (mask and 2 != 0) null else onLongPress
        val block: suspend () -> Unit = {
            if (mask and 4 != 0 || onPress == null) {
                scope.detectTapGestures(doubleTap, longPress, onTap = onTap)
            } else {
                scope.detectTapGestures(doubleTap, longPress, onPress, onTap)
            }
        }
        @Suppress("UNCHECKED_CAST")
        return (block as (Continuation<Unit>) -> Any?).invoke(continuation)
    }
}
