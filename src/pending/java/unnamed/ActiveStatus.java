package unnamed;

/**
 * Singleton: compare against ACTIVE. toString gives "Active".
 */
public final class ActiveStatus implements Status {
    public static final ActiveStatus ACTIVE = new ActiveStatus();

    @Override
    public final String toString() {
        return "Active";
    }
}
