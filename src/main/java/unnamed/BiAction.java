package unnamed;

/**
 * Two-argument callback implemented by the app's throwing singletons (ThrowingAdapter,
 * SerializerRegistry, ErrorRethrower ...): each one rejects whatever it is handed by throwing
 * the failure built from the first argument.
 */
public interface BiAction {
    void accept(Object first, Object second);
}
