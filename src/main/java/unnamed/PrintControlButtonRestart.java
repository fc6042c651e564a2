package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Recomposes PrinterStatusComponents.PrintControlButton with the arguments and changed flags of its last call. */
public final class PrintControlButtonRestart implements Function2 {
    public final int iconRes;
    public final long backgroundColor;
    public final boolean loading;
    public final Function0 onClick;
    public final int changed;

    public PrintControlButtonRestart(int iconRes, long backgroundColor, boolean loading, Function0 onClick, int changed) {
        this.iconRes = iconRes;
        this.backgroundColor = backgroundColor;
        this.loading = loading;
        this.onClick = onClick;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        ((Integer) changedArg).intValue();
        PrinterStatusComponents.PrintControlButton(iconRes, backgroundColor, loading, onClick, (Composer) composer,
                RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
