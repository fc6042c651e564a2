package unnamed;

import java.lang.annotation.Annotation;

import kotlin.jvm.functions.Function0;
import kotlinx.serialization.internal.ObjectSerializer;

/**
 * R8-merged group of Function0 lambdas that the first commit holds as ProviderFactory2 (pending);
 * BeginnerGuideNavKey builds its serializer through kind 15. Only that kind is written here.
 */
public final class GuideKeySerializerFactory implements Function0 {
    public final byte id;

    public GuideKeySerializerFactory(byte id) {
        this.id = id;
    }

    @Override
    public final Object invoke() {
        switch (this.id) {
            case 15:
                // The object serializer of BeginnerGuideNavKey: serial name, the singleton, no
                // class annotations.
                return new ObjectSerializer("com.oblevia.maker.my.api.BeginnerGuideNavKey", BeginnerGuideNavKey.INSTANCE, new Annotation[0]);
            default:
                throw new IllegalStateException("GuideKeySerializerFactory id " + this.id + " is not written yet");
        }
    }
}
