package unnamed;

import io.reactivex.Flowable;

/**
 * Own declaration for RxJava's AbstractFlowableWithUpstream, whose constructor is package-private:
 * a Flowable operator that keeps its upstream Flowable in {@code source}.
 */
public abstract class AbstractFlowableWithUpstream extends Flowable {
    protected final Flowable source;

    protected AbstractFlowableWithUpstream(Flowable source) {
        this.source = source;
    }
}
