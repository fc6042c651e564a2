package androidx.appcompat.widget;

import android.animation.AnimatorListenerAdapter;
import android.view.ViewPropertyAnimator;

/**
 * Reaches ActionBarOverlayLayout's package-private members for the bundled copy of its
 * hide-offset runnables (unnamed.ActionBarOverlayAnimator), which lives outside this package.
 */
public final class ActionBarOverlayLayoutAccess {
    private ActionBarOverlayLayoutAccess() {
    }

    /** Cancels the running action bar top animator, if any. */
    public static void haltActionBarHideOffsetAnimations(ActionBarOverlayLayout layout) {
        layout.haltActionBarHideOffsetAnimations();
    }

    public static ActionBarContainer mActionBarTop(ActionBarOverlayLayout layout) {
        return layout.mActionBarTop;
    }

    public static AnimatorListenerAdapter mTopAnimatorListener(ActionBarOverlayLayout layout) {
        return layout.mTopAnimatorListener;
    }

    public static void setCurrentActionBarTopAnimator(ActionBarOverlayLayout layout, ViewPropertyAnimator animator) {
        layout.mCurrentActionBarTopAnimator = animator;
    }
}
