package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class ListItemHolder implements SelectableEntry {
    public final int index;
    public final List items;
    public BoundValue startBound = null;
    public BoundValue endBound = null;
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
    public final boolean isSelected() {
        return this.items.contains(this);
    }
}
