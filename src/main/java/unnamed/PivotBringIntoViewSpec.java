package unnamed;

import androidx.compose.foundation.gestures.BringIntoViewSpec;

/** The pivot BringIntoViewSpec (parent fraction 0.3, child fraction 0) that foundation uses by default. */
public final class PivotBringIntoViewSpec implements BringIntoViewSpec {
    @Override
    public final float calculateScrollDistance(float toffset, float collapseOffset, float offsetMax) {
        float abs = Math.abs((collapseOffset + toffset) - toffset);
        float f3 = (0.3f * offsetMax) - (0.0f * abs);
        // Subtracts 0.3 * offsetMax, or only offsetMax - |collapseOffset| when that is smaller.
        // With offsetMax 100 and collapseOffset 80, it subtracts 20.
        return toffset - ((abs <= offsetMax) && offsetMax - f3 < abs ? offsetMax - abs : f3);
    }
}
