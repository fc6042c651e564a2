package unnamed

import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints
import kotlin.math.cos
import kotlin.math.roundToInt
import kotlin.math.sin

/**
 * CircleLayoutMeasurePolicy's placement, as material3's clock-face CircleLayout places: the
 * selector at the origin, ring item i centred on the circle of [ringRadius] px at angle
 * i * [angleStep] starting at the top (12 o'clock) and running clockwise, then the inner circle
 * centred in the layout (placed last, so it draws over the ring). [constraints] is packed.
 */
class CircleLayoutPlacer(
    private val selector: Placeable?,
    private val ring: List<Placeable>,
    private val innerCircle: Placeable?,
    private val constraints: Long,
    private val ringRadius: Float,
    private val angleStep: Float,
) : (Placeable.PlacementScope) -> Unit {
    @Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
    override fun invoke(scope: Placeable.PlacementScope): Unit = with(scope) {
        val c = Constraints(constraints)
        selector?.place(0, 0)
        ring.forEachIndexed { i, placeable ->
            val centerX = c.maxWidth / 2 - placeable.width / 2
            val centerY = c.maxHeight / 2 - placeable.height / 2
            val angle = angleStep * i - (Math.PI / 2).toFloat()
            placeable.place(
                (ringRadius * cos(angle) + centerX).roundToInt(),
                (ringRadius * sin(angle) + centerY).roundToInt(),
            )
        }
        innerCircle?.place((c.minWidth - innerCircle.width) / 2, (c.minHeight - innerCircle.height) / 2)
        Unit
    }
}
