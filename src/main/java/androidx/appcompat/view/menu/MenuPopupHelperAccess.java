package androidx.appcompat.view.menu;

/**
 * Reaches MenuPopupHelper's protected onDismiss() for the bundled copy of its internal dismiss
 * listener (unnamed.DismissListener), which lives outside this package.
 */
public final class MenuPopupHelperAccess {
    private MenuPopupHelperAccess() {
    }

    /** Runs the helper's own dismissal: it drops its popup and tells its dismiss listener. */
    public static void onDismiss(MenuPopupHelper helper) {
        helper.onDismiss();
    }
}
