/*
 * A Runnable that starts one translation animation on an ActionBarOverlayLayout's top bar,
 * reaching the layout's private members through ActionBarOverlayLayoutAccess. Both branches do the
 * same steps in the same order: halt any running hide-offset animation, start a
 * ViewPropertyAnimator on mActionBarTop, attach the layout's own mTopAnimatorListener, then store
 * that animator as the layout's current top animator.
 */
package unnamed;

import androidx.appcompat.widget.ActionBarOverlayLayout;
import androidx.appcompat.widget.ActionBarOverlayLayoutAccess;

/**
 * Mode 0 slides mActionBarTop back to translationY 0. Any other mode slides it up by its full height.
 */
public final class ActionBarOverlayAnimator implements Runnable {
    /**
     * Set once at construction; 0 selects the show branch and every other value selects the hide
     * branch.
     */
    public final byte mode;
    public final ActionBarOverlayLayout overlay;

    public ActionBarOverlayAnimator(ActionBarOverlayLayout actionBarOverlayLayout, byte b) {
        this.mode = b;
        this.overlay = actionBarOverlayLayout;
    }

    @Override // java.lang.Runnable
    public final void run() {
        byte b = this.mode;
        ActionBarOverlayLayout actionBarOverlayLayout = this.overlay;
        switch (b) {
            case 0:
                // haltActionBarHideOffsetAnimations() runs before the new animator is started and stored in mCurrentActionBarTopAnimator.
                ActionBarOverlayLayoutAccess.haltActionBarHideOffsetAnimations(actionBarOverlayLayout);
                ActionBarOverlayLayoutAccess.setCurrentActionBarTopAnimator(actionBarOverlayLayout, ActionBarOverlayLayoutAccess.mActionBarTop(actionBarOverlayLayout).animate().translationY(0.0f).setListener(ActionBarOverlayLayoutAccess.mTopAnimatorListener(actionBarOverlayLayout)));
                break;
            default:
                ActionBarOverlayLayoutAccess.haltActionBarHideOffsetAnimations(actionBarOverlayLayout);
                // The target is minus the bar's height as read when run() executes, so a 56-pixel
                // bar ends at translationY -56.
                ActionBarOverlayLayoutAccess.setCurrentActionBarTopAnimator(actionBarOverlayLayout, ActionBarOverlayLayoutAccess.mActionBarTop(actionBarOverlayLayout).animate().translationY(-ActionBarOverlayLayoutAccess.mActionBarTop(actionBarOverlayLayout).getHeight()).setListener(ActionBarOverlayLayoutAccess.mTopAnimatorListener(actionBarOverlayLayout)));
                break;
        }
    }
}
