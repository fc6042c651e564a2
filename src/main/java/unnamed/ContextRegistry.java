package unnamed;

import android.content.Context;

import java.util.LinkedHashMap;

/**
 * entries keeps insertion order. state is volatile so its changes are seen across threads.
 */
public final class ContextRegistry {
    public final Object lock;
    public final LinkedHashMap entries;
    public volatile int state;
    public final RegistryHelper helper;

    public ContextRegistry(Context context) {
        context.getClass();
        lock = new Object();
        this.entries = new LinkedHashMap<>();
        // Starts at -1 before the helper is built.
        state = -1;
        helper = new RegistryHelper(context, this);
    }
}
