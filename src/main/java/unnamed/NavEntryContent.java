package unnamed;

import androidx.compose.runtime.Composer;
import androidx.navigation3.runtime.NavEntry;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The composable content lambdas of the navigation entry decorators in SwitchedComposableLambda:
 * each shows the entry's own content inside what its decorator provides (kind 0 the lifecycle
 * owner, 1 the view model store owner, 2 the saveable state provider, 3 the entry's movable
 * content).
 */
public final class NavEntryContent implements Function2 {
    public final NavEntry entry;
    public final byte kind;

    public NavEntryContent(NavEntry entry, byte kind) {
        this.entry = entry;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        int changed = (Integer) p2;
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            entry.Content(composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
