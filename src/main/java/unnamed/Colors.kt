/*
 * Lets Java code use Compose `Color` by passing colours as Longs. Each call rebuilds a `Color`
 * from the Long's bits read as unsigned, works on it, and returns the result's packed value the
 * same way, so the bit pattern survives the round trip unchanged.
 */
package unnamed

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb

/**
 * `Color` from Java: its functions are mangled, so colours travel as packed longs and box only
 * where an object is needed.
 */
object Colors {
    @JvmField val UNSPECIFIED: Long = Color.Unspecified.value.toLong()
    @JvmField val TRANSPARENT: Long = Color.Transparent.value.toLong()
    @JvmField val BLACK: Long = Color.Black.value.toLong()
    @JvmField val WHITE: Long = Color.White.value.toLong()
    @JvmField val GRAY: Long = Color.Gray.value.toLong()

    /**
     * Only alpha changes; the colour space and the other channels stay as they were in the packed
     * value.
     */
    @JvmStatic fun copy(alpha: Float, color: Long): Long = Color(color.toULong()).copy(alpha = alpha).value.toLong()
    @JvmStatic fun alpha(color: Long): Float = Color(color.toULong()).alpha
    @JvmStatic fun toArgb(color: Long): Int = Color(color.toULong()).toArgb()
    @JvmStatic @JvmName("box") fun box(color: Long): Color? = Color(color.toULong())
    /**
     * A null argument fails the `!!` here with a NullPointerException instead of producing a Long.
     */
    @JvmStatic @JvmName("value") fun value(color: Color?): Long = color!!.value.toLong()
    @JvmStatic fun equal(color: Long, other: Long): Boolean = Color(color.toULong()) == Color(other.toULong())
    @JvmStatic fun describe(color: Long): String = Color(color.toULong()).toString()
}
