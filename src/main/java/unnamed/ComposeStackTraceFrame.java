/*
 * Value object for one frame of a Compose stack trace, identified by a group key and an optional
 * offset within that group. Equality, hashing and the text form are written by hand, and only
 * groupKey and groupOffset take part in equality and hashing.
 */
package unnamed;


import kotlin.jvm.internal.Intrinsics;
import androidx.compose.runtime.tooling.SourceInformation;
public final class ComposeStackTraceFrame {
    public final int groupKey;
    public final Integer groupOffset;

    public ComposeStackTraceFrame(int groupKey, SourceInformation sourceInfo, Integer groupOffset) {
        this.groupKey = groupKey;
        this.groupOffset = groupOffset;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ComposeStackTraceFrame)) {
            return false;
        }
        ComposeStackTraceFrame composeStackTraceFrame = (ComposeStackTraceFrame) obj;
        if (this.groupKey != composeStackTraceFrame.groupKey) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) null, (Object) null)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.groupOffset, composeStackTraceFrame.groupOffset)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A constant 0 stands where a second field's hash would go. For example, groupKey 5 with a
        // null offset gives (5 * 31 + 0) * 31 = 4805.
        int i = (Integer.hashCode(this.groupKey) * 31 + 0) * 31;
        Integer offset = this.groupOffset;
        return i + (offset != null ? offset.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "ComposeStackTraceFrame(groupKey=" + this.groupKey + ", sourceInfo=" + ((Object) null) + ", groupOffset=" + this.groupOffset + ")";
    }
}
