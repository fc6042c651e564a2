package unnamed;

public abstract class RangeHelpers {
    public static final StaticLocal sharedCache = new StaticLocal(new DefaultFactory((byte) 13), (byte) 0);

    /**
     * Returns false when the range or its interval is null; otherwise the result is whatever the
     * interval reports for the timestamp.
     */
    public static final boolean isValidAt(IntervalSource range, long timestamp) {
        Interval interval;

        if (range != null) {
            interval = range.interval();
            if (interval != null) {
                return interval.contains(timestamp);
            }
        }
        return false;
    }

}
