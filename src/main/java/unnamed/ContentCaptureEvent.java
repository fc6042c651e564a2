/*
 * Immutable record of one content-capture event: an int id, a long timestamp, an enum type and an
 * optional ViewStructureCompat. Equality requires all four to match, with the type compared by
 * reference and the structure compared null-safely, so two events with null structures can be
 * equal; hashCode folds the same four values in field order, multiplying by 31 at each step.
 */
package unnamed;

import androidx.compose.ui.platform.coreshims.ViewStructureCompat;
import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;

public final class ContentCaptureEvent {
    public final int id;
    public final long timestamp;
    public final Enum<?> type; // compose ui's package-private ContentCaptureEventType
    /**
     * May be null: equals and hashCode both accept null here, and hashCode counts it as 0.
     */
    public final ViewStructureCompat structureCompat;

    public ContentCaptureEvent(int i, long j, Enum<?> type, ViewStructureCompat structureCompat) {
        this.id = i;
        this.timestamp = j;
        this.type = type;
        this.structureCompat = structureCompat;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof ContentCaptureEvent) {
                ContentCaptureEvent contentCaptureEvent = (ContentCaptureEvent) other;
                if (this.id != contentCaptureEvent.id || this.timestamp != contentCaptureEvent.timestamp || this.type != contentCaptureEvent.type || !Intrinsics.areEqual(this.structureCompat, contentCaptureEvent.structureCompat)) {
                    return false;
                }
            } else {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Objects.hashCode boxes the long, so the result is Long.hashCode, the high and low 32
        // bits XORed.
        int mixHashLong = (Integer.hashCode(this.id) * 31 + Objects.hashCode(this.timestamp)) * 31;
        int hashCode = (this.type.hashCode() + mixHashLong) * 31;
        ViewStructureCompat structureCompat = this.structureCompat;
        return hashCode + (structureCompat == null ? 0 : structureCompat.hashCode());
    }

    @Override
    public final String toString() {
        return "ContentCaptureEvent(id=" + this.id + ", timestamp=" + this.timestamp + ", type=" + this.type + ", structureCompat=" + this.structureCompat + ")";
    }
}
