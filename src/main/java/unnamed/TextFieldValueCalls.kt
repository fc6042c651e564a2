package unnamed

import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue

/**
 * TextFieldValue / SolidColor / TextRange members whose JVM names are mangled, for the bundled
 * cursor-modifier copy in ComposeLambda2; ranges and colours travel as packed longs.
 */
object TextFieldValueCalls {
    /** `value.selection`, packed. */
    @JvmStatic fun selection(value: TextFieldValue): Long =
        (value.selection.start.toLong() shl 32) or (value.selection.end.toLong() and 0xffffffffL)
    /** `brush.value`, the colour's packed long. */
    @JvmStatic fun solidColorValue(brush: SolidColor): Long = brush.value.value.toLong()
    /** Boxes a packed range as `TextRange`. */
    @JvmStatic @JvmName("textRange") fun textRange(packed: Long): TextRange? = TextRange((packed shr 32).toInt(), packed.toInt())
}
