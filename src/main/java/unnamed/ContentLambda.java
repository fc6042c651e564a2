package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.oblevia.maker.MainActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * MainActivity's composable lambdas, one class picked by kind. Kind 0 is the content set on the
 * activity's ComposeView; kinds 1 and 2 recompose MainContent and PlaceholderContent with the
 * changed flags of their last call.
 */
public final class ContentLambda implements Function2 {
    public final MainActivity activity;
    public final int changed;
    public final byte kind;

    public ContentLambda(MainActivity activity) {
        this.activity = activity;
        this.changed = 0;
        this.kind = 0;
    }

    public ContentLambda(MainActivity activity, int changed, byte kind) {
        this.activity = activity;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        int changedArg = (Integer) p2;
        switch (kind) {
            case 1:
                activity.MainContent(RecomposeScopeImplKt.updateChangedFlags(changed | 1), composer);
                return Unit.INSTANCE;
            case 2:
                activity.PlaceholderContent(RecomposeScopeImplKt.updateChangedFlags(changed | 1), composer);
                return Unit.INSTANCE;
            default:
                if (composer.shouldExecute((changedArg & 3) != 2, changedArg & 1)) {
                    // ComposeLambda3 kind 10 is the gate in front of MainContent: MainContent once
                    // the agreement is accepted, StatusGate (the agreement dialog) until then.
                    // ContentGate stands in for it (see there for the states it reads).
                    ContentGate.Content(activity, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
