/*
 * Navigation key carrying one string id, serializable, with its equality, hash and text all taken
 * from that id.
 */
package unnamed;

import androidx.navigation3.runtime.NavKey;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class ReplyNavKey implements NavKey {
    public static final ReplyNavKeyCompanion Companion = new ReplyNavKeyCompanion();
    public final String id;

    // Deserialization constructor: bit 0 of seen marks that id was present.
    public ReplyNavKey(int seen, String id) {
        // For seen = 2, bit 0 is clear, so the helper throws a missing-field exception with 1 as
        // the required mask, and throw null is never reached.
        if (1 != (seen & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 1, ReplyNavKeySerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.id = id;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ReplyNavKey)) {
            return false;
        }
        ReplyNavKey replyNavKey = (ReplyNavKey) other;
        if (!Intrinsics.areEqual(id, replyNavKey.id)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return id.hashCode();
    }

    @Override
    public final String toString() {
        return "ReplyNavKey(id=" + id + ")";
    }

    /**
     * Direct constructor for code; it stores id without the presence check.
     */
    public ReplyNavKey(String id) {
        this.id = id;
    }
}
