package unnamed;

import kotlin.jvm.functions.Function0;
import kotlinx.serialization.internal.ArrayListSerializer;

/**
 * R8-merged lazy initializers, picked by index. Only the case the tree uses is known: 25 builds the
 * serializer of UploadPrepare.urls (a list of PreparedUrl).
 */
public final class IndexedInitializer implements Function0 {
    private final byte index;

    public IndexedInitializer(byte index) {
        this.index = index;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 25:
                return new ArrayListSerializer(PreparedUrl.Companion.serializer());
            default:
                throw new IllegalStateException("Unknown initializer index " + this.index);
        }
    }
}
