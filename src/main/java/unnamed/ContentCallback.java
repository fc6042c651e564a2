package unnamed;

import com.oblevia.maker.MainActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Result callbacks over MainActivity, one class for two lambdas picked by kind: kind 1 is the
 * onConfigResult that MainContent hands PrintConfigScreen.Content, kind 0 the onResult of the
 * StatusGate (the agreement dialog) that ComposeLambda3 kind 10 shows while the agreement is not
 * accepted. Kind 0 stores the consent or closes the activity (ContentGate.onAgreementResult). Kind
 * 1's body is not in the tree (PrintConfigScreen never calls onConfigResult), so it takes the
 * value and does nothing with it.
 */
public final class ContentCallback implements Function1 {
    public final MainActivity activity;
    public final byte kind;

    public ContentCallback(MainActivity activity, byte kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object result) {
        if (kind == 0) {
            ContentGate.onAgreementResult(activity, (Boolean) result);
        }
        return Unit.INSTANCE;
    }
}
