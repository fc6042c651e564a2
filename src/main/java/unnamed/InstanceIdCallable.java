/*
 * Wraps a SharedPrefManager as a Callable whose call returns the ML SDK instance id read from that
 * manager.
 */
package unnamed;

import com.google.mlkit.common.sdkinternal.SharedPrefManager;

import java.util.concurrent.Callable;

public final class InstanceIdCallable implements Callable {

    public final byte kind;

    public final SharedPrefManager prefManager;

    public InstanceIdCallable(SharedPrefManager sharedPrefManager, byte kind) {
        this.kind = kind;
        this.prefManager = sharedPrefManager;
    }

    @Override
    public final Object call() {
        byte ordinal = kind;
        SharedPrefManager sharedPrefManager = prefManager;
        // All three branches make the same call, so kind 0, 1 or any other value returns the same
        // result.
        switch (ordinal) {
            case 0:
                return sharedPrefManager.getMlSdkInstanceId();
            case 1:
                return sharedPrefManager.getMlSdkInstanceId();
            default:
                return sharedPrefManager.getMlSdkInstanceId();
        }
    }
}
