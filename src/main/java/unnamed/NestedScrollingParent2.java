/*
 * Declares the callbacks a nested-scrolling parent receives; each carries an int type, and
 * onNestedPreScroll reports back through the consumed array it is given.
 */
package unnamed;

import android.view.View;

public interface NestedScrollingParent2 {
    void onNestedPreScroll(int dx, int dy, int type, int[] consumed);

    void onNestedScroll(View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, int type);

    void onNestedScrollAccepted(View child, View target, int axes, int type);

    boolean onStartNestedScroll(View child, View target, int axes, int type);

    void onStopNestedScroll(View target, int type);
}
