package unnamed;

import androidx.compose.ui.node.OwnerScope;
import androidx.compose.ui.semantics.ScrollAxisRange;
import java.util.ArrayList;
import java.util.List;

public final class ListItemHolder implements OwnerScope {
    public final int index;
    public final List items;
    public ScrollAxisRange startBound = null;
    public ScrollAxisRange endBound = null;
    public Float widthValue = null;
    public Float heightValue = null;

    public ListItemHolder(int i, ArrayList arrayList) {
        this.index = i;
        this.items = arrayList;
    }

    /**
     * Selected exactly when the shared items list contains this holder, as judged by that list's
     * contains.
     */
    @Override
    public final boolean isValidOwnerScope() {
        return this.items.contains(this);
    }
}
