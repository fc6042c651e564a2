package unnamed;

@Serializable2
public final class SerializerHolder implements Marker {
    public static final SerializerHolder INSTANCE = new SerializerHolder();
    public static final LazyValue serializerLazy = bbb.a(LazyMode.PUBLICATION, new SerializerLazyFactory((byte) 9));

    /**
     * The serializer is built lazily and then shared by every caller.
     */
    public final ng4 serializer() {
        return (ng4) serializerLazy.getValue();
    }
}
