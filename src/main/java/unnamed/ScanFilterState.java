package unnamed;

import java.util.Set;

public final class ScanFilterState {
    public final int priority;
    public final String label;
    public final String tag;
    public final Set options;

    /**
     * label comes before priority here, unlike the field order.
     */
    public ScanFilterState(String label, int priority, String tag, Set options) {
        this.priority = priority;
        this.label = label;
        this.tag = tag;
        this.options = options;
    }
}
