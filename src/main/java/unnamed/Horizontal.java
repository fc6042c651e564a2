package unnamed;

import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;

public interface Horizontal {
    /**
     * The spacing between items in dp, 0 unless an implementation overrides it (Arrangement.Horizontal.spacing).
     */
    default float getSpacing() {
        return 0.0f;
    }

    void arrange(Density density, int totalSize, int[] sizes, LayoutDirection layoutDirection, int[] outPositions);
}
