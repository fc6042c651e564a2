package unnamed;

/**
 * A fragment strict-mode policy (fragment 1.4's FragmentStrictMode.Policy; the fragment 1.3.6 in
 * the build has none). The bundled FragmentStrictMode only hands out DEFAULT, the policy that
 * penalizes nothing.
 */
public final class StrictPolicy {
    public static final StrictPolicy DEFAULT = new StrictPolicy();

    private StrictPolicy() {
    }
}
