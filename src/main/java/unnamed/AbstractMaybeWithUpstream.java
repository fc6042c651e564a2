package unnamed;

import io.reactivex.Maybe;
import io.reactivex.MaybeSource;

/**
 * Own declaration for RxJava's package-private AbstractMaybeWithUpstream: a Maybe operator that
 * keeps its upstream MaybeSource in {@code source}.
 */
public abstract class AbstractMaybeWithUpstream extends Maybe {
    protected final MaybeSource source;

    protected AbstractMaybeWithUpstream(MaybeSource source) {
        this.source = source;
    }
}
