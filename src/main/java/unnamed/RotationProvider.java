package unnamed;

import android.content.Context;

import java.util.LinkedHashMap;

/**
 * listeners keeps insertion order. rotation is volatile so its changes are seen across threads.
 */
public final class RotationProvider {
    public final Object lock;
    public final LinkedHashMap listeners;
    public volatile int rotation;
    public final RegistryHelper orientationListener;

    public RotationProvider(Context context) {
        context.getClass();
        lock = new Object();
        this.listeners = new LinkedHashMap<>();
        // Starts at -1 before the helper is built.
        rotation = -1;
        orientationListener = new RegistryHelper(context, this);
    }
}
