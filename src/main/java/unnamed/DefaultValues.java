package unnamed;

/**
 * The single default shared by every ConstantsHolder (its DEFAULT field); the code reads nothing
 * from it but the instance.
 */
public final class DefaultValues {
    public static final DefaultValues INSTANCE = new DefaultValues();

    private DefaultValues() {
    }
}
