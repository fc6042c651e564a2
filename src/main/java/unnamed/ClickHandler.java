package unnamed;

import androidx.compose.runtime.DisposableEffectResult;

import com.oblevia.maker.MainActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * MainActivity.MainContent's remembered callbacks, one class for several lambdas picked by kind.
 * Kind 1 is the clearBind that PrintConfigScreen calls once it has handled a pending bind link,
 * kind 2 the clearTarget it calls after opening a pending model link; both empty the activity's
 * flow again. Kind 0 is the effect of MainContent's DisposableEffect(Unit).
 */
public final class ClickHandler implements Function0, Function1 {
    public final MainActivity activity;
    public final byte kind;

    public ClickHandler(MainActivity activity, byte kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 1:
                activity.bindResultFlow.setValue(null);
                return Unit.INSTANCE;
            case 2:
                activity.modelsResultFlow.setValue(null);
                return Unit.INSTANCE;
            default:
                throw new AssertionError("unknown click handler " + kind);
        }
    }

    /**
     * Kind 0, the DisposableEffect body. What it sets up and undoes is not in the tree, so it
     * sets up nothing and its result disposes nothing.
     */
    @Override
    public final Object invoke(Object scope) {
        return new DisposableEffectResult() {
            @Override
            public void dispose() {
            }
        };
    }
}
