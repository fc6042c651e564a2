package unnamed;

import java.util.Objects;
import java.util.Set;

public interface of1 {

    // Merges one option of the overlay into the builder; the o34.A value is combined field by field.
    static void p(kz5 builder, of1 base, of1 overlay, nz key) {
        // For o34.A, a missing overlay value falls back to the base one. When both exist, the base
        // is copied and each non-null overlay field replaces its counterpart. Priority always
        // comes from the overlay. Other keys take the overlay's value and priority outright.
        if (Objects.equals(key, o34.A)) {
            ts7 value = (ts7) overlay.a(key, null);
            ts7 value2 = (ts7) base.a(key, null);
            nf1 priority = overlay.j(key);
            if (value == null) {
                value = value2;
            } else if (value2 != null) {
                cm3 merged = cm3.e(value2);
                k0c first = value.a;
                if (first != null) {
                    merged.t = first;
                }
                us7 second = value.b;
                if (second != null) {
                    merged.z = second;
                }
                en1 third = value.c;
                if (third != null) {
                    merged.X = third;
                }
                value = new ts7((k0c) merged.t, (us7) merged.z, (en1) merged.X);
            }
            builder.l(key, priority, value);
            return;
        }
        builder.l(key, overlay.j(key), overlay.e(key));
    }

    /**
     * Both null gives ag6.z. Otherwise the base is copied, or a fresh builder is used, and every
     * overlay key is applied over it.
     */
    static ag6 q(of1 overlay, of1 base) {
        if (overlay == null && base == null) {
            return ag6.z;
        }
        kz5 builder = base != null ? kz5.k(base) : kz5.d();
        if (overlay != null) {
            for (nz key : (Set<nz>) overlay.c()) {
                p(builder, base, overlay, key);
            }
        }
        return ag6.b(builder);
    }

    Object a(nz key, Object defaultValue);

    Set c();

    Object e(nz key);

    Set f(nz key);

    Object g(nz key, nf1 priority);

    void h(xs0 callback);

    boolean i(nz key);

    nf1 j(nz key);
}
