package unnamed;

import kotlin.NoWhenBranchMatchedException;

/**
 * The shared end of an exhaustive Kotlin {@code when} whose subject matched none of its branches
 * (an enum ordinal or a sealed type outside the known cases).
 */
public final class WhenBranches {
    private WhenBranches() {
    }

    public static void noMatch() {
        throw new NoWhenBranchMatchedException();
    }
}
