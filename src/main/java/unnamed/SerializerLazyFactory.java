package unnamed;

import java.lang.annotation.Annotation;

import kotlin.jvm.functions.Function0;
import kotlinx.serialization.internal.ObjectSerializer;

/**
 * R8-merged group of the serialization plugin's serializer factories (Function0 lambdas passed to
 * lazy(PUBLICATION)). The object nav key SerializerHolder builds its serializer through kind 9;
 * only that kind is written here.
 */
public final class SerializerLazyFactory implements Function0 {
    public final byte kind;

    public SerializerLazyFactory(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 9:
                // SerializerHolder's object serializer; no file names its serial name, so it is
                // the one the plugin gives the class where it stands.
                return new ObjectSerializer("unnamed.SerializerHolder", SerializerHolder.INSTANCE, new Annotation[0]);
            default:
                throw new IllegalStateException("SerializerLazyFactory kind " + this.kind + " is not written yet");
        }
    }
}
