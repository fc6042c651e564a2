package androidx.appcompat.app;

import android.os.Handler;

/**
 * AlertController is package-private, with package-private mHandler and mDialog; the bundled copy
 * of its button click listener (unnamed.ClickDispatcher case 1) posts the dismiss message through
 * these.
 */
public final class AlertControllerAccess {
    private AlertControllerAccess() {
    }

    public static Handler mHandler(Object controller) {
        return ((AlertController) controller).mHandler;
    }

    public static AppCompatDialog mDialog(Object controller) {
        return ((AlertController) controller).mDialog;
    }
}
