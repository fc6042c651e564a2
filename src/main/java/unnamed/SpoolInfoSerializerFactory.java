package unnamed;

import kotlin.jvm.functions.Function0;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.StringSerializer;

/**
 * R8-merged group of the serialization plugin's serializer factories (Function0 lambdas passed to
 * lazy(PUBLICATION) for $childSerializers). SpoolInfo builds the serializer of its colors list
 * through kind 27; only that kind is written here.
 */
public final class SpoolInfoSerializerFactory implements Function0 {
    public final byte kind;

    public SpoolInfoSerializerFactory(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 27:
                // SpoolInfo.colors: the slot's colours as hex strings, like colorHex
                return new ArrayListSerializer(StringSerializer.INSTANCE);
            default:
                throw new IllegalStateException("SpoolInfoSerializerFactory kind " + this.kind + " is not written yet");
        }
    }
}
