package unnamed;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

/**
 * R8-merged group of lazy-column contents over a list and the theme colors: one item per entry,
 * drawn by ModelConfigContent of the same kind (which no other file builds). PrintJobContent's list
 * of printer errors uses kind 2; only that kind is written here.
 */
public final class ItemsContent implements Function1 {
    public final List list;
    public final AppColors colors;
    public final byte kind;

    public ItemsContent(List list, AppColors colors, byte kind) {
        this.list = list;
        this.colors = colors;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope) {
        switch (this.kind) {
            case 2:
                ((LazyListScope) scope).items(list.size(), null, index -> null,
                        (Function4) ComposableLambdaKt.composableLambdaInstance(-1067523795, true, new ModelConfigContent(list, colors, kind)));
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("ItemsContent kind " + this.kind + " is not written yet");
        }
    }
}
