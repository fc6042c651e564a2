/*
 * Stores one modelDetailTabRow call's arguments and changed flags, and replays them when the
 * runtime reruns that scope with a new Composer.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Recompose block of ModelDetailComposables.modelDetailTabRow: calls it again with the caller's flags marked forced. */
public final class TabRowRestarter implements Function2 {
    public final int selectedIndex;
    public final Function1 onLayout;
    public final Function1 onTabClick;
    public final int changed;

    public TabRowRestarter(int selectedIndex, Function1 onLayout, Function1 onTabClick, int changed) {
        this.selectedIndex = selectedIndex;
        this.onLayout = onLayout;
        this.onTabClick = onTabClick;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        // The Composer comes in as an Object and is cast. Or-ing 1 into the saved changed forces
        // the rerun instead of letting it skip unchanged inputs.
        ModelDetailComposables.modelDetailTabRow(this.selectedIndex, this.onLayout, this.onTabClick, (Composer) composer,
                RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
