package unnamed;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.strictmode.Violation;

/**
 * A fragment strict-mode violation: R8's merge of fragment's strictmode.Violation and its
 * FragmentReuseViolation (the fragment that broke the rule, and what it did as the message).
 * FragmentStrictMode logs it with its stack trace.
 */
public class StrictViolation extends Violation {
    public StrictViolation(Fragment fragment, String message) {
        super(fragment, message);
    }
}
