package unnamed;

import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridItemScope;
import androidx.compose.runtime.Composer;
import androidx.paging.compose.LazyPagingItems;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

/**
 * Item {@code index} of ModelComposablesKt.LoadStateContent's grid: the model's ModelCard, a tap
 * on it running {@code onItemClick(model)}; a model not loaded yet (a placeholder) draws nothing.
 */
public final class ModelGridItemContent implements Function4 {
    public final LazyPagingItems items;
    public final Function1 onItemClick;
    public final byte kind;

    public ModelGridItemContent(LazyPagingItems items, Function1 onItemClick, byte kind) {
        this.items = items;
        this.onItemClick = onItemClick;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object index, Object composer, Object changed) {
        Composer c = (Composer) composer;
        int flags = (Integer) changed;
        if ((flags & 48) == 0) {
            flags |= c.changed((int) (Integer) index) ? 32 : 16;
        }
        if (c.shouldExecute((flags & 145) != 144, flags & 1)) {
            Object model = this.items.get((Integer) index);
            if (model != null) {
                c.startReplaceGroup(-1);
                ModelComposablesKt.ModelCard((SliceModel) model, this.onItemClick, c, 0);
                c.endReplaceGroup();
            } else {
                c.startReplaceGroup(-2);
                c.endReplaceGroup();
            }
        } else {
            c.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
