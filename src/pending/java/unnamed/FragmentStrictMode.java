package unnamed;

import android.util.Log;

public abstract class FragmentStrictMode {
    public static final StrictPolicy DEFAULT_POLICY = StrictPolicy.DEFAULT;

    public static StrictPolicy resolvePolicy(FragmentInfo fragment) {
        while (fragment != null) {
            if (fragment.host != null && fragment.added) {
                fragment.getParentFragmentManager();
            }
            fragment = fragment.parentFragment;
        }
        return DEFAULT_POLICY;
    }

    public static void logViolation(StrictViolation strictViolation) {
        if (FragmentLogging.isLoggable(3)) {
            Log.d("FragmentManager", "StrictMode violation in ".concat(strictViolation.fragment.getClass().getName()), strictViolation);
        }
    }

    public static final void reportReuse(FragmentInfo fragment, String previousFragmentId) {
        previousFragmentId.getClass();
        logViolation(new StrictViolation(fragment, "Attempting to reuse fragment " + fragment + " with previous ID " + previousFragmentId));
        resolvePolicy(fragment).getClass();
    }
}
