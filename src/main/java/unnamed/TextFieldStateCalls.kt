package unnamed

import androidx.compose.foundation.text.input.TextFieldState
import androidx.compose.foundation.text.input.rememberTextFieldState
import androidx.compose.runtime.Composer

/** foundation's `rememberTextFieldState` for Java callers (the real one is mangled), arguments in the call sites' order. */
object TextFieldStateCalls {
    /** [defaults] bit 0 leaves the initial text, bit 1 the initial selection (cursor at the end) at their defaults. */
    @JvmStatic
    fun rememberTextFieldState(changed: Int, defaults: Int, composer: Composer, initialText: String?): TextFieldState =
        runComposable(composer) { rememberTextFieldState(if (defaults and 1 == 0) initialText ?: "" else "") }
}
