package unnamed;

import io.reactivex.functions.Predicate;

/**
 * A predicate that returns {@code true} for any input.
 */
public final class TruePredicate implements Predicate {

    /**
     * Shared instance; with no state, one object serves every caller.
     */
    public static final TruePredicate INSTANCE = new TruePredicate();

    @Override
    public final boolean test(Object o) {
        return true;
    }
}
