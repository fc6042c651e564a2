package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Recomposes AgreementScreensKt.AgreementCheckbox with the arguments and changed flags of its last call. */
public final class AgreementCheckboxRestarter implements Function2 {
    public final boolean checked;
    public final State locale;
    public final Modifier modifier;
    public final Function1 onCheckedChange;
    public final int changed;

    public AgreementCheckboxRestarter(boolean checked, State locale, Modifier modifier, Function1 onCheckedChange, int changed) {
        this.checked = checked;
        this.locale = locale;
        this.modifier = modifier;
        this.onCheckedChange = onCheckedChange;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        ((Integer) changedArg).intValue();
        AgreementScreensKt.AgreementCheckbox(checked, locale, modifier, onCheckedChange, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
