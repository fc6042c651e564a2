/*
 * Each wrapper runs the conversion inside with(density), so the Density extension members resolve
 * against the passed instance; raw values are wrapped into Dp, TextUnit, Size or DpSize on the way
 * in and unwrapped on the way out.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package unnamed

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp

/**
 * `Density` conversions for Java callers (their JVM names are mangled); dp values travel as floats,
 * TextUnit, Size and DpSize as their packed longs.
 */
object DensityCalls {
    /**
     * Rounds to whole pixels where toPx keeps the fraction: at density 2.5, 3 dp is 7.5 px, which
     * rounds to 8.
     */
    @JvmStatic fun roundToPx(density: Density, dp: Float): Int = with(density) { dp.dp.roundToPx() }
    @JvmStatic fun toDp(density: Density, px: Int): Float = with(density) { px.toDp().value }
    @JvmStatic fun toDp(density: Density, px: Float): Float = with(density) { px.toDp().value }
    @JvmStatic fun toPx(density: Density, dp: Float): Float = with(density) { Dp(dp).toPx() }
    /**
     * The packed TextUnit has to be in sp, and the density's font scale applies to it.
     */
    @JvmStatic fun textUnitToDp(density: Density, textUnit: Long): Float = with(density) { TextUnit(textUnit).toDp().value }
    @JvmStatic fun textUnitToPx(density: Density, textUnit: Long): Float = with(density) { TextUnit(textUnit).toPx() }
    @JvmStatic fun dpToSp(density: Density, dp: Float): Long = with(density) { Dp(dp).toSp().packedValue }
    @JvmStatic fun pxToSp(density: Density, px: Float): Long = with(density) { px.toSp().packedValue }
    /**
     * Both axes are divided by the density: at density 2, a 100×50 px Size becomes a 50×25 dp
     * DpSize, returned packed.
     */
    @JvmStatic fun sizeToDpSize(density: Density, size: Long): Long = with(density) { Size(size).toDpSize().packedValue }
    @JvmStatic fun dpSizeToSize(density: Density, dpSize: Long): Long = with(density) { DpSize(dpSize).toSize().packedValue }
}
