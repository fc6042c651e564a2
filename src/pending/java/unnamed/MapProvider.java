/*
 * Provider whose b() returns one of two values from a js9 source, chosen by kind. Kind 0 returns
 * the value of source.a directly. Any other kind builds an ordered map from the entries of
 * source.d, translating each key through a lookup table.
 */
package unnamed;

import androidx.camera.camera2.pipe.CameraStream;
import androidx.camera.camera2.pipe.StreamId;
import androidx.camera.camera2.pipe.StreamGraph;
import androidx.camera.core.impl.DeferrableSurface;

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
                Map<DeferrableSurface, StreamId> map = new LinkedHashMap<>();
                // Each CameraStream.Config key is looked up in source.a().getStreams(), and entries with no
                // mapping are dropped. The DeferrableSurface value becomes the new key, so if two
                // entries share a value, only the later one survives.
                for (Map.Entry<CameraStream.Config, DeferrableSurface> entry : ((Map<CameraStream.Config, DeferrableSurface>) source.d.get()).entrySet()) {
                    CameraStream.Config key = entry.getKey();
                    DeferrableSurface value = entry.getValue();
                    StreamGraph lookup = source.a().getStreams();
                    CameraStream mapped = (CameraStream) lookup.get(key);
                    if (mapped != null) {
                        int i = mapped.a;
                        map.put(value, new StreamId(i));
                    }
                }
                return MapsKt.i(map);
        }
    }
}
