package unnamed;

/**
 * Common type of the values handed to a dispatcher (LazyDelegate casts its value factory's result
 * to it); ValueTransform is one of them.
 */
public interface ValueBase {
}
