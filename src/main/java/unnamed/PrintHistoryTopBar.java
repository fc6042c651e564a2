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
 * The print history page's top bar: the title, back (which first leaves the selection mode
 * [firstState], dropping the selection [secondState]) and the selection toggle (ScreenBodyLambda
 * kind 10). This is ComposeLambda3's case 18 moved out (the case hands over); its TopBarScaffold.Content
 * is TopBars.topBar.
 */
public final class PrintHistoryTopBar implements Function2 {
    public final Function0 onBack;
    public final AppColors colors;
    public final MutableState firstState;
    public final MutableState secondState;

    public PrintHistoryTopBar(Function0 onBack, AppColors colors, MutableState firstState, MutableState secondState) {
        this.onBack = onBack;
        this.colors = colors;
        this.firstState = firstState;
        this.secondState = secondState;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Object empty = Composer.Companion.getEmpty();
        Unit unit = Unit.INSTANCE;
        Function0 onBack = this.onBack;
        AppColors colors = this.colors;
        MutableState firstState = this.firstState;
        MutableState secondState = this.secondState;
        Composer composer = (Composer) p1;
        int changed = (Integer) p2;
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            String title = StringResources_androidKt.stringResource(R.string.device_print_history, composer, 0);
            // Only a change to onBack rebuilds the back action. firstState and secondState
            // stay as they were in the call that built it.
            boolean backChanged = composer.changed(onBack);
            Object onBackAction = composer.rememberedValue();
            if (backChanged || onBackAction == empty) {
                onBackAction = new BackNavigationLambda(onBack, firstState, secondState, (byte) 2);
                composer.updateRememberedValue(onBackAction);
            }
            TopBars.topBar(title, (Function0) onBackAction, colors.background, null, null, ComposableLambdaKt.rememberComposableLambda(512639292, true, new ScreenBodyLambda(colors, firstState, secondState, (byte) 10), composer, 54), composer, 1572864, 56);
        } else {
            composer.skipToGroupEnd();
        }
        return unit;
    }
}
