package unnamed;

import io.reactivex.Flowable;
import io.reactivex.Maybe;
import io.reactivex.MaybeObserver;
import io.reactivex.internal.fuseable.FuseToFlowable;

/**
 * Each subscription subscribes to the source anew. Nothing is shared between observers.
 */
public final class FlowableWrapper extends Maybe implements FuseToFlowable {
    public final Flowable source;

    public FlowableWrapper(Flowable flowable) {
        this.source = flowable;
    }

    @Override
    public final Flowable fuseToFlowable() {
        return new IgnoringFlowable(this.source, (byte) 3);
    }

    @Override
    public final void subscribeActual(MaybeObserver observer) {
        this.source.subscribe(new IgnoringSubscriber(observer, (byte) 1));
    }
}
