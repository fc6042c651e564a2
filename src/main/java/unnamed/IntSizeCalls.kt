@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package unnamed

import androidx.compose.ui.unit.IntSize

/**
 * `IntSize` members for Java callers that hold sizes as packed longs (width in the high 32 bits,
 * height in the low 32): the value class's `equals-impl0` and `toString-impl` are mangled. Used by
 * AnimData; the box is CropGeometry.intSize.
 */
object IntSizeCalls {
    /** `IntSize(a) == IntSize(b)` (`equals-impl0`). */
    @JvmStatic fun equal(a: Long, b: Long): Boolean = IntSize(a) == IntSize(b)
    /** `IntSize(packed).toString()` (`toString-impl`): "width x height". */
    @JvmStatic fun toString(packed: Long): String = IntSize(packed).toString()
}
