package unnamed;

import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

/**
 * Builds ComponentImpl's scoped providers: one instance per binding, made on first get(); and
 * StateEmitter's outlined trim of a printer address.
 */
public final class StringBuilderHelper {
    private StringBuilderHelper() {
    }

    public static Provider newProvider(ComponentImpl component, int id) {
        return DoubleCheck.provider(new RegionProvider(component, id, (byte) 0));
    }

    /** [value] trimmed (StateEmitter passes the same string twice). */
    public static String combine(String value, String same) {
        return kotlin.text.StringsKt.trim((CharSequence) value).toString();
    }
}
