package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.State;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Recomposes PrinterStatusComponents.PrintCacheSection with the arguments and changed flags of its
 * last call; kind 0 is the early exit (no record), kind 1 the normal one, both recompose the same way.
 */
public final class PrintCacheSectionRestart implements Function2 {
    public final DeviceData device;
    public final State uiState;
    public final int changed;
    public final byte kind;

    public PrintCacheSectionRestart(DeviceData device, State uiState, int changed, byte kind) {
        this.device = device;
        this.uiState = uiState;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        ((Integer) changedArg).intValue();
        PrinterStatusComponents.PrintCacheSection(device, uiState, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
