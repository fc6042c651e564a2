/*
 * Lets a scrollable view keep vertical drags to itself, except when it sits at its top and the
 * finger moves down past the slop. In that case the parent may intercept. The two Ref fields carry
 * the down position and the at-top flag from one event to the next. Every branch returns false, so
 * the view still gets each event.
 */
package unnamed;

import kotlin.jvm.internal.Ref.FloatRef;

import kotlin.jvm.internal.Ref;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewParent;

public final class ScrollTouchListener implements View.OnTouchListener {
    public final Ref.BooleanRef scrollState;
    public final Ref.FloatRef touchState;
    public final int touchSlop;

    public ScrollTouchListener(Ref.FloatRef floatRef, Ref.BooleanRef booleanRef, int i) {
        this.touchState = floatRef;
        this.scrollState = booleanRef;
        this.touchSlop = i;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        int actionMasked = event.getActionMasked();
        Ref.FloatRef floatRef = this.touchState;
        Ref.BooleanRef booleanRef = this.scrollState;
        // Action codes: 0 down, 1 up, 2 move, 3 cancel. Up and cancel fall through to the release
        // below; other actions are ignored.
        if (actionMasked != 0) {
            if (actionMasked != 1) {
                if (actionMasked == 2) {
                    // The parent may intercept only when the view is at its top and the finger moved down past the slop
                    boolean z = booleanRef.element && event.getY() - floatRef.element > this.touchSlop;
                    // Example: slop 8, down at y 100 while at the top. A move to 109 lets the
                    // parent intercept, while a move to 105, or any upward move, keeps it blocked.
                    ViewParent parent = view.getParent();
                    if (parent != null) {
                        parent.requestDisallowInterceptTouchEvent(!z);
                    }
                    return false;
                }
                if (actionMasked != 3) {
                    return false;
                }
            }
            ViewParent parent2 = view.getParent();
            if (parent2 != null) {
                parent2.requestDisallowInterceptTouchEvent(false);
            }
            return false;
        }
        floatRef.element = event.getY();
        // canScrollVertically(-1) is false when the view cannot scroll further up, which means it
        // is at its top.
        booleanRef.element = !view.canScrollVertically(-1);
        ViewParent parent3 = view.getParent();
        if (parent3 != null) {
            parent3.requestDisallowInterceptTouchEvent(!booleanRef.element);
        }
        return false;
    }
}
