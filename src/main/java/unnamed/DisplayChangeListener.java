package unnamed;

import android.hardware.display.DisplayManager;

/**
 * The display listener of the DisplayInfoManager copy, written here because camera-camera2's own one
 * (DisplayInfoManager$displayListener$1, package-private) is bound to the library's DisplayInfoManager:
 * any display added, removed or changed drops the cached display list and preview size under the lock,
 * so the next read fetches them again.
 */
public final class DisplayChangeListener implements DisplayManager.DisplayListener {
    public final DisplayInfoManager owner;

    public DisplayChangeListener(DisplayInfoManager owner) {
        this.owner = owner;
    }

    @Override
    public void onDisplayAdded(int displayId) {
        reset();
    }

    @Override
    public void onDisplayRemoved(int displayId) {
        reset();
    }

    @Override
    public void onDisplayChanged(int displayId) {
        reset();
    }

    private void reset() {
        synchronized (owner.lock) {
            owner.displays = null;
            owner.previewSize = null;
        }
    }
}
