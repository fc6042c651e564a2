package unnamed;

/* A resource that CloseHandler variant 0 closes. */
public interface Resource extends AutoCloseable {
}
