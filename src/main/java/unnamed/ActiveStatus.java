package unnamed;

import kotlinx.coroutines.NotCompleted;

/**
 * Singleton: compare against ACTIVE. toString gives "Active".
 */
public final class ActiveStatus implements NotCompleted {
    public static final ActiveStatus ACTIVE = new ActiveStatus();

    @Override
    public final String toString() {
        return "Active";
    }
}
