package unnamed;

/* The value ActionFunction0 kind 0 stores into its state; no file shows more of it than the type. */
public interface ValueType {
}
