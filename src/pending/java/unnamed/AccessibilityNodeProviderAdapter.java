package unnamed;

import android.os.Bundle;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.accessibility.AccessibilityNodeProvider;

import java.util.List;

/**
 * Forwards accessibility provider calls to the helper.
 */
public class AccessibilityNodeProviderAdapter extends AccessibilityNodeProvider {
    public final ConfigurableWrapper helper;

    public AccessibilityNodeProviderAdapter(ConfigurableWrapper configurableWrapper) {
        this.helper = configurableWrapper;
    }

    @Override
    public final AccessibilityNodeInfo createAccessibilityNodeInfo(int virtualViewId) {
        // A missing entry yields null, meaning there is no node for that virtual view id.
        NodeInfoHolder nodeInfo = this.helper.getEntry(virtualViewId);
        if (nodeInfo == null) {
            return null;
        }
        return nodeInfo.info;
    }

    @Override
    public final List findAccessibilityNodeInfosByText(String searchedText, int virtualViewId) {
        // Text search always returns null, whatever the text.
        return null;
    }

    @Override
    public final AccessibilityNodeInfo findFocus(int focus) {
        NodeInfoHolder nodeInfo = this.helper.getFallbackEntry(focus);
        if (nodeInfo == null) {
            return null;
        }
        return nodeInfo.info;
    }

    @Override
    public final boolean performAction(int virtualViewId, int action, Bundle arguments) {
        return this.helper.handleCommand(virtualViewId, action, arguments);
    }
}
