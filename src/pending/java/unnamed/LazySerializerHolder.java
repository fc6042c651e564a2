package unnamed;


import kotlinx.serialization.KSerializer;
import kotlin.Lazy;
@SerializableType
public final class LazySerializerHolder implements SerializerProvider {
    public static final LazySerializerHolder INSTANCE = new LazySerializerHolder();
    public static final Lazy serializerLazy;

    static {
        SerializerFactory factory = new SerializerFactory((byte) 16);
        // In publication mode several threads may build the serializer, and the first value
        // published is kept.
        serializerLazy = Lazies.lazy(LazyMode.PUBLICATION, factory);
    }

    public final KSerializer serializer() {
        return (KSerializer) serializerLazy.getValue();
    }
}
