package unnamed

import androidx.compose.ui.layout.Placeable

/**
 * ContentSizeNode's placement (kind 2, the only one built): the layout is exactly the child's
 * size, so the child goes at the origin. The node is kept for the node's own reads; none happen
 * while placing.
 */
class ContentPlacement(
    private val placeable: Placeable,
    private val node: ContentSizeNode,
    private val kind: Byte,
) : (Placeable.PlacementScope) -> Unit {
    override fun invoke(scope: Placeable.PlacementScope) = with(scope) { placeable.placeRelative(0, 0) }
}
