@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package unnamed

import androidx.compose.ui.unit.sp

/** `TextUnit` values in sp, packed as the long the Java call sites pass on. */
object TextUnits {
    @JvmStatic fun sp(value: Int): Long = value.sp.packedValue
    @JvmStatic fun sp(value: Double): Long = value.sp.packedValue
}
