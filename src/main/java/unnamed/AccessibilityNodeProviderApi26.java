/*
 * Adds forwarding of the API 26 extra-data request to the API 19 provider.
 */
package unnamed;

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;
import androidx.core.view.accessibility.AccessibilityNodeProviderCompat;

import android.os.Bundle;
import android.view.accessibility.AccessibilityNodeInfo;

public final class AccessibilityNodeProviderApi26 extends AccessibilityNodeProviderApi19 {
    @Override
    public final void addExtraDataToAccessibilityNodeInfo(int i, AccessibilityNodeInfo accessibilityNodeInfo, String str, Bundle bundle) {
        // Wraps the platform node info in AccessibilityNodeInfoCompat so that the compat provider
        // writes into that same node.
        mCompat.addExtraDataToAccessibilityNodeInfo(i, AccessibilityNodeInfoCompat.wrap(accessibilityNodeInfo), str, bundle);
    }

    public AccessibilityNodeProviderApi26(AccessibilityNodeProviderCompat configurableWrapper) {
        super(configurableWrapper);
    }
}
