/*
 * Reports fragment strict-mode violations. reportReuse builds a violation, logs it through
 * logViolation, then resolves a policy by walking up the fragment's parents; every path of
 * resolvePolicy returns the lax default.
 */
package unnamed;

import android.util.Log;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManagerAccess;
import androidx.fragment.app.strictmode.FragmentStrictMode.Policy;

public abstract class FragmentStrictMode {
    public static final Policy DEFAULT_POLICY = Policy.LAX;

    public static Policy resolvePolicy(Fragment fragment) {
        while (fragment != null) {
            if (fragment.isAdded()) {
                fragment.getParentFragmentManager();
            }
            fragment = fragment.getParentFragment();
        }
        return DEFAULT_POLICY;
    }

    public static void logViolation(StrictViolation strictViolation) {
        // Level 3 is Android's Log.DEBUG; the violation is passed as the throwable, so its stack
        // trace is logged too.
        if (FragmentManagerAccess.isLoggingEnabled(3)) {
            Log.d("FragmentManager", "StrictMode violation in ".concat(strictViolation.getFragment().getClass().getName()), strictViolation);
        }
    }

    public static final void reportReuse(Fragment fragment, String previousFragmentId) {
        // Throws NullPointerException if the previous ID is null.
        previousFragmentId.getClass();
        logViolation(new StrictViolation(fragment, "Attempting to reuse fragment " + fragment + " with previous ID " + previousFragmentId));
        resolvePolicy(fragment).getClass();
    }
}
