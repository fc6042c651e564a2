/*
 * A composable content function with two modes that nest. Mode 0 wraps a mode 1 instance as a
 * remembered composable lambda and renders it through ContentHost.render with the screen state.
 * Mode 1 provides params through the RangeHelpers.sharedCache composition local around a
 * ContentLambda built from the stored lambda and state. The two constructors differ only in
 * argument order, and that order selects the mode.
 */
package unnamed;


import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
public final class ComposeContentFunction implements Function2 {
    public final byte mode;
    public final ScreenParams params;
    public final ComposableLambdaImpl composer;
    public final ScreenState state;

    public ComposeContentFunction(ScreenState state, ScreenParams params, ComposableLambdaImpl composer) {
        this.mode = 0;
        this.state = state;
        this.params = params;
        this.composer = composer;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        byte b = this.mode;
        Unit unit = Unit.INSTANCE;
        ScreenState state = this.state;
        ComposableLambdaImpl composableLambda = this.composer;
        ScreenParams params = this.params;
        Composer composer = (Composer) p1;
        int intValue = ((Integer) p2).intValue();
        switch (b) {
            case 0:
                // The body runs unless the low two bits of the change mask equal 2; in that case
                // the composer skips to the end of the group.
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    // Passing params, lambda, then state picks the constructor that sets mode 1.
                    ComposeContentFunction content = new ComposeContentFunction(params, composableLambda, state);
                    ContentHost.render(state, ComposableLambdaKt.rememberComposableLambda(201187952, true, content, composer, 54), composer, 48);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            default:
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    ContentLambda contentLambda = new ContentLambda(composableLambda, state);
                    CompositionLocalKt.CompositionLocalProvider(RangeHelpers.sharedCache.provides(params), ComposableLambdaKt.rememberComposableLambda(1199015344, true, contentLambda, composer, 54), composer, 56);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
        }
    }

    public ComposeContentFunction(ScreenParams params, ComposableLambdaImpl composer, ScreenState state) {
        this.mode = 1;
        this.params = params;
        this.composer = composer;
        this.state = state;
    }
}
