@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package unnamed

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.layout.SubcomposeMeasureScope
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.TextUnit

/**
 * Base for the Java copy of compose-ui's ApproachMeasureScopeImpl: Java can't override Density's
 * mangled conversions, so this does and hands each to a Java-legal member (dp values as floats,
 * TextUnit, Size and DpSize as their packed longs).
 */
abstract class SubcomposeMeasureScopeBridge : SubcomposeMeasureScope {
    /** Dp.roundToPx. */
    abstract fun roundToPx(dp: Float): Int
    /** TextUnit.toDp. */
    abstract fun toDp(textUnit: Long): Float
    /** Size.toDpSize. */
    abstract fun toDpSize(size: Long): Long
    /** TextUnit.toPx. */
    abstract fun toSp(textUnit: Long): Float
    /** Dp.toSp. */
    abstract fun toSpSize(dp: Float): Long
    /** Int.toDp. */
    abstract fun toDpFromPx(px: Int): Float
    /** Float.toDp. */
    abstract fun toPx(px: Float): Float
    /** Dp.toPx. */
    abstract fun toPxFromDp(dp: Float): Float
    /** Float.toSp. */
    abstract fun floatToSp(px: Float): Long
    /** DpSize.toSize. */
    abstract fun convertSize(dpSize: Long): Long

    override fun Dp.roundToPx(): Int = roundToPx(value)
    override fun TextUnit.toDp(): Dp = Dp(toDp(packedValue))
    override fun Size.toDpSize(): DpSize = DpSize(toDpSize(packedValue))
    override fun TextUnit.toPx(): Float = toSp(packedValue)
    override fun Dp.toSp(): TextUnit = TextUnit(toSpSize(value))
    override fun Int.toDp(): Dp = Dp(toDpFromPx(this))
    override fun Float.toDp(): Dp = Dp(toPx(this))
    override fun Dp.toPx(): Float = toPxFromDp(value)
    override fun Float.toSp(): TextUnit = TextUnit(floatToSp(this))
    override fun DpSize.toSize(): Size = Size(convertSize(packedValue))
}
