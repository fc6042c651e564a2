package unnamed;

import java.util.List;
import kotlin.jvm.functions.Function0;

/**
 * A pager's page count over a captured list, chosen by kind: kind 1 is the list's size (the
 * classification tabs of ModelsScreenKt.ModelsAllSection, the spools of SpoolEditScreenKt), read
 * each time the pager asks, so it follows the list it was built over.
 */
public final class ListPageCount implements Function0 {
    public final byte kind;
    public final List list;

    public ListPageCount(List list, byte kind) {
        this.kind = kind;
        this.list = list;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 1:
                return this.list.size();
            default:
                throw new AssertionError("unknown kind " + this.kind);
        }
    }
}
