/*
 * Keeps the dialog's state, its classification and its confirm callback from one ModelsResetDialog
 * call, and calls that function again with them and a fresh composer when invoked.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Recomposes ModelsScreensKt.ModelsResetDialog (kind 15) with the arguments and changed flags of its last call. */
public final class ModelsResetDialogBlock implements Function2 {
    public final byte kind;
    public final int changed;
    public final ModelsUiState modelInfo;
    public final SliceClassify onDismiss;
    public final Function1 onConfirm;

    public ModelsResetDialogBlock(byte kind, int changed, ModelsUiState modelInfo, SliceClassify onDismiss, Function1 onConfirm) {
        this.kind = kind;
        this.changed = changed;
        this.modelInfo = modelInfo;
        this.onDismiss = onDismiss;
        this.onConfirm = onConfirm;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        ((Integer) changedArg).intValue();
        // The stored bits with bit 0 set go to the call through updateChangedFlags; the flag value
        // given to invoke is not used.
        ModelsScreensKt.ModelsResetDialog(modelInfo, onDismiss, onConfirm, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
