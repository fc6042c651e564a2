package unnamed;

import android.view.View;

import androidx.appcompat.app.AlertControllerAccess;
import androidx.appcompat.view.ActionMode;
import androidx.appcompat.widget.Toolbar;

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
            // The action mode bar's close button (ActionBarContextView).
            case 0:
                ((ActionMode) target).finish();
                return;
            case 1:
                Object controller = target;
                // Sends message what=1 with the dialog as obj to the controller's handler.
                AlertControllerAccess.mHandler(controller).obtainMessage(1, AlertControllerAccess.mDialog(controller)).sendToTarget();
                return;
            // Any type other than 0 or 1 treats target as a Toolbar. It collapses the expanded
            // action view if one exists and does nothing otherwise.
            default:
                Toolbar toolbar = (Toolbar) target;
                // The presenter field is private to Toolbar; collapseActionView() is the
                // library's own method with this body.
                toolbar.collapseActionView();

        }
    }
}
