package unnamed;

import android.os.Bundle;
import android.view.accessibility.AccessibilityNodeInfo;

public final class ExtraDataNodeProvider extends AccessibilityNodeProviderAdapter {
    @Override
    public final void addExtraDataToAccessibilityNodeInfo(int i, AccessibilityNodeInfo accessibilityNodeInfo, String str, Bundle bundle) {
        // Wraps the raw node info for the helper. The id, key and bundle are passed on unchanged.
        helper.addExtraData(i, new NodeInfoWrapper(accessibilityNodeInfo), str, bundle);
    }

    public ExtraDataNodeProvider(ConfigurableWrapper configurableWrapper) {
        super(configurableWrapper);
    }
}
