package unnamed;

import java.util.ArrayList;

public final class OffsetCalculator {
    public ArrayList children;
    public o6a root;

    /**
     * Follows dependent anchors in other containers, offsetting the constraint by each anchor's f,
     * and stops at jt3 containers.
     */
    public static long minLimit(o32 anchor, long constraint) {
        o6a container = anchor.d;
        ArrayList arrayList = anchor.k;
        if (container instanceof jt3) {
            return constraint;
        }
        long min = constraint;
        for (int i = 0; i < arrayList.size(); i++) {
            l32 element = (l32)arrayList.get(i);
            if (element instanceof o32) {
                o32 anchor2 = (o32)element;
                if (anchor2.d != container) {
                    min = Math.min(min, minLimit(anchor2, anchor2.f + constraint));
                }
            }
        }
        o32 anchor3 = container.i;
        o32 anchor4 = container.h;
        // From the i anchor, the bound crosses the container to h. For example, with constraint
        // 100, j() 30 and h.f 5, length is 70 and the candidate is 65.
        if (anchor == anchor3) {
            long length = constraint - container.j();
            return Math.min(Math.min(min, minLimit(anchor4, length)), length - anchor4.f);
        } else {
            return min;
        }
    }

    /**
     * Mirrors minLimit. It takes maxima, and crosses from h to i by adding j().
     */
    public static long maxLimit(o32 anchor, long constraint) {
        o6a container = anchor.d;
        ArrayList arrayList = anchor.k;
        if (container instanceof jt3) {
            return constraint;
        }
        long max = constraint;
        for (int i = 0; i < arrayList.size(); i++) {
            l32 element = (l32)arrayList.get(i);
            if (element instanceof o32) {
                o32 anchor2 = (o32)element;
                if (anchor2.d != container) {
                    max = Math.max(max, maxLimit(anchor2, anchor2.f + constraint));
                }
            }
        }
        o32 anchor3 = container.h;
        o32 anchor4 = container.i;
        if (anchor == anchor3) {
            long length = container.j() + constraint;
            return Math.max(Math.max(max, maxLimit(anchor4, length)), length - anchor4.f);
        } else {
            return max;
        }
    }
}
