@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PARAMETER_TYPE")

package unnamed

import androidx.compose.foundation.text.input.internal.OffsetMappingCalculator
import androidx.compose.ui.text.TextRange

/**
 * TextRange and OffsetMappingCalculator members for Java callers (their JVM names are mangled);
 * a TextRange travels as its packed long (start in the high, end in the low 32 bits).
 */
object TextRangeCalls {
    /** The range [offset] maps to, from the untransformed text if [fromSource], else from the transformed. */
    @JvmStatic
    fun map(calculator: OffsetMappingCalculator, offset: Int, fromSource: Boolean): Long =
        (if (fromSource) calculator.mapFromSource(offset) else calculator.mapFromDest(offset)).packedValue

    @JvmStatic fun collapsed(range: Long): Boolean = TextRange(range).collapsed
    @JvmStatic fun min(range: Long): Int = TextRange(range).min
    @JvmStatic fun max(range: Long): Int = TextRange(range).max
    @JvmStatic fun reversed(range: Long): Boolean = TextRange(range).reversed
}
