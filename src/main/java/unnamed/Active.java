package unnamed;

import kotlinx.coroutines.NotCompleted;

/**
 * Singleton: compare against INSTANCE. toString gives "Active".
 */
public final class Active implements NotCompleted {
    public static final Active INSTANCE = new Active();

    @Override
    public final String toString() {
        return "Active";
    }
}
