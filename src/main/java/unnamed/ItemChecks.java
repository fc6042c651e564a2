package unnamed;

/**
 * The static step ImageLoadTask kind 25 runs before returning null on both of its branches. What it
 * did can't be seen from the tree (no code builds that kind) and its result isn't used.
 */
public final class ItemChecks {
    private ItemChecks() {
    }

    public static void check() {
    }
}
