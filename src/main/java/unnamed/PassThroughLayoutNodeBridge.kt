@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS")

package unnamed

import androidx.compose.animation.LayoutModifierNodeWithPassThroughIntrinsics
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints

/**
 * Base for Java copies of the animation library's layout nodes (intrinsics passed through to the
 * child): Java can't override the mangled `MeasureScope.measure(Measurable, Constraints)`, so this
 * does and hands the packed constraints to [measure].
 */
abstract class PassThroughLayoutNodeBridge : LayoutModifierNodeWithPassThroughIntrinsics() {
    abstract fun measure(scope: MeasureScope, measurable: Measurable, constraints: Long): MeasureResult

    override fun MeasureScope.measure(measurable: Measurable, constraints: Constraints): MeasureResult =
        measure(this, measurable, constraints.value)
}
