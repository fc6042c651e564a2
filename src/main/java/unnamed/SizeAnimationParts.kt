@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector2D
import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.IntSize
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The SizeAnimationModifierNode copy's placement (compose-animation's SizeAnimationModifierNode$measure$2,
 * bound to the library's own node): the child is aligned within the animated size by the node's
 * alignment. The copy's node is built from the animation spec alone, so its alignment is
 * animateContentSize's default, TopStart.
 */
class SizeMeasurer(
    @Suppress("UNUSED_PARAMETER") node: SizeAnimationModifierNode,
    private val measuredSize: Long,
    private val width: Int,
    private val height: Int,
    private val scope: MeasureScope,
    private val placeable: Placeable,
) : (Placeable.PlacementScope) -> Unit {
    override fun invoke(placementScope: Placeable.PlacementScope) {
        val offset = Alignment.TopStart.align(IntSize(measuredSize), IntSize(width, height), scope.layoutDirection)
        with(placementScope) { placeable.place(offset) }
    }
}

/**
 * The SizeAnimationModifierNode copy's animation job (compose-animation's
 * SizeAnimationModifierNode$animateTo$data$1$1, bound to the library's own node): the size animates
 * to the target with the node's spec. The copy's node has no finished listener to tell.
 */
@Suppress("UNCHECKED_CAST")
class SizeAnimationJob(
    data: AnimData, targetSize: Long, node: SizeAnimationModifierNode, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : Function2<CoroutineScope, Continuation<Unit>, Any?> by (animateSize(data, targetSize, node) as Function2<CoroutineScope, Continuation<Unit>, Any?>)

@Suppress("UNCHECKED_CAST")
private fun animateSize(data: AnimData, targetSize: Long, node: SizeAnimationModifierNode): suspend CoroutineScope.() -> Unit = {
    (data.anim as Animatable<IntSize, AnimationVector2D>).animateTo(IntSize(targetSize), node.animationSpec as androidx.compose.animation.core.AnimationSpec<IntSize>)
}
