/*
 * Passes Android component and window callbacks on to a ComposeViewContext. Configuration changes
 * and window focus are forwarded as they arrive, while low-memory and trim-memory signals empty
 * the context's image-vector and resource-id caches.
 */
package unnamed;

import android.content.ComponentCallbacks2;
import android.content.res.Configuration;
import android.view.ViewTreeObserver;
import androidx.compose.ui.platform.ComposeViewContext;
import androidx.compose.ui.res.ResourceIdCache;

public final class MemoryAndFocusListener implements ComponentCallbacks2, ViewTreeObserver.OnWindowFocusChangeListener {
    public final ComposeViewContext host;

    public MemoryAndFocusListener(ComposeViewContext host) {
        this.host = host;
    }

    @Override
    public final void onConfigurationChanged(Configuration configuration) {
        host.onConfigurationChanged$ui(configuration);
    }

    /**
     * Drops the whole image-vector cache and resource-id cache; the latter is cleared under its own lock.
     */
    @Override
    public final void onLowMemory() {
        ComposeViewContext host = this.host;
        host.getImageVectorCache$ui().clear();
        ResourceIdCache h = host.getResourceIdCache$ui();
        synchronized (h) {
            h.clear();
        }
    }

    @Override
    public final void onTrimMemory(int level) {
        // Clears both caches at every trim level, because level is never checked.
        ComposeViewContext host = this.host;
        host.getImageVectorCache$ui().clear();
        ResourceIdCache h = host.getResourceIdCache$ui();
        // Locks on the resource-id cache itself, matching onLowMemory.
        synchronized (h) {
            h.clear();
        }
    }

    @Override
    public final void onWindowFocusChanged(boolean hasWindowFocus) {
        // Keeps the window-info focus flag in step with the view tree's focus.
        host.getWindowInfo$ui().setWindowFocused(hasWindowFocus);
    }
}
