package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The about page's agreement items (AboutContent, kind 0 the terms, kind 1 the privacy policy):
 * a click puts the page's URL into the page's URL state, which the page shows in a web dialog
 * while it is not blank. Written from AboutContent, the only place that builds it; both kinds do
 * the same.
 */
public final class AgreementLinkLambda implements Function0 {
    public final String url;
    public final MutableState urlState;
    public final byte kind;

    public AgreementLinkLambda(String url, MutableState urlState, byte kind) {
        this.url = url;
        this.urlState = urlState;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        urlState.setValue(url);
        return Unit.INSTANCE;
    }
}
