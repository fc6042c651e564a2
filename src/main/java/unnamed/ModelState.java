package unnamed;

import java.util.List;
import java.util.Objects;

/**
 * The filament matching state of the print settings screen (ContactSession): items are the print
 * job's filaments (FilamentSlot, each mapped to a printer slot), filters the selected printer's spool
 * slots (SpoolInfo) they can be mapped to, materialOptions the materials offered for the extruder.
 * isLoading is set while the spool slots are fetched, loadFailed when the printer gave none.
 */
public final class ModelState {
    public final boolean isLoading;

    public final boolean loadFailed;

    public final List materialOptions;

    public final List items;

    public final List filters;

    public ModelState(boolean isLoading, boolean loadFailed, List materialOptions, List items, List filters) {
        this.isLoading = isLoading;
        this.loadFailed = loadFailed;
        this.materialOptions = materialOptions;
        this.items = items;
        this.filters = filters;
    }

    /** A copy with the given values; a set bit n in mask keeps field n (in declaration order) as it is. */
    public static ModelState copy(ModelState state, boolean isLoading, boolean loadFailed, List materialOptions, List items, List filters, int mask) {
        return new ModelState(
                (mask & 1) != 0 ? state.isLoading : isLoading,
                (mask & 2) != 0 ? state.loadFailed : loadFailed,
                (mask & 4) != 0 ? state.materialOptions : materialOptions,
                (mask & 8) != 0 ? state.items : items,
                (mask & 16) != 0 ? state.filters : filters);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ModelState)) {
            return false;
        }
        ModelState that = (ModelState) other;
        return isLoading == that.isLoading && loadFailed == that.loadFailed && Objects.equals(materialOptions, that.materialOptions)
                && Objects.equals(items, that.items) && Objects.equals(filters, that.filters);
    }

    @Override
    public int hashCode() {
        return Objects.hash(isLoading, loadFailed, materialOptions, items, filters);
    }

    @Override
    public String toString() {
        return "ModelState(isLoading=" + isLoading + ", loadFailed=" + loadFailed + ", materialOptions=" + materialOptions + ", items=" + items + ", filters=" + filters + ")";
    }
}
