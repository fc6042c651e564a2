package unnamed;

/**
 * What RangeHelpers.isValidAt checks: something that may hold an interval.
 */
public interface IntervalSource {
    Interval interval();
}
