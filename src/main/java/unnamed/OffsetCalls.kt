package unnamed

import androidx.compose.ui.geometry.Offset

/**
 * `Offset` operators for Java callers that hold offsets as packed longs (the real operators are
 * mangled). Used by GlowGeometry.
 */
object OffsetCalls {
    /** `a - b`. */
    @JvmStatic fun minus(a: Long, b: Long): Long = (Offset(a) - Offset(b)).packedValue
    /** `a + b`. */
    @JvmStatic fun plus(a: Long, b: Long): Long = (Offset(a) + Offset(b)).packedValue
    /** `offset * operand`. */
    @JvmStatic fun times(operand: Float, offset: Long): Long = (Offset(offset) * operand).packedValue
    /** `offset / operand`. */
    @JvmStatic fun div(operand: Float, offset: Long): Long = (Offset(offset) / operand).packedValue
    /** `Offset(a) == Offset(b)` (the value class's equals-impl0). */
    @JvmStatic fun equal(a: Long, b: Long): Boolean = Offset(a) == Offset(b)
}
