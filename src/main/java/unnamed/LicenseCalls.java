package unnamed;

import kotlin.coroutines.Continuation;

/**
 * Calls LicenseActivator's suspending fetchLicense with the caller's own continuation, as
 * SuspendingCallWrapper kind 3 does (Kotlin can't pass one): the license comes back as it is
 * returned, or COROUTINE_SUSPENDED.
 */
public final class LicenseCalls {
    private LicenseCalls() {
    }

    public static Object fetchLicense(LicenseActivator activator, Continuation<Object> continuation) {
        return activator.fetchLicense(continuation);
    }
}
