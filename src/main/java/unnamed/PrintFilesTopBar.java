/*
 * Renders the printer-files top bar each time Compose invokes it, taking the composer and change
 * flags as its two arguments. The constructor fixes the back callback, colours and selection state
 * that every run passes on to TopBars.topBar.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.res.StringResources_androidKt;
import com.qiditech.maker.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * The printer-files screen's top bar: back ([callback]), the title device_models and the
 * multi-select toggle over [state] (ColorsStateLambda kind 2). This is SwitchingComposeLambda's
 * case 8 moved out (the case hands over).
 */
public final class PrintFilesTopBar implements Function2 {
    public final Function0 callback;
    public final AppColors colors;
    public final MutableState state;

    public PrintFilesTopBar(Function0 callback, AppColors colors, MutableState state) {
        this.callback = callback;
        this.colors = colors;
        this.state = state;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        int intValue = (int) p2;
        // When the low two flag bits equal 2 no argument changed, so the composer may skip the
        // group; bit 1 forces a run.
        if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
            Function0 callback = this.callback;
            AppColors colors = this.colors;
            MutableState state = this.state;
            // rememberComposableLambda keeps one action instance across recompositions, swapping
            // in the current colours and state.
            TopBars.topBar(StringResources_androidKt.stringResource(R.string.device_models, composer, 0), callback, 0L, null, null, ComposableLambdaKt.rememberComposableLambda(632751500, true, new ColorsStateLambda(colors, state, (byte) 2), composer, 54), composer, 1572864, 60);
        } else {
            composer.skipToGroupEnd();
        }
        // Returns Unit, since a composable lambda yields no value.
        return Unit.INSTANCE;
    }
}
