package unnamed;

import com.oblevia.maker.MainActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Result callbacks over MainActivity, one class for two lambdas picked by kind: kind 1 is the
 * onConfigResult that MainContent hands PrintConfigScreen.Content, kind 0 the onResult of the
 * StatusGate that ComposeLambda3 kind 10 shows while a required check has not passed. Neither
 * body is in the tree (PrintConfigScreen never calls onConfigResult, StatusGate is missing), so
 * both take the value and do nothing with it.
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
        return Unit.INSTANCE;
    }
}
