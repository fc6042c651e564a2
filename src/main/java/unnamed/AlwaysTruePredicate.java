package unnamed;

import io.reactivex.functions.Predicate;

/**
 * A predicate that returns {@code true} for any input.
 */
public final class AlwaysTruePredicate implements Predicate {

    /**
     * Shared instance; with no state, one object serves every caller.
     */
    public static final AlwaysTruePredicate INSTANCE = new AlwaysTruePredicate();

    @Override
    public final boolean test(Object o) {
        return true;
    }
}
