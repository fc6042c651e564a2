package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The UrlDialog's onDismiss: empties urlState, so the dialog is no longer shown. AgreementCheckbox
 * builds kind 0.
 */
public final class UrlStateClearer implements Function0 {
    public final MutableState urlState;
    public final byte kind;

    public UrlStateClearer(MutableState urlState, byte kind) {
        this.urlState = urlState;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        urlState.setValue("");
        return Unit.INSTANCE;
    }
}
