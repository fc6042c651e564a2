/*
 * Navigation key that carries one model id. It is serializable with kotlinx.serialization, and two
 * keys with the same modelId are equal and hash alike.
 */
package unnamed;

import androidx.navigation3.runtime.NavKey;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;


import kotlin.jvm.internal.Intrinsics;
@Serializable
public final class CommentListNavKey implements NavKey {
    public static final CommentListNavKeyCompanion Companion = new CommentListNavKeyCompanion();
    public final String modelId;

    /**
     * Deserialization path. Bit 0 of the seen-fields mask marks modelId as present. A mask without
     * that bit makes throwMissingFieldException throw, so modelId is never left unset.
     */
    public CommentListNavKey(int i, String str) {
        if (1 != (i & 1)) {
            PluginExceptionsKt.throwMissingFieldException(i, 1, CommentListNavKeySerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.modelId = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CommentListNavKey)) {
            return false;
        }
        CommentListNavKey commentListNavKey = (CommentListNavKey) obj;
        return Intrinsics.areEqual(this.modelId, commentListNavKey.modelId);
    }

    @Override
    public final int hashCode() {
        return this.modelId.hashCode();
    }

    @Override
    public final String toString() {
        return "CommentListNavKey(modelId=" + this.modelId + ")";
    }

    public CommentListNavKey(String str) {
        // getClass() dereferences str, so a null id fails here with a NullPointerException.
        str.getClass();
        this.modelId = str;
    }
}
