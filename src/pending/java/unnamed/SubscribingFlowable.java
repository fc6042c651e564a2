package unnamed;

public final class SubscribingFlowable extends FlowableSource {
    public final UpstreamPublisher source;

    public final Mapper scheduler;

    public final boolean delayError;

    public final int bufferSize;

    public final int prefetch;

    public SubscribingFlowable(UpstreamPublisher source, Mapper scheduler, boolean delayError, int bufferSize, int prefetch) {

        this.source = source;
        this.scheduler = scheduler;
        this.delayError = delayError;
        this.bufferSize = bufferSize;
        this.prefetch = prefetch;
    }
    @Override
    public final void subscribeActual(DownstreamSubscriber subscriber) {
        Mapper scheduler;
        UpstreamPublisher source;
        source = this.source;
        if (ScalarSubscriptions.tryScalarSubscribe(scheduler = this.scheduler, source, subscriber)) {
            return;
        }
        source.subscribe(new FlatMapSubscriber(this.bufferSize, this.prefetch, scheduler, subscriber, this.delayError));
    }
}
