package unnamed;

import android.content.Context;

/**
 * Built by a ContextRegistry for its context, with the registry it belongs to (ContextRegistry's
 * constructor is the only caller).
 */
public final class RegistryHelper {
    public final Context context;
    public final ContextRegistry registry;

    public RegistryHelper(Context context, ContextRegistry registry) {
        this.context = context;
        this.registry = registry;
    }
}
