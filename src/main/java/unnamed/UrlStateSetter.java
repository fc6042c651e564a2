package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The onLinkClick of the agreement text: stores the tapped link's URL in urlState, which opens
 * the page in a UrlDialog. AgreementCheckbox builds kind 3.
 */
public final class UrlStateSetter implements Function1 {
    public final MutableState urlState;
    public final byte kind;

    public UrlStateSetter(MutableState urlState, byte kind) {
        this.urlState = urlState;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object url) {
        urlState.setValue((String) url);
        return Unit.INSTANCE;
    }
}
