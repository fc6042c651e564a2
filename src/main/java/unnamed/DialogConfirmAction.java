package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * The onResult of the logout ConfirmDialog in FeedbackScreenContent's settings body (kind 3): any
 * answer closes the dialog, and Confirm (true) then runs onLogout. The same for the account & safety
 * page's delete-account confirmation (kind 2, AccountSafetyContent).
 */
public final class DialogConfirmAction implements Function1 {
    public final Function0 onConfirm;
    public final MutableState showDialog;
    public final byte kind;

    public DialogConfirmAction(Function0 onConfirm, MutableState showDialog, byte kind) {
        this.onConfirm = onConfirm;
        this.showDialog = showDialog;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object confirmed) {
        showDialog.setValue(Boolean.FALSE);
        if ((Boolean) confirmed) {
            onConfirm.invoke();
        }
        return Unit.INSTANCE;
    }
}
