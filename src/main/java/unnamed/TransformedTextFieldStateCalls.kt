@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PARAMETER_TYPE")

package unnamed

import androidx.compose.foundation.text.input.internal.TransformedTextFieldState
import androidx.compose.foundation.text.input.TextFieldCharSequence
import androidx.compose.ui.text.TextRange

/**
 * TransformedTextFieldState's selection setters and a text's selection for Java callers (their JVM names are mangled);
 * the range travels as TextRange's packed long. Used by SwitchedComposableLambda kind 27 (a copy of
 * TextFieldDecoratorModifierNode's setSelection semantics action).
 */
object TransformedTextFieldStateCalls {
    /** selectCharsIn: sets the selection in visual (transformed) coordinates. */
    @JvmStatic fun selectCharsIn(state: TransformedTextFieldState, range: Long) = state.selectCharsIn(TextRange(range))

    /** selectUntransformedCharsIn: sets the selection in source (untransformed) coordinates. */
    @JvmStatic fun selectUntransformedCharsIn(state: TransformedTextFieldState, range: Long) = state.selectUntransformedCharsIn(TextRange(range))

    /** TextFieldCharSequence.selection, packed (start in the high half). */
    @JvmStatic fun selection(text: TextFieldCharSequence): Long = text.selection.let { (it.start.toLong() shl 32) or (it.end.toLong() and 0xffffffffL) }
}
