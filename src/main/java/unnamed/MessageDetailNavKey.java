/*
 * Serializable navigation key that carries a message id and a title. One constructor serves
 * generated deserialization and checks a presence bitmask, and the other builds the key directly.
 * Equality, hashing and the text form cover both fields.
 */
package unnamed;

import androidx.navigation3.runtime.NavKey;

import kotlinx.serialization.internal.PluginExceptionsKt;


import kotlinx.serialization.Serializable;
import kotlin.jvm.internal.Intrinsics;
@Serializable
public final class MessageDetailNavKey implements NavKey {
    public static final MessageDetailNavKeyCompanion Companion = new MessageDetailNavKeyCompanion();
    public final String id;
    public final String title;

    /**
     * Mask 3 requires both low bits of seenFields. For example, seenFields 1 gives 1 & 3 = 1,
     * which is not 3, so the missing-field exception is thrown with the serializer's descriptor.
     */
    public MessageDetailNavKey(String id, String title, int seenFields) {
        // 反序列化时两个字段都必须存在
        if (3 != (seenFields & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seenFields, 3, MessageDetailNavKeySerializer.INSTANCE.getDescriptor());
            // Reached only if throwMissingFieldException returns. throw null then raises NullPointerException, so
            // construction stops.
            throw null;
        }
        this.id = id;
        this.title = title;
    }

    public MessageDetailNavKey(String id, String title) {
        this.id = id;
        this.title = title;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MessageDetailNavKey)) {
            return false;
        }
        MessageDetailNavKey other = (MessageDetailNavKey) obj;
        if (!Intrinsics.areEqual(this.id, other.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, other.title)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // hashCode is called on both fields, so id and title must be non-null here. For id "a" and
        // title "b" this gives 98 + 97 * 31 = 3105.
        return this.title.hashCode() + (this.id.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "MessageDetailNavKey(id=" + this.id + ", title=" + this.title + ")";
    }
}
