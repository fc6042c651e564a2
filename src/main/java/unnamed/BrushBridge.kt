@file:Suppress("SEALED_INHERITOR_IN_DIFFERENT_MODULE", "SEALED_INHERITOR_IN_DIFFERENT_PACKAGE")

package unnamed

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Paint

/**
 * Base for Java brushes: Brush's constructor is closed to Java and its `applyTo(Size, Paint, Float)`
 * is mangled, so this extends it and hands the alpha and the packed size to [applyTo].
 */
abstract class BrushBridge : Brush() {
    abstract fun applyTo(alpha: Float, size: Long, paint: Paint)

    override fun applyTo(size: Size, p: Paint, alpha: Float) = applyTo(alpha, size.packedValue, p)
}
