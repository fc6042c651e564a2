package unnamed;

/** A further entry point of the activity component; the code calls none of its members. */
public interface FactoryAccessor {
}
