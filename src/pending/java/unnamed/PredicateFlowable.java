package unnamed;

import io.reactivex.Maybe;
import io.reactivex.MaybeObserver;
import io.reactivex.MaybeSource;
import io.reactivex.functions.Predicate;

public final class PredicateFlowable extends AbstractMaybeWithUpstream {
public final byte mode;
public final Predicate predicate;

/**
 * Only mode 0 is told apart; every other mode behaves the same.
 */
public PredicateFlowable(Maybe source, Predicate predicate, byte mode) {
        super(source);
        this.mode = mode;
        this.predicate = predicate;
        }

@Override
public final void subscribeActual(MaybeObserver observer) {
    MaybeSource upstream = this.source;
    switch (this.mode) {
        case 0:
            // Mode 0 passes 0 to d65 and any other mode passes 2, so mode 1 of d65 is never chosen
            // here.
            upstream.subscribe(new d65(observer, this.predicate, (byte) 0));
            return;
        default:
            upstream.subscribe(new d65(observer, this.predicate, (byte) 2));
            return;
    }
}
}

/**
 * RxJava's AbstractMaybeWithUpstream is package-private; the part used here: the upstream source.
 */
abstract class AbstractMaybeWithUpstream extends Maybe {
    protected final MaybeSource source;

    AbstractMaybeWithUpstream(MaybeSource source) {
        this.source = source;
    }
}
