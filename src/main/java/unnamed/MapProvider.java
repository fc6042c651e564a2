/*
 * Provider whose invoke() returns one of two values from a UseCaseGraphContext source, chosen by kind. Kind 0 returns
 * the value of source's cameraGraphProvider directly. Any other kind builds an ordered map from the entries of
 * source's streamConfigMapProvider, translating each key through a lookup table.
 */
package unnamed;

import androidx.camera.camera2.config.UseCaseGraphContext;
import androidx.camera.camera2.pipe.CameraGraph;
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
    public final UseCaseGraphContext source;

    public MapProvider(UseCaseGraphContext source, byte kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Object invoke() {
        byte kind = this.kind;
        UseCaseGraphContext source = this.source;
        switch (kind) {
            case 0:
                return (CameraGraph) LibraryPrivateAccess.cameraGraphProvider(source).get();
            default:
                Map<DeferrableSurface, StreamId> map = new LinkedHashMap<>();
                // Each CameraStream.Config key is looked up in source.getGraph().getStreams(), and entries with no
                // mapping are dropped. The DeferrableSurface value becomes the new key, so if two
                // entries share a value, only the later one survives.
                for (Map.Entry<CameraStream.Config, DeferrableSurface> entry : ((Map<CameraStream.Config, DeferrableSurface>) LibraryPrivateAccess.streamConfigMapProvider(source).get()).entrySet()) {
                    CameraStream.Config key = entry.getKey();
                    DeferrableSurface value = entry.getValue();
                    StreamGraph lookup = source.getGraph().getStreams();
                    CameraStream mapped = (CameraStream) lookup.get(key);
                    if (mapped != null) {
                        int i = StreamIds.id(mapped);
                        map.put(value, StreamIds.of(i));
                    }
                }
                return MapsKt.toMap(map);
        }
    }
}
