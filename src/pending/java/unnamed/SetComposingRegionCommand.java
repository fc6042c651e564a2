package unnamed;

public final class SetComposingRegionCommand implements zj2 {
    public final int start;
    public final int end;

    public SetComposingRegionCommand(int start, int end) {
        this.start = start;
        this.end = end;
    }

    @Override
    public final void a(e10 buffer) {
        // Drop any existing composition, then mark the clamped region as composing.
        boolean hasComposition = buffer.d != -1;
        wp text = (wp) buffer.f;
        if (hasComposition) {
            buffer.d = -1;
            buffer.e = -1;
        }
        // Both ends are clamped into [0, length]. For example, start -3 and end 20 on a
        // 5-character text become 0 and 5.
        int clampedStart = cub.c(this.start, 0, text.e());
        int clampedEnd = cub.c(this.end, 0, text.e());
        // If the clamped ends are equal, no composition is left. Reversed ends are swapped, so o
        // always gets the lower bound first.
        if (clampedStart != clampedEnd) {
            if (clampedStart < clampedEnd) {
                buffer.o(clampedStart, clampedEnd);
            } else {
                buffer.o(clampedEnd, clampedStart);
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
        // Matches equals: an equal start and end always give an equal hash.
        return (this.start * 31) + this.end;
    }

    @Override
    public final String toString() {
        return "SetComposingRegionCommand(start=" + this.start + ", end=" + this.end + ")";
    }
}
