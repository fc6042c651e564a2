package unnamed;

import android.widget.PopupWindow;

/**
 * 弹出窗口关闭时通知 owner
 */
public final class DismissListener implements PopupWindow.OnDismissListener {
    public final hc5 owner;

    public DismissListener(hc5 owner) {
        this.owner = owner;
    }

    /**
     * Forwards every dismissal, however it was triggered. owner must not be null.
     */
    @Override
    public final void onDismiss() {
        owner.c();
    }
}
