package unnamed

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.platform.SoftwareKeyboardController

/**
 * A screen background's gesture, remembered per keyboard controller: a tap outside the fields
 * hides the soft keyboard. [kind] is the R8 group's selector: 4 the login screen
 * (AuthScreenKt.LoginContent), 9 the feedback form (ComposeHelpers2.ViewModelContent).
 */
class HideKeyboardOnTap(@JvmField val keyboard: SoftwareKeyboardController?, @JvmField val kind: Byte) : PointerInputEventHandler {
    override suspend fun PointerInputScope.invoke() {
        detectTapGestures(onTap = { keyboard?.hide() })
    }
}
