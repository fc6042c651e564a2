package unnamed;

/** A further entry point of the application component; the code calls none of its members. */
public interface BindingEntryPoint {
}
