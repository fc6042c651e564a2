package unnamed;

import kotlin.jvm.functions.Function0;
import kotlinx.serialization.internal.ArrayListSerializer;

/**
 * R8-merged group of the serialization plugin's serializer factories (Function0 lambdas passed to
 * lazy(PUBLICATION) for $childSerializers). WebVideoNavKey builds the serializer of its list
 * through kind 16; only that kind is written here.
 */
public final class WebVideoSerializerFactory implements Function0 {
    public final byte kind;

    public WebVideoSerializerFactory(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 16:
                // WebVideoNavKey.list: List<WebVideo>
                return new ArrayListSerializer(WebVideo.Companion.serializer());
            default:
                throw new IllegalStateException("WebVideoSerializerFactory kind " + this.kind + " is not written yet");
        }
    }
}
