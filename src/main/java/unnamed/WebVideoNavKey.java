/*
 * A serializable navigation key holding an index and a list. The two-argument constructor is for
 * code; the three-argument one is for the serializer, which passes a bit mask of the fields it
 * read.
 */
package unnamed;

import androidx.navigation3.runtime.NavKey;
import kotlinx.serialization.internal.PluginExceptionsKt;

import kotlinx.serialization.Serializable;
import kotlin.jvm.internal.Intrinsics;
import kotlin.LazyThreadSafetyMode;
import kotlin.Lazy;
import kotlin.LazyKt;
import java.util.List;

@Serializable
public final class WebVideoNavKey implements NavKey {
    public static final WebVideoNavKeyCompanion Companion = new WebVideoNavKeyCompanion();
    public static final Lazy[] serializers;
    public final int index;
    public final List list;

    static {
        WebVideoSerializerFactory factory = new WebVideoSerializerFactory((byte) 16);
        // Slot 0 (index) needs no serializer. Slot 1 is built on first use, and PUBLICATION mode
        // lets racing threads each run the factory while all keep the first stored result.
        serializers = new Lazy[]{null, LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, factory)};
    }

    public WebVideoNavKey(int i, int i2, List list) {
        // Both fields are required. Mask 3 passes, while mask 1 gives 1 & 3 = 1 and throws a
        // missing-field exception.
        if (3 != (i & 3)) {
            PluginExceptionsKt.throwMissingFieldException(i, 3, WebVideoNavKeySerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.index = i2;
        this.list = list;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WebVideoNavKey)) {
            return false;
        }
        WebVideoNavKey webVideoNavKey = (WebVideoNavKey) obj;
        if (this.index != webVideoNavKey.index || !Intrinsics.areEqual(this.list, webVideoNavKey.list)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Integer.hashCode returns the int itself, so index 2 with an empty list gives 2 * 31 + 1
        // = 63; a null list throws here.
        return this.list.hashCode() + (Integer.hashCode(this.index) * 31);
    }

    public final String toString() {
        return "WebVideoNavKey(index=" + this.index + ", list=" + this.list + ")";
    }

    public WebVideoNavKey(int i, List list) {
        this.index = i;
        this.list = list;
    }
}
