@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package unnamed

import androidx.compose.ui.Alignment
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection

/**
 * Base for Java alignments: Java can't override Alignment's mangled align(IntSize, IntSize,
 * LayoutDirection), so this does and hands the packed size and space to [align], which answers the
 * packed offset.
 */
abstract class AlignmentBridge : Alignment {
    abstract fun align(size: Long, space: Long, layoutDirection: LayoutDirection): Long

    override fun align(size: IntSize, space: IntSize, layoutDirection: LayoutDirection): IntOffset =
        IntOffset(align(size.packedValue, space.packedValue, layoutDirection))
}
