package unnamed;

import java.util.Arrays;
import java.util.List;

/**
 * Entries plus an optional presentation time. -9223372036854775807L means no time is set, and
 * toString leaves it out.
 */
public final class oe5 {
    public final long b;
    public final me5[] a;

    public oe5(List list) {
        this((me5[]) list.toArray(new me5[0]));
    }

    /**
     * Appends after the existing entries and keeps this presentation time. With no entries it
     * returns this itself, so callers may get the same instance back.
     */
    public final oe5 a(me5... mes) {
        if (mes.length == 0) {
            return this;
        }
        Object[] copyOf = Arrays.copyOf(this.a, this.a.length + mes.length);
        System.arraycopy(mes, 0, copyOf, this.a.length, mes.length);
        me5[] merged = (me5[]) copyOf;
        String info = cx9.a;
        return new oe5(this.b, merged);
    }

    /**
     * A null argument returns this unchanged.
     */
    public final oe5 b(oe5 other) {
        if (other == null) {
            return this;
        }
        return a(other.a);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || oe5.class != obj.getClass()) {
            return false;
        }
        oe5 other = (oe5) obj;
        if (Arrays.equals(this.a, other.a) && this.b == other.b) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return tfb.b(this.b) + (Arrays.hashCode(this.a) * 31);
    }

    @Override
    public final String toString() {
        String str;
        StringBuilder builder = new StringBuilder("entries=").append(Arrays.toString(this.a));
        long timeUs = this.b;
        if (timeUs == -9223372036854775807L) {
            str = "";
        } else {
            str = ", presentationTimeUs=" + timeUs;
        }
        return builder.append(str).toString();
    }

    public oe5(long presentationTimeUs, me5... entries) {
        this.b = presentationTimeUs;
        this.a = entries;
    }

    public oe5(me5... mes) {
        this(-9223372036854775807L, mes);
    }
}
