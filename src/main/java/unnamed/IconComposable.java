/*
 * Supplies a Compose content lambda that draws one fixed icon: invoke receives the composer and
 * the boxed changed flags, and either draws the chosen drawable through Icons.icon or skips the
 * group. Modes 0 to 3 each pick their own drawable and any other mode the search icon, with the
 * text value of state passed to every draw.
 */
package unnamed;

import androidx.compose.ui.res.PainterResources_androidKt;

import androidx.compose.runtime.Composer;
import androidx.compose.material3.IconKt;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import com.qiditech.maker.R;

public final class IconComposable implements Function2 {

    /**
     * Only its text value is read, and the same value is passed to Icons.icon in every mode.
     */
    public final AppColors state;
    /**
     * Fixed at construction, so one instance always draws the same icon.
     */
    public final byte mode;

    public IconComposable(AppColors state, byte mode) {
        this.mode = mode;
        this.state = state;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        Composer composer = (Composer) composerArg;
        // The flags come boxed as an Integer; their low bits decide through shouldExecute whether
        // the body runs or the group is skipped.
        int intValue = ((Integer) flagsArg).intValue();
        Unit unit = Unit.INSTANCE;
        switch (mode) {
            case 0:
                // Every case draws only when composer.Q allows; otherwise composer.T is called.
                // Every case returns Unit.a.
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    // painterResource resolves the drawable on each composition that runs the
                    // body, so the icon follows resource configuration changes.
                    Icons.icon(PainterResources_androidKt.painterResource(R.drawable.notification_read_all, composer, 0), null, null, state.text, composer, 56, 4);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            case 1:
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    Icons.icon(PainterResources_androidKt.painterResource(R.drawable.notification_settings, composer, 0), null, null, state.text, composer, 56, 4);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            case 2:
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    Icons.icon(PainterResources_androidKt.painterResource(R.drawable.models_back, composer, 0), null, null, state.text, composer, 56, 4);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            case 3:
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    Icons.icon(PainterResources_androidKt.painterResource(R.drawable.models_close, composer, 0), null, null, state.text, composer, 56, 4);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            // Any mode outside 0 to 3, including negative bytes, ends up here.
            default:
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    Icons.icon(PainterResources_androidKt.painterResource(R.drawable.ic_search, composer, 0), null, null, state.text, composer, 56, 4);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
        }
    }
}
