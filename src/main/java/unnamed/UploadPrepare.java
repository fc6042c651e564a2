/*
 * Serializable result carrying a list of PreparedUrl entries, compared, hashed and printed by that
 * list alone.
 */
package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;
import java.util.List;

@Serializable
public final class UploadPrepare {
    public static final UploadPrepareCompanion Companion = new UploadPrepareCompanion();
    /**
     * Holds one lazily built entry; in PUBLICATION mode, concurrent first reads may each run the
     * initializer, but all of them see the first value stored.
     */
    public static final Lazy[] serializers = new Lazy[]{LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new IndexedInitializer((byte) 25))};
    /**
     * urls has no initializer here, so it stays null until something assigns it.
     */
    public List<PreparedUrl> urls;

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof UploadPrepare uploadPrepare)) {
            return false;
        }
        return Intrinsics.areEqual(this.urls, uploadPrepare.urls);
    }

    @Override
    public final int hashCode() {
        return this.urls.hashCode();
    }

    @Override
    public final String toString() {
        return "UploadPrepare(urls=" + this.urls + ")";
    }
}
