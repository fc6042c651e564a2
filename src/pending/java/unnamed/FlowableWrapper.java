package unnamed;

/**
 * Each subscription subscribes to the source anew. Nothing is shared between observers.
 */
public final class FlowableWrapper extends CompletableBase implements FlowableFusion {
    public final f33 source;

    public FlowableWrapper(f33 flowable) {
        this.source = flowable;
    }

    @Override
    public final f33 toFlowable() {
        return new IgnoringFlowable(this.source, (byte) 3);
    }

    @Override
    public final void subscribeActual(MaybeObserver2 observer) {
        this.source.subscribe(new IgnoringSubscriber(observer, (byte) 1));
    }
}
