package unnamed;

public final class RangeSource extends Flowable {
    public final long start;
    // Exclusive upper bound: start plus the number of values.
    public final long end;

    public RangeSource(long start, long count) {
        this.start = start;
        // start 5 with count 3 gives end 8, covering 5, 6 and 7. The sum is not checked for
        // overflow.
        this.end = start + count;
    }

    @Override
    public final void subscribeActual(Subscriber s2) {
        // Conditional subscribers get subscription variant 0, plain subscribers variant 1.
        if (s2 instanceof ConditionalSubscriber) {
            ConditionalSubscriber conditional = (ConditionalSubscriber) s2;
            long to = this.end;
            long from = this.start;
            s2.onSubscribe(new RangeSubscription(conditional, from, to, (byte) 0));
            return;
        }
        long to2 = this.end;
        long from2 = this.start;
        s2.onSubscribe(new RangeSubscription(s2, from2, to2, (byte) 1));
    }
}
