package unnamed;

import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

/** Builds ComponentImpl's scoped providers: one instance per binding, made on first get(). */
public final class StringBuilderHelper {
    private StringBuilderHelper() {
    }

    public static Provider newProvider(ComponentImpl component, int id) {
        return DoubleCheck.provider(new RegionProvider(component, id, (byte) 0));
    }
}
