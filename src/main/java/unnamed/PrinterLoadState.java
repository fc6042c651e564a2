/*
 * Immutable value holding three loading flags, with equality over all three flags and a matching
 * hash and text form.
 */
package unnamed;

import java.util.Objects;

public final class PrinterLoadState {
    public final boolean hasLoaded;
    public final boolean loading;
    public final boolean refreshing;

    /**
     * Argument order is loading, refreshing, hasLoaded, which differs from the order the fields
     * are declared.
     */
    public PrinterLoadState(boolean z, boolean z2, boolean z3) {
        this.loading = z;
        this.refreshing = z2;
        this.hasLoaded = z3;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PrinterLoadState)) {
            return false;
        }
        PrinterLoadState printerLoadState = (PrinterLoadState) obj;
        return this.loading == printerLoadState.loading && this.refreshing == printerLoadState.refreshing && this.hasLoaded == printerLoadState.hasLoaded;
    }

    @Override
    public final int hashCode() {
        // The hash is (loading·31 + refreshing)·31 + hasLoaded, using each Boolean's hash, so
        // equal states hash equally.
        return Boolean.hashCode(this.hasLoaded) + (Boolean.hashCode(this.loading) * 31 + Objects.hashCode(this.refreshing)) * 31;
    }

    @Override
    public final String toString() {
        // The printed name is PrintersLoadState rather than the class name.
        StringBuilder sb = new StringBuilder("PrintersLoadState(loading=");
        sb.append(this.loading);
        sb.append(", refreshing=");
        sb.append(this.refreshing);
        sb.append(", hasLoaded=");
        return sb.append(this.hasLoaded).append(")").toString();
    }
}
