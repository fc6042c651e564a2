/*
 * The fields are captured from the dialog's call. Each time Compose runs this block, they feed one
 * PrintConfigSelector call. The block supplies a height callback that does nothing, and it adapts
 * the selector's two-argument group callback to the dialog's one-argument one.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;
import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * The content of ModelViews.PrintConfigDialog's dialog: the print-config selector over the chosen
 * configuration. A layout group picked in the selector (with its configuration's profile id) is
 * handed on to the dialog's onLayoutGroupSelected; the selector's measured height is not used, the
 * dialog's bounds being fixed.
 */
public final class PrintConfigDialogContent implements Function2 {
    public final SliceModelConfiguration currentConfig;
    public final ArrayList plateListData;
    public final Function1 onLayoutGroupSelected;
    public final String selectedLayoutGroup;
    public final List configs;
    public final LazyListState listState;
    public final Function0 onDismiss;
    public final Function1 onPrintProfileSelected;

    public PrintConfigDialogContent(SliceModelConfiguration currentConfig, ArrayList plateListData, Function1 onLayoutGroupSelected,
            String selectedLayoutGroup, List configs, LazyListState listState, Function0 onDismiss, Function1 onPrintProfileSelected) {
        this.currentConfig = currentConfig;
        this.plateListData = plateListData;
        this.onLayoutGroupSelected = onLayoutGroupSelected;
        this.selectedLayoutGroup = selectedLayoutGroup;
        this.configs = configs;
        this.listState = listState;
        this.onDismiss = onDismiss;
        this.onPrintProfileSelected = onPrintProfileSelected;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // When (changed & 3) equals 2, no input changed, so the composer may skip the body; bit 0
        // is passed as the force signal. For example, changed 3 always runs, while changed 2 runs
        // only if the composer is not skipping.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            Function1 onHeight = height -> Unit.INSTANCE;
            // The profile id is dropped, and only the group reaches onLayoutGroupSelected.
            Function2 onGroup = (profileId, group) -> onLayoutGroupSelected.invoke(group);
            // A changed value of 0 marks every argument as uncertain, so the selector compares
            // each one itself.
            ModelViews.PrintConfigSelector(selectedLayoutGroup, currentConfig, configs, plateListData, listState, onDismiss, onHeight,
                    onPrintProfileSelected, onGroup, composer, 0);
        } else {
            // Skipping leaves the group's previous output in place.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
