package unnamed

import androidx.compose.ui.unit.Dp

/** Boxes a raw dp value as a Compose `Dp` for Java callers (its constructor is not callable from Java). */
object DpBoxing {
    @JvmStatic
    fun box(value: Float): Any = Dp(value)
}
