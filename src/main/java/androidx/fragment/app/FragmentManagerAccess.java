package androidx.fragment.app;

/**
 * Reaches FragmentManager's package-private log-level check for the bundled copy of fragment
 * strict mode (unnamed.FragmentStrictMode), which lives outside this package.
 */
public final class FragmentManagerAccess {
    private FragmentManagerAccess() {
    }

    /** Whether FragmentManager logging is on at the given android.util.Log level. */
    public static boolean isLoggingEnabled(int level) {
        return FragmentManager.isLoggingEnabled(level);
    }
}
