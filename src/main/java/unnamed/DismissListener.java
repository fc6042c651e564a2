/*
 * Forwards PopupWindow's dismiss callback to MenuPopupHelperAccess.onDismiss with the
 * MenuPopupHelper captured at construction, and does nothing else on dismissal.
 */
package unnamed;

import android.widget.PopupWindow;
import androidx.appcompat.view.menu.MenuPopupHelper;
import androidx.appcompat.view.menu.MenuPopupHelperAccess;

/**
 * 弹出窗口关闭时通知 owner
 */
public final class DismissListener implements PopupWindow.OnDismissListener {
    public final MenuPopupHelper owner;

    public DismissListener(MenuPopupHelper owner) {
        this.owner = owner;
    }

    @Override
    public final void onDismiss() {
        MenuPopupHelperAccess.onDismiss(owner);
    }
}
