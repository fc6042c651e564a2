package unnamed

import androidx.compose.ui.input.pointer.PointerKeyboardModifiers

/**
 * `PointerKeyboardModifiers` is a value class over its packed Int; Java can't reach its
 * `box-impl`, so callers that need the boxed object (a state value) call this.
 */
object PointerKeyboardModifiersBoxing {
    @JvmStatic
    fun box(packedValue: Int): Any = PointerKeyboardModifiers(packedValue)
}
