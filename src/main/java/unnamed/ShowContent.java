package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * R8 lambda group: the restart blocks of the BasicTextContextMenuProvider copy's ContextMenu, kind 0
 * where no session is open and kind 1 after the menu block ran. Both compose ContextMenu again.
 */
public final class ShowContent implements Function2 {
    public final BasicTextContextMenuProvider provider;
    public final Function0 anchorCoordinates;
    public final int changed;
    public final byte kind;

    public ShowContent(BasicTextContextMenuProvider provider, Function0 anchorCoordinates, int changed, byte kind) {
        this.provider = provider;
        this.anchorCoordinates = anchorCoordinates;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        provider.ContextMenu(anchorCoordinates, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
