package unnamed;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.appcompat.view.menu.MenuItemImpl;

/**
 * One listener class serves three click behaviours. The type decides how target is cast, so type
 * and target must be created as a matching pair.
 */
public final class ClickDispatcher implements View.OnClickListener {
    public final byte type;
    public final Object target;

    public ClickDispatcher(Object target, byte type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        byte type = this.type;
        Object target = this.target;
        switch(type) {
            case 0:
                ((ClosableAction) target).close();
                return;
            case 1:
                DialogController controller = (DialogController) target;
                // Sends message what=1 with the dialog as obj to the controller's handler.
                controller.handler.obtainMessage(1, controller.dialog).sendToTarget();
                return;
            // Any type other than 0 or 1 treats target as a Toolbar. It collapses the expanded
            // action view if one exists and does nothing otherwise.
            default:
                Toolbar toolbar = (Toolbar) target;
                ExpandedMenuPresenter menuHolder = toolbar.mExpandedMenuPresenter;
                MenuItemImpl item;
                if (menuHolder == null) {
                    item = null;
                } else {
                    item = menuHolder.currentExpandedItem;
                }

                if (item != null) {
                    item.collapseActionView();
                }

        }
    }
}
