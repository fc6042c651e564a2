package unnamed;

import android.content.Context;

/**
 * Built by a RotationProvider for its context, with the registry it belongs to (RotationProvider's
 * constructor is the only caller).
 */
public final class RegistryHelper {
    public final Context context;
    public final RotationProvider registry;

    public RegistryHelper(Context context, RotationProvider registry) {
        this.context = context;
        this.registry = registry;
    }
}
