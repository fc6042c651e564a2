/*
 * Compose calls this with a composer when the ItemsSection scope must recompose; it reruns the
 * section with the captured items and item content.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restart block of CommentViews.ItemsSection. */
public final class ItemsSectionUpdate implements Function2 {
    public final Function2 itemContent;
    public final int changed;
    public final List items;

    public ItemsSectionUpdate(Function2 itemContent, int changed, List items) {
        this.itemContent = itemContent;
        this.changed = changed;
        this.items = items;
    }

    @Override
    public final Object invoke(Object composer, Object ignored) {
        // ItemsSection takes items first, unlike the constructor; bit 0 of changed forces the
        // rerun.
        CommentViews.ItemsSection(this.items, this.itemContent, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
