/*
 * Exposes Compose's enter and exit transition builders to Java with one mask argument. When bit 1
 * is set or the spec is null, the builder is called without a spec and uses its own default
 * animation. Otherwise the given spec is cast to the value type that builder animates.
 */
package unnamed

import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.expandIn
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.ui.Alignment
import androidx.compose.ui.unit.IntSize

/**
 * Enter and exit transitions for Java callers. R8 kept only the arguments the calls pass; a set
 * mask bit leaves that argument at the library's default (bit 1 is the animation spec).
 */
object Transitions {
    /**
     * For example, fadeIn(spec, 1) and fadeIn(null, 0) both give the default fade, while
     * fadeIn(spec, 0) fades with spec.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun fadeIn(spec: FiniteAnimationSpec<*>?, mask: Int): EnterTransition =
        if (mask and 1 != 0 || spec == null) fadeIn() else fadeIn(spec as FiniteAnimationSpec<Float>)

    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun fadeOut(spec: FiniteAnimationSpec<*>?, mask: Int): ExitTransition =
        if (mask and 1 != 0 || spec == null) fadeOut() else fadeOut(spec as FiniteAnimationSpec<Float>)

    /**
     * A null alignment becomes Alignment.Bottom, the same edge the library uses by default, so
     * expandVertically(spec, null, 0) equals expandVertically(spec, Alignment.Bottom).
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun expandVertically(spec: FiniteAnimationSpec<*>?, expandFrom: Alignment.Vertical?, mask: Int): EnterTransition =
        if (mask and 1 != 0 || spec == null) expandVertically(expandFrom = expandFrom ?: Alignment.Bottom)
        else expandVertically(spec as FiniteAnimationSpec<IntSize>, expandFrom ?: Alignment.Bottom)

    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun shrinkVertically(spec: FiniteAnimationSpec<*>?, shrinkTowards: Alignment.Vertical?, mask: Int): ExitTransition =
        if (mask and 1 != 0 || spec == null) shrinkVertically(shrinkTowards = shrinkTowards ?: Alignment.Bottom)
        else shrinkVertically(spec as FiniteAnimationSpec<IntSize>, shrinkTowards ?: Alignment.Bottom)

    /**
     * Null alignments fall back to Alignment.BottomEnd here and in shrinkOut, matching the
     * library's defaults. The spec is cast to an IntSize spec because these transitions animate
     * the content's size.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun expandIn(spec: FiniteAnimationSpec<*>?, expandFrom: Alignment?, mask: Int): EnterTransition =
        if (mask and 1 != 0 || spec == null) expandIn(expandFrom = expandFrom ?: Alignment.BottomEnd)
        else expandIn(spec as FiniteAnimationSpec<IntSize>, expandFrom ?: Alignment.BottomEnd)

    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun shrinkOut(spec: FiniteAnimationSpec<*>?, shrinkTowards: Alignment?, mask: Int): ExitTransition =
        if (mask and 1 != 0 || spec == null) shrinkOut(shrinkTowards = shrinkTowards ?: Alignment.BottomEnd)
        else shrinkOut(spec as FiniteAnimationSpec<IntSize>, shrinkTowards ?: Alignment.BottomEnd)
}
