package unnamed;


import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
/**
 * Forwards the stored start/end range to IndexedBlocks.apply and returns Unit.
 */
public final class IndexedBlockAction implements Function2 {
    public final int start;
    public final int end;

    // The third argument is accepted but not stored.
    public IndexedBlockAction(int start, int end, int flags) {
        this.start = start;
        this.end = end;
    }

    @Override // unnamed.SuspendFunction2
    public final Object invoke(Object arg0, Object arg1) {
        Composer composer = (Composer) arg0;
        ((Integer) arg1).getClass();
        // The Integer argument is only null-checked, and the changed flags are always updateChangedFlags(1).
        int changed = RecomposeScopeImplKt.updateChangedFlags(1);
        IndexedBlocks.apply(this.start, this.end, composer, changed);
        return Unit.INSTANCE;
    }
}
