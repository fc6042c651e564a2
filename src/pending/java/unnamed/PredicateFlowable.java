package unnamed;

public final class PredicateFlowable extends v1 {
public final byte mode;
public final z07 predicate;

/**
 * Only mode 0 is told apart; every other mode behaves the same.
 */
public PredicateFlowable(d55 source, z07 predicate, byte mode) {
        super(source);
        this.mode = mode;
        this.predicate = predicate;
        }

@Override
public final void subscribeActual(f75 observer) {
    k75 upstream = this.f;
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
