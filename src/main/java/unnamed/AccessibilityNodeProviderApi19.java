/*
 * Adapts the platform AccessibilityNodeProvider to an AccessibilityNodeProviderCompat. Node
 * creation, focus lookup and actions are forwarded to mCompat, and the compat node infos it
 * returns are unwrapped into platform ones. Text search answers null without asking mCompat.
 */
package unnamed;

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;
import androidx.core.view.accessibility.AccessibilityNodeProviderCompat;

import android.os.Bundle;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.accessibility.AccessibilityNodeProvider;

import java.util.List;

/**
 * Forwards accessibility provider calls to the mCompat.
 */
public class AccessibilityNodeProviderApi19 extends AccessibilityNodeProvider {
    /**
     * The API 26 subclass also uses this field, to forward extra-data requests.
     */
    public final AccessibilityNodeProviderCompat mCompat;

    public AccessibilityNodeProviderApi19(AccessibilityNodeProviderCompat configurableWrapper) {
        this.mCompat = configurableWrapper;
    }

    @Override
    public final AccessibilityNodeInfo createAccessibilityNodeInfo(int virtualViewId) {
        // A missing entry yields null, meaning there is no node for that virtual view id.
        AccessibilityNodeInfoCompat nodeInfo = this.mCompat.createAccessibilityNodeInfo(virtualViewId);
        if (nodeInfo == null) {
            return null;
        }
        return nodeInfo.unwrap();
    }

    @Override
    public final List findAccessibilityNodeInfosByText(String searchedText, int virtualViewId) {
        // Text search always returns null, whatever the text.
        return null;
    }

    @Override
    public final AccessibilityNodeInfo findFocus(int focus) {
        // mCompat looks up the node holding the given kind of focus. A null result is passed on as
        // null, meaning no node has that focus.
        AccessibilityNodeInfoCompat nodeInfo = this.mCompat.findFocus(focus);
        if (nodeInfo == null) {
            return null;
        }
        return nodeInfo.unwrap();
    }

    @Override
    public final boolean performAction(int virtualViewId, int action, Bundle arguments) {
        // The compat's boolean is returned unchanged, so the platform learns whether the action
        // was handled.
        return this.mCompat.performAction(virtualViewId, action, arguments);
    }
}
