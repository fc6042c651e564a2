package unnamed

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.layout.LayoutCoordinates

/**
 * LayoutCoordinates members whose JVM names are mangled (they take or return inline classes), for
 * Java callers (ComposeUtils3.rootBounds/boundingBox): values travel packed in a long, an IntSize
 * as width in the high and height in the low 32 bits, an Offset as the float bits of x and y.
 */
object LayoutCoordinatesCalls {
    /** `size`, packed. */
    @JvmStatic
    fun size(coordinates: LayoutCoordinates): Long {
        val size = coordinates.size
        return (size.width.toLong() shl 32) or (size.height.toLong() and 0xffffffffL)
    }

    /** `localToRoot(relativeToLocal)`, the offset packed both ways. */
    @JvmStatic
    fun localToRoot(coordinates: LayoutCoordinates, packedOffset: Long): Long {
        val local = Offset(Float.fromBits((packedOffset shr 32).toInt()), Float.fromBits(packedOffset.toInt()))
        val root = coordinates.localToRoot(local)
        return (root.x.toRawBits().toLong() shl 32) or (root.y.toRawBits().toLong() and 0xffffffffL)
    }
}
