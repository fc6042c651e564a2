@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package unnamed

import androidx.compose.ui.text.style.TextAlign

/**
 * `TextAlign` from Java: it is a value class, so Java can't construct it; callers pass the raw
 * value (3 = Center) and get the boxed object that Texts.text takes for textAlign.
 */
object TextAligns {
    @JvmStatic fun box(value: Int): Any = TextAlign(value)
}
