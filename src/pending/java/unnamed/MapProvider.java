/*
 * Provider whose b() returns one of two values from a js9 source, chosen by kind. Kind 0 returns
 * the value of source.a directly. Any other kind builds an ordered map from the entries of
 * source.d, translating each key through a lookup table.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.collections.MapsKt;
import java.util.LinkedHashMap;
import java.util.Map;

public final class MapProvider implements Function0 {
    public final byte kind;
    public final js9 source;

    public MapProvider(js9 source, byte kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Object invoke() {
        byte kind = this.kind;
        js9 source = this.source;
        switch (kind) {
            case 0:
                return (co0) source.a.get();
            default:
                Map<t12, qv8> map = new LinkedHashMap<>();
                // Each uq0 key is looked up in source.a().z.t, and entries with no mapping are
                // dropped. The t12 value becomes the new key, so if two entries share a value,
                // only the later one survives.
                for (Map.Entry<uq0, t12> entry : ((Map<uq0, t12>) source.d.get()).entrySet()) {
                    uq0 key = entry.getKey();
                    t12 value = entry.getValue();
                    pv8 lookup = source.a().z;
                    vq0 mapped = (vq0) lookup.t.get(key);
                    if (mapped != null) {
                        int i = mapped.a;
                        map.put(value, new qv8(i));
                    }
                }
                return MapsKt.i(map);
        }
    }
}
