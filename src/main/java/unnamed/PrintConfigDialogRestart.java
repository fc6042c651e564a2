/*
 * Each instance stores every argument of one PrintConfigDialog call, so the recompose scope can
 * rerun the dialog with the same values.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.foundation.lazy.LazyListState;
import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** Recompose block of ModelViews.PrintConfigDialog: calls it again with the caller's flags marked forced. */
public final class PrintConfigDialogRestart implements Function2 {
    public final String selectedLayoutGroup;
    public final List configs;
    public final ArrayList plateListData;
    public final LazyListState listState;
    /**
     * This string and defaultPrintProfile share a type. The constructor and the call in invoke
     * must keep them in the same positions, or the dialog receives them swapped.
     */
    public final String selectedPrintProfile;
    public final Function1 onPrintProfileSelected;
    public final Function1 onLayoutGroupSelected;
    public final String defaultPrintProfile;
    public final Function0 onDismiss;
    public final int changed;

    public PrintConfigDialogRestart(String selectedLayoutGroup, List configs, ArrayList plateListData, LazyListState listState,
            String selectedPrintProfile, Function1 onPrintProfileSelected, Function1 onLayoutGroupSelected, String defaultPrintProfile,
            Function0 onDismiss, int changed) {
        this.selectedLayoutGroup = selectedLayoutGroup;
        this.configs = configs;
        this.plateListData = plateListData;
        this.listState = listState;
        this.selectedPrintProfile = selectedPrintProfile;
        this.onPrintProfileSelected = onPrintProfileSelected;
        this.onLayoutGroupSelected = onLayoutGroupSelected;
        this.defaultPrintProfile = defaultPrintProfile;
        this.onDismiss = onDismiss;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        ((Integer) flags).intValue();
        // Arguments go back in the stored order. Setting bit 0 keeps the rerun from being skipped
        // even when nothing changed, and updateChangedFlags adjusts the saved bits before they are
        // passed on.
        ModelViews.PrintConfigDialog(this.selectedLayoutGroup, this.configs, this.plateListData, this.listState, this.selectedPrintProfile,
                this.onPrintProfileSelected, this.onLayoutGroupSelected, this.defaultPrintProfile, this.onDismiss, (Composer) composer,
                RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
