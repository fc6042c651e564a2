package unnamed;

import java.lang.annotation.Annotation;

import kotlin.jvm.functions.Function0;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.ObjectSerializer;

/**
 * R8-merged group of the serialization plugin's serializer factories (Function0 lambdas passed to
 * lazy(PUBLICATION) for $childSerializers and object serializers). Only the kinds whose serializer
 * is known are written; the others fail loudly.
 */
public final class SerializerFactory implements Function0 {
    public final byte kind;

    public SerializerFactory(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 16:
                // RegisterNavKey's object serializer (the first commit's ProvidedValueFactory2 case 16)
                return new ObjectSerializer("com.oblevia.maker.user.api.RegisterNavKey", RegisterNavKey.INSTANCE, new Annotation[0]);
            case 20:
                // WorkOrderDetail.attachments: List<FileDownload>
                return new ArrayListSerializer(FileDownload.Companion.serializer());
            default:
                throw new IllegalStateException("SerializerFactory kind " + this.kind + " is not written yet");
        }
    }
}
