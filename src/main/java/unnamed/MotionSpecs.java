/*
 * Shared navigation animation settings. It holds one emphasized cubic easing and a table from
 * route strings to transition objects, built once at class load. Two builders return a slide pair
 * or a fade pair as a ContentTransform.
 */
package unnamed;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import androidx.compose.animation.core.CubicBezierEasing;
import androidx.compose.animation.EnterTransition;
import androidx.compose.animation.ExitTransition;
import androidx.compose.animation.ContentTransform;
import androidx.compose.animation.AnimatedContentKt;
import androidx.compose.animation.core.TweenSpec;
import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.animation.core.EasingKt;
import androidx.compose.animation.EnterExitTransitionKt;
import kotlin.collections.MapsKt;
import androidx.compose.animation.AnimatedContentTransitionScope;

public abstract class MotionSpecs {
    public static final CubicBezierEasing emphasizedEasing = new CubicBezierEasing(0.32f, 0.72f, 0.0f, 1.0f);
    /**
     * Keys are each route object's toString. MapsKt.plus returns a LinkedHashMap, so the order
     * main, slot, detail is kept. If two routes gave the same string, the later value would
     * replace the earlier one.
     */
    public static final LinkedHashMap specsByRoute;

    static {
        TransitionLambda mainSpec = new TransitionLambda((byte) 27);
        Map mainEntry = Collections.singletonMap(MainRoutes.root.toString(), mainSpec);
        TransitionLambda slotSpec = new TransitionLambda((byte) 28);
        Map slotEntry = Collections.singletonMap(SlotRoutes.slot.toString(), slotSpec);
        LinkedHashMap merged = (LinkedHashMap) MapsKt.plus(mainEntry, slotEntry);
        SwitchFunction detailSpec = new SwitchFunction((byte) 23);
        Map detailEntry = Collections.singletonMap(DetailRoutes.root.toString(), detailSpec);
        specsByRoute = (LinkedHashMap) MapsKt.plus(merged, detailEntry);
    }

    /**
     * Enter and exit both slide in direction i over 330 ms, with no delay and the emphasized
     * easing. One tween object drives both halves.
     */
    public static final ContentTransform buildEnterSpec(AnimatedContentTransitionScope transitionScope, int i) {
        TweenSpec spring80 = AnimationSpecKt.tween(330, 0, emphasizedEasing);
        EnterTransition enterTransition = AnimatedContentCalls.slideIntoContainer(transitionScope, i, spring80);
        ExitTransition exitTransition = AnimatedContentCalls.slideOutOfContainer(transitionScope, i, spring80);
        return AnimatedContentKt.togetherWith(enterTransition, exitTransition);
    }

    public static final ContentTransform buildExitSpec() {
        // A 220 ms cross-fade. The 0 is the starting alpha of the fade-in and the target alpha of
        // the fade-out.
        TweenSpec spring10 = AnimationSpecKt.tween(220, 0, EasingKt.getFastOutSlowInEasing());
        EnterTransition enterTransition = EnterExitTransitionKt.fadeIn(spring10, 0.0f);
        ExitTransition exitTransition = EnterExitTransitionKt.fadeOut(spring10, 0.0f);
        return AnimatedContentKt.togetherWith(enterTransition, exitTransition);
    }
}
