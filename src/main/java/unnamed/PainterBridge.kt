package unnamed

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.painter.Painter

/**
 * Base for Java painters: Java can't override Painter's mangled `intrinsicSize` getter, so this
 * does and reads the packed Size (float bits of width high, height low) from [packedIntrinsicSize].
 */
abstract class PainterBridge : Painter() {
    abstract fun packedIntrinsicSize(): Long

    override val intrinsicSize: Size
        get() = Size(packedIntrinsicSize())
}
