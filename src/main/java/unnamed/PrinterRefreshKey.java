/*
 * Value key wrapping a printer serial string sn; equality and hash use sn only, so keys with the
 * same sn are interchangeable.
 */
package unnamed;


import kotlin.jvm.internal.Intrinsics;
public final class PrinterRefreshKey {
    public final String sn;

    public PrinterRefreshKey(String sn) {
        // getClass() throws NullPointerException for a null sn, so sn is never null after
        // construction.
        sn.getClass();
        this.sn = sn;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PrinterRefreshKey)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.sn, ((PrinterRefreshKey) obj).sn)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return this.sn.hashCode();
    }

    public final String toString() {
        return "PrinterRefreshKey(sn=" + this.sn + ")";
    }
}
