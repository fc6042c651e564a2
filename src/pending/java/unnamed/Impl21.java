/*
 * Dispatches window-insets animation events depth-first through a view hierarchy. getCallback
 * reads a listener stored under a view tag and takes its callback, and each dispatch method
 * invokes that callback on the view before recursing into ViewGroup children in index order. A
 * callback whose dispatch mode is 0 stops onStart, onProgress and onEnd from reaching its
 * descendants. onPrepare still walks every descendant and records the start insets on each
 * callback it finds. onProgress lets each callback replace the insets its descendants receive.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;
import android.view.animation.PathInterpolator;

import com.qiditech.maker.R;

import java.util.List;
import androidx.interpolator.view.animation.FastOutLinearInInterpolator;
import android.view.WindowInsets;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.WindowInsetsAnimationCompat;

/**
 * Holds shared animation curves and walks a view tree to hand window-insets animation events to
 * callbacks found in view tags.
 * A copy of androidx.core's WindowInsetsAnimationCompat.Impl21; it stays pending: its supertype
 * WindowInsetsAnimationCompat.Impl and Impl21OnApplyWindowInsetsListener are private nested classes.
 */
public final class Impl21 extends WindowInsetsAnimationCompat.Impl {
    /**
     * Cubic path with control points (0, 1.1) and (0, 1); the first control point above 1 makes
     * the output overshoot 1 briefly before ending at 1.
     */
    public static final PathInterpolator SHOW_IME_INTERPOLATOR = new PathInterpolator(0.0f, 1.1f, 0f, 1f);
    public static final FastOutLinearInInterpolator HIDE_IME_INTERPOLATOR = new FastOutLinearInInterpolator();
    /**
     * A factor of 1.5 makes the slowdown sharper than the default factor of 1.
     */
    public static final DecelerateInterpolator SHOW_SYSTEM_BAR_INTERPOLATOR = new DecelerateInterpolator(1.5f);
    /**
     * A factor of 1.5 makes the speed-up sharper than the default factor of 1, mirroring the show
     * curve.
     */
    public static final AccelerateInterpolator HIDE_SYSTEM_BAR_INTERPOLATOR = new AccelerateInterpolator(1.5f);

    /**
     * Pre-order walk: the view's own callback gets onEnd before any child does, and children are
     * visited in index order.
     */
    public static void dispatchOnEnd(WindowInsetsAnimationCompat animation, View view) {
        WindowInsetsAnimationCompat.Callback controller = getCallback(view);
        if (controller != null) {
            controller.onEnd(animation);
            // Dispatch mode 0 is Callback.DISPATCH_MODE_STOP: the event ends at this callback and
            // its descendants are not visited.
            if (controller.getDispatchMode() == 0) return;
        }
        if (view instanceof ViewGroup) {
            ViewGroup vg = (ViewGroup) view;
            for (int i = 0; i < vg.getChildCount(); i++) {
                View child = vg.getChildAt(i);
                dispatchOnEnd(animation, child);
            }
        }
    }

    /**
     * Unlike the other walks, this one always visits every descendant. skip only suppresses
     * onPrepare below a callback with dispatchMode 0.
     */
    public static void dispatchOnPrepare(View view, WindowInsetsAnimationCompat animation, WindowInsetsCompat runningStartInsets, boolean skip) {
        WindowInsetsAnimationCompat.Callback controller = getCallback(view);
        if (controller != null) {
            // The start insets are stored on every callback reached, including ones under a
            // stopping callback whose onPrepare is not called.
            controller.mDispachedInsets = runningStartInsets;
            if (!skip) {
                controller.onPrepare(animation);
                // Once set, skip stays true for the rest of this subtree; siblings of this view
                // get the caller's own value because skip is passed by value.
                skip = controller.getDispatchMode() == 0;
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup vg = (ViewGroup) view;
            for (int i = 0; i < vg.getChildCount(); i++) {
                View child = vg.getChildAt(i);
                dispatchOnPrepare(child, animation, runningStartInsets, skip);
            }
        }
    }

    public static void dispatchOnProgress(View view, WindowInsetsCompat insets, List anyAnimations) {
        WindowInsetsAnimationCompat.Callback controller = getCallback(view);
        if (controller != null) {
            // The returned insets replace the ones passed to this view's children, so a callback
            // can alter what its descendants see, while siblings still get the parent's insets.
            insets = controller.onProgress(insets, anyAnimations);
            if (controller.getDispatchMode() == 0) return;
        }
        if (view instanceof ViewGroup) {
            ViewGroup vg = (ViewGroup) view;
            for (int i = 0; i < vg.getChildCount(); i++) {
                View child = vg.getChildAt(i);
                dispatchOnProgress(child, insets, anyAnimations);
            }
        }
    }

    public static void dispatchOnStart(View view, WindowInsetsAnimationCompat animation, WindowInsetsAnimationCompat.BoundsCompat fraction) {
        WindowInsetsAnimationCompat.Callback controller = getCallback(view);
        if (controller != null) {
            // fraction is passed unchanged to every callback reached in this walk.
            controller.onStart(animation, fraction);
            if (controller.getDispatchMode() == 0) return;
        }
        if (view instanceof ViewGroup) {
            ViewGroup vg = (ViewGroup) view;
            for (int i = 0; i < vg.getChildCount(); i++) {
                View child = vg.getChildAt(i);
                dispatchOnStart(child, animation, fraction);
            }
        }
    }

    public static WindowInsetsAnimationCompat.Callback getCallback(View view) {
        // Views without the tag, or whose tag holds another kind of object, yield null and act as
        // pass-through nodes in the walks.
        Object currentListener = view.getTag(R.id.tag_window_insets_animation_callback);
        return currentListener instanceof WindowInsetsAnimationCompat.Impl21.Impl21OnApplyWindowInsetsListener ? ((WindowInsetsAnimationCompat.Impl21.Impl21OnApplyWindowInsetsListener) currentListener).mCallback : null;
    }

    public Impl21(int mask, Interpolator interpolator, long durationMillis) {
        // Type mask, interpolator and duration are forwarded unchanged to the superclass.
        super(mask, interpolator, durationMillis);
    }
}
