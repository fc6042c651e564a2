package unnamed;

import androidx.fragment.app.Fragment;

/**
 * A fragment strict-mode violation (fragment 1.4's strictmode.Violation): the fragment that broke
 * the rule and what it did, as the message. FragmentStrictMode logs it with its stack trace.
 */
public class StrictViolation extends RuntimeException {
    public final Fragment fragment;

    public StrictViolation(Fragment fragment, String message) {
        super(message);
        this.fragment = fragment;
    }
}
