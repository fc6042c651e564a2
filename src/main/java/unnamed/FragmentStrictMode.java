package unnamed;

import android.util.Log;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManagerAccess;

public abstract class FragmentStrictMode {
    public static final StrictPolicy DEFAULT_POLICY = StrictPolicy.DEFAULT;

    public static StrictPolicy resolvePolicy(Fragment fragment) {
        while (fragment != null) {
            if (fragment.isAdded()) {
                fragment.getParentFragmentManager();
            }
            fragment = fragment.getParentFragment();
        }
        return DEFAULT_POLICY;
    }

    public static void logViolation(StrictViolation strictViolation) {
        if (FragmentManagerAccess.isLoggingEnabled(3)) {
            Log.d("FragmentManager", "StrictMode violation in ".concat(strictViolation.fragment.getClass().getName()), strictViolation);
        }
    }

    public static final void reportReuse(Fragment fragment, String previousFragmentId) {
        previousFragmentId.getClass();
        logViolation(new StrictViolation(fragment, "Attempting to reuse fragment " + fragment + " with previous ID " + previousFragmentId));
        resolvePolicy(fragment).getClass();
    }
}
