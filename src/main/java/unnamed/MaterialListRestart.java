/*
 * Re-runs one of MaterialListKt's composables when Compose restarts its scope, passing the
 * arguments and flags stored at construction. Kind 3 calls drawMaterialList with content as the
 * slot list; any other kind calls drawMaterialItem with content as a SpoolInfo.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Restart blocks of MaterialListKt.drawMaterialList (kind 3) and drawMaterialItem (kind 4), as
 * ComposeLambda5 kinds 3 and 4 hold them: they replay the call with the same arguments and flags.
 */
public final class MaterialListRestart implements Function2 {
    public final Object content;
    public final boolean flag;
    public final Object callback;
    public final int changed;
    public final byte kind;

    public MaterialListRestart(Object content, boolean flag, Object callback, int changed, byte kind) {
        this.content = content;
        this.flag = flag;
        this.callback = callback;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object ignoredChanged) {
        // The stored changed flags, with the low bit set, pass through updateChangedFlags; the
        // flags Compose hands to invoke are not used.
        int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        if (kind == 3) {
            MaterialListKt.drawMaterialList((List) content, flag, (Function2) callback, (Composer) composer, flags);
        } else {
            MaterialListKt.drawMaterialItem((SpoolInfo) content, flag, (Function0) callback, (Composer) composer, flags);
        }
        return Unit.INSTANCE;
    }
}
