package unnamed;

import java.util.Comparator;
import kotlin.comparisons.ComparisonsKt;
import okio.internal.ZipEntry;

/**
 * okio's zip reader sorts the kept entries by their canonical path before building the directory
 * tree (sortedBy { it.canonicalPath }); kind 4 is that order.
 */
public final class ZipEntryPathOrder implements Comparator {
    public final byte kind;

    public ZipEntryPathOrder(byte kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(Object first, Object second) {
        switch (this.kind) {
            case 4:
                return ComparisonsKt.compareValues(((ZipEntry) first).getCanonicalPath(), ((ZipEntry) second).getCanonicalPath());
            default:
                throw new AssertionError("unknown kind " + this.kind);
        }
    }
}
