package unnamed;

import java.util.List;

/** Result sent under "favorites_labels_result": the chosen favorites labels (ResultEventMapper). */
public final class FavoriteLabels {
    public final List labels;

    public FavoriteLabels(List labels) {
        this.labels = labels;
    }
}
