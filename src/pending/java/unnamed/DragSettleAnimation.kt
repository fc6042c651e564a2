package unnamed


import androidx.compose.foundation.gestures.Orientation
private class DragSettleAnimation(
    private val holder: AnimationHolder,
    private val offset: OffsetHolder,
    private val velocity: Long
) {
    suspend fun animate(scope: SettleState) {
        val horizontal = Orientation.Horizontal
        val startOffset = offset.value
        val reverseScope = DragSettleStateHolder(holder, scope)
        val flingBehavior = holder.flingBehavior
        val direction = holder.orientation
        // velocity packs both axes in one Long; only the component along holder.orientation drives
        // the fling.
        val target =
            if (direction == horizontal) VelocityBits.x(velocity) else VelocityBits.y(velocity)
        val initial = holder.reverseIfNeeded(target)
        val result = flingBehavior.performFling(
            reverseScope, initial
        )
        // The fling result goes back through reverseIfNeeded, matching the initial velocity.
        val end = holder.reverseIfNeeded(result.toFloat())
        // Only the component along the orientation is replaced; the other one is kept
        offset.value = if (holder.orientation == horizontal) VelocityBits.copy(end, 0.0F, 2, startOffset) else VelocityBits.copy(0.0F, end, 1, startOffset)
    }
}
