package unnamed;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.StringResources_androidKt;
import com.qiditech.maker.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * The label of the agreement dialog's disagree text button. This is SupportScreenSlots kind 9's
 * body, moved here unchanged; that R8 group stays pending on its other kinds, and its kind 9 hands
 * over to this class, which AgreementDialogContent builds.
 */
public final class DisagreeButtonLabel implements Function3 {
    public final AppColors theme;

    public DisagreeButtonLabel(AppColors appColors) {
        this.theme = appColors;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        boolean z = false;
        AppColors theme = this.theme;
        Unit unit = Unit.INSTANCE;
        RowScope row = (RowScope) obj;
        Composer composer = (Composer) obj2;
        int intValue = (Integer) obj3;
        row.getClass();
        if (composer.shouldExecute((intValue & 0x11) != 16 ? true : z, intValue & 1)) {
            String label = StringResources_androidKt.stringResource(R.string.disagree, composer, 0);
            long fontSize = TextUnits.sp(16);
            // Label drawn at 60% of the on-background colour.
            Texts.text(label, null, Colors.copy(0.6F, theme.text), null, fontSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 24576, 0, 262122);
        } else {
            composer.skipToGroupEnd();
        }
        return unit;
    }
}
