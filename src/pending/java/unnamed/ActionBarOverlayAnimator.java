package unnamed;

import androidx.appcompat.widget.ActionBarOverlayLayout;

/**
 * Mode 0 slides f0 back to translationY 0. Any other mode slides it up by its full height.
 */
public final class ActionBarOverlayAnimator implements Runnable {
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
                // a() runs before the new animator is started and stored in B0.
                actionBarOverlayLayout.a();
                actionBarOverlayLayout.B0 = actionBarOverlayLayout.f0.animate().translationY(0.0f).setListener(actionBarOverlayLayout.C0);
                break;
            default:
                actionBarOverlayLayout.a();
                // The height is read when run executes, so a view 56 px tall moves to -56.
                actionBarOverlayLayout.B0 = actionBarOverlayLayout.f0.animate().translationY(-actionBarOverlayLayout.f0.getHeight()).setListener(actionBarOverlayLayout.C0);
                break;
        }
    }
}
