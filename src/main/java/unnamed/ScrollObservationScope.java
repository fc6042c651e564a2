package unnamed;

import androidx.compose.ui.node.OwnerScope;
import androidx.compose.ui.semantics.ScrollAxisRange;
import java.util.ArrayList;
import java.util.List;

public final class ScrollObservationScope implements OwnerScope {
    public final int semanticsNodeId;
    public final List allScopes;
    public ScrollAxisRange horizontalScrollAxisRange = null;
    public ScrollAxisRange verticalScrollAxisRange = null;
    public Float oldXValue = null;
    public Float oldYValue = null;

    public ScrollObservationScope(int i, ArrayList arrayList) {
        this.semanticsNodeId = i;
        this.allScopes = arrayList;
    }

    /**
     * Selected exactly when the shared allScopes list contains this holder, as judged by that list's
     * contains.
     */
    @Override
    public final boolean isValidOwnerScope() {
        return this.allScopes.contains(this);
    }
}
