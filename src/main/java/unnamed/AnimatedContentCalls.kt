package unnamed

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.ui.unit.IntOffset

/**
 * AnimatedContentTransitionScope.slideIntoContainer / slideOutOfContainer (mangled: they take a
 * SlideDirection) for Java callers, with the library's default offset lambdas. The direction is
 * the SlideDirection's Int value. Used by MotionSpecs.
 */
object AnimatedContentCalls {
    /** scope.slideIntoContainer(towards, animationSpec) with the default initialOffset. */
    @JvmStatic
    @JvmName("slideIntoContainer")
    fun slideIntoContainer(
        scope: AnimatedContentTransitionScope<*>,
        towards: AnimatedContentTransitionScope.SlideDirection,
        animationSpec: FiniteAnimationSpec<IntOffset>,
    ): EnterTransition = scope.slideIntoContainer(towards, animationSpec)

    /** scope.slideOutOfContainer(towards, animationSpec) with the default targetOffset. */
    @JvmStatic
    @JvmName("slideOutOfContainer")
    fun slideOutOfContainer(
        scope: AnimatedContentTransitionScope<*>,
        towards: AnimatedContentTransitionScope.SlideDirection,
        animationSpec: FiniteAnimationSpec<IntOffset>,
    ): ExitTransition = scope.slideOutOfContainer(towards, animationSpec)
}
