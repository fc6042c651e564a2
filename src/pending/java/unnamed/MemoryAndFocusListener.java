package unnamed;

import android.content.ComponentCallbacks2;
import android.content.res.Configuration;
import android.view.ViewTreeObserver;

public final class MemoryAndFocusListener implements ComponentCallbacks2, ViewTreeObserver.OnWindowFocusChangeListener {
    public final ViewHost host;

    public MemoryAndFocusListener(ViewHost host) {
        this.host = host;
    }

    @Override
    public final void onConfigurationChanged(Configuration configuration) {
        host.applyConfiguration(configuration);
    }

    /**
     * Drops the whole cache and pool; the pool store is cleared under the pool's own lock.
     */
    @Override
    public final void onLowMemory() {
        ViewHost host = this.host;
        host.cache.entries.clear();
        ObjectPool h = host.pool;
        synchronized (h) {
            h.store.clear();
        }
    }

    /**
     * Every trim level, whatever its value, clears everything, exactly as onLowMemory does.
     */
    @Override
    public final void onTrimMemory(int level) {
        ViewHost host = this.host;
        host.cache.entries.clear();
        ObjectPool h = host.pool;
        synchronized (h) {
            h.store.clear();
        }
    }

    @Override
    public final void onWindowFocusChanged(boolean hasWindowFocus) {
        host.windowState.focused.setValue(hasWindowFocus);
    }
}
