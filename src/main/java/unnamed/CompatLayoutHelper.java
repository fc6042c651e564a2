/*
 * Static pass-throughs to Android text layout, accessibility, editor-bounds and back-navigation
 * APIs. Each method makes one platform call or one cast, with some arguments fixed.
 */
package unnamed;

import android.text.BoringLayout;
import android.text.Layout;
import android.text.TextDirectionHeuristic;
import android.text.TextPaint;
import android.text.TextUtils;
import android.view.accessibility.AccessibilityManager;
import android.view.inputmethod.EditorBoundsInfo;
import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

public abstract class CompatLayoutHelper {

    public static BoringLayout.Metrics measureBoring(CharSequence text, TextPaint paint, TextDirectionHeuristic textDir) {
        // Asks for fallback line spacing (true) and passes null metrics, so the platform allocates
        // a new Metrics; the result is null when the text cannot use a BoringLayout.
        return BoringLayout.isBoring(text, paint, textDir, true, null);
    }

    public static AccessibilityManager.AccessibilityServicesStateChangeListener asServicesStateListener(Object o) {
        // A plain cast: an object of another type throws ClassCastException here.
        return (AccessibilityManager.AccessibilityServicesStateChangeListener) o;
    }

    public static EditorBoundsInfo.Builder newEditorBoundsBuilder() {
        return new EditorBoundsInfo.Builder();
    }

    public static BoringLayout createBoringLayout(
            CharSequence str,
            TextPaint paint,
            int outerWidth,
            Layout.Alignment align,
            BoringLayout.Metrics metrics,
            boolean includePad,
            TextUtils.TruncateAt ellipsize,
            int ellipsizedWidth
    ) {
        // Spacing multiplier 1.0 and extra 0.0 keep the font's own line height; the final true
        // turns on fallback line spacing, matching measureBoring above.
        return new BoringLayout(
                str,
                paint,
                outerWidth,
                align,
                1.0f,
                0.0f,
                metrics,
                includePad,
                ellipsize,
                ellipsizedWidth,
                true
        );
    }

    public static OnBackInvokedCallback asBackInvokedCallback(Object o) {
        return (OnBackInvokedCallback) o;
    }

    public static void registerBackCallback(OnBackInvokedDispatcher backInvokedDispatcher, OnBackInvokedCallback callback) {
        // 1000000 is the platform's PRIORITY_OVERLAY value, so this callback is offered back
        // events before callbacks registered at the default priority 0.
        backInvokedDispatcher.registerOnBackInvokedCallback(1000000, callback);
    }
}
