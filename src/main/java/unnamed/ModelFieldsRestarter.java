package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Recomposes WorkOrderModelFields.PrinterModelFields with the arguments and changed flags of its last call. */
public final class ModelFieldsRestarter implements Function2 {
    public final List models;
    public final AreaProperty sourcePrinter;
    public final ModelProperty selectedModel;
    public final boolean modelsLoaded;
    public final Function0 onPrinterClick;
    public final Function0 onModelClick;
    public final int changed;

    public ModelFieldsRestarter(List models, AreaProperty sourcePrinter, ModelProperty selectedModel, boolean modelsLoaded,
            Function0 onPrinterClick, Function0 onModelClick, int changed) {
        this.models = models;
        this.sourcePrinter = sourcePrinter;
        this.selectedModel = selectedModel;
        this.modelsLoaded = modelsLoaded;
        this.onPrinterClick = onPrinterClick;
        this.onModelClick = onModelClick;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        ((Integer) changedArg).intValue();
        WorkOrderModelFields.PrinterModelFields(models, sourcePrinter, selectedModel, modelsLoaded, onPrinterClick, onModelClick,
                (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
