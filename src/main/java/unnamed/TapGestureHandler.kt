package unnamed

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope

/**
 * The about page's version text gesture (AboutContent, kind 0): each tap runs [onTap]. Written
 * from AboutContent, the only place that builds it (as the pointerInput handler of the version
 * text while the tap is enabled).
 */
class TapGestureHandler(private val onTap: Function0<*>, private val kind: Byte) : PointerInputEventHandler {
    override suspend fun PointerInputScope.invoke() {
        detectTapGestures(onTap = { onTap.invoke() })
    }
}
