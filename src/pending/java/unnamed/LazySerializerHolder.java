package unnamed;

@SerializableType
public final class LazySerializerHolder implements SerializerProvider {
    public static final LazySerializerHolder INSTANCE = new LazySerializerHolder();
    public static final LazyValue serializerLazy;

    static {
        SerializerFactory factory = new SerializerFactory((byte) 16);
        // In publication mode several threads may build the serializer, and the first value
        // published is kept.
        serializerLazy = Lazies.lazy(LazyMode.PUBLICATION, factory);
    }

    public final TypeSerializer serializer() {
        return (TypeSerializer) serializerLazy.getValue();
    }
}
