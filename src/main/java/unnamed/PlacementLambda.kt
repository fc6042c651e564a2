package unnamed

import androidx.compose.ui.layout.Placeable

/**
 * R8 lambda group. Kind 1, the only kind the code builds, is the ScrollNode copy's placement block
 * (foundation ScrollNode's measure lambda, private to the library's own node): the scroll value, kept
 * within 0..side, moves the child back along the scroll axis, placed in the motion frame of reference.
 */
class PlacementLambda(
    @JvmField val kind: Byte, @JvmField val side: Int, @JvmField val node: ScrollNode, @JvmField val placeable: Placeable,
) : (Placeable.PlacementScope) -> Unit {
    override fun invoke(scope: Placeable.PlacementScope) {
        val scroll = node.state.value.coerceIn(0, side)
        val x = if (node.isVertical) 0 else -scroll
        val y = if (node.isVertical) -scroll else 0
        scope.withMotionFrameOfReferencePlacement { placeable.placeRelativeWithLayer(x, y) }
    }
}
