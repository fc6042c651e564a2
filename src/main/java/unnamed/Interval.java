package unnamed;

/**
 * An interval of timestamps (RangeHelpers.isValidAt asks whether it holds one).
 */
public interface Interval {
    boolean contains(long timestamp);
}
