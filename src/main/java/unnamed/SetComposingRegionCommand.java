/*
 * An edit command that commits any current composition in an EditingBuffer, then marks a new
 * composing region. The region is set from two offsets, clamped to the buffer length. Two commands
 * are equal when both offsets match.
 */
package unnamed;

import androidx.compose.ui.text.input.EditCommand;
import androidx.compose.ui.text.input.EditingBuffer;
import kotlin.ranges.RangesKt;

public final class SetComposingRegionCommand implements EditCommand {
    /**
     * Offsets are stored as given and may be negative, past the end or reversed; applyTo clamps
     * and orders them only when it runs.
     */
    public final int start;
    public final int end;

    public SetComposingRegionCommand(int start, int end) {
        this.start = start;
        this.end = end;
    }

    @Override
    public final void applyTo(EditingBuffer buffer) {
        // Drop any existing composition, then mark the clamped region as composing.
        boolean hasComposition = buffer.hasComposition$ui_text();
        if (hasComposition) {
            buffer.commitComposition$ui_text();
        }
        // For example, with a buffer of length 5, start 7 and end 2 clamp to 5 and 2, and the
        // composition becomes 2 to 5.
        int clampedStart = RangesKt.coerceIn(this.start, 0, buffer.getLength$ui_text());
        int clampedEnd = RangesKt.coerceIn(this.end, 0, buffer.getLength$ui_text());
        // If the clamped ends are equal, no composition is left. Reversed ends are swapped, so
        // setComposition always gets the lower bound first.
        if (clampedStart != clampedEnd) {
            if (clampedStart < clampedEnd) {
                buffer.setComposition$ui_text(clampedStart, clampedEnd);
            } else {
                buffer.setComposition$ui_text(clampedEnd, clampedStart);
            }
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SetComposingRegionCommand)) {
            return false;
        }
        SetComposingRegionCommand other = (SetComposingRegionCommand) obj;
        return this.start == other.start && this.end == other.end;
    }

    @Override
    public final int hashCode() {
        // Mixes both offsets so that equal commands share a hash; for example, (1, 2) gives 33.
        return (this.start * 31) + this.end;
    }

    @Override
    public final String toString() {
        return "SetComposingRegionCommand(start=" + this.start + ", end=" + this.end + ")";
    }
}
