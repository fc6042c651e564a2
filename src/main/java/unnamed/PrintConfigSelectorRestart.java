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

/** Recompose block of ModelViews.PrintConfigSelector: calls it again with the caller's flags marked forced. */
public final class PrintConfigSelectorRestart implements Function2 {
    public final String selectedLayoutGroup;
    public final SliceModelConfiguration selectedConfig;
    public final List configs;
    public final ArrayList plateListData;
    public final LazyListState listState;
    public final Function0 onDismiss;
    public final Function1 onInputEvent;
    public final Function1 onPrintProfileSelected;
    public final Function2 onLayoutGroupSelected;
    public final int changed;

    public PrintConfigSelectorRestart(String selectedLayoutGroup, SliceModelConfiguration selectedConfig, List configs, ArrayList plateListData,
            LazyListState listState, Function0 onDismiss, Function1 onInputEvent, Function1 onPrintProfileSelected,
            Function2 onLayoutGroupSelected, int changed) {
        this.selectedLayoutGroup = selectedLayoutGroup;
        this.selectedConfig = selectedConfig;
        this.configs = configs;
        this.plateListData = plateListData;
        this.listState = listState;
        this.onDismiss = onDismiss;
        this.onInputEvent = onInputEvent;
        this.onPrintProfileSelected = onPrintProfileSelected;
        this.onLayoutGroupSelected = onLayoutGroupSelected;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        ((Integer) flags).intValue();
        ModelViews.PrintConfigSelector(this.selectedLayoutGroup, this.selectedConfig, this.configs, this.plateListData, this.listState,
                this.onDismiss, this.onInputEvent, this.onPrintProfileSelected, this.onLayoutGroupSelected, (Composer) composer,
                RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
