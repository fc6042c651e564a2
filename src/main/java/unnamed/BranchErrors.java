package unnamed;

import kotlin.NoWhenBranchMatchedException;

/** An exhaustive when that met a value without a branch (ImageLoadTask kind 2's strategy ordinal). */
public final class BranchErrors {
    private BranchErrors() {
    }

    public static void unexpected() {
        throw new NoWhenBranchMatchedException();
    }
}
