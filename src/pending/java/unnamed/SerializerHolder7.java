package unnamed;

@bb8
public final class SerializerHolder7 implements l26 {
    public static final SerializerHolder7 INSTANCE = new SerializerHolder7();
    public static final LazyValue serializerLazy;

    static {
        zu factory = new zu((byte)15);
        // The serializer is made by factory through serializerLazy rather than directly here.
        serializerLazy = bbb.a(hp4.PUBLICATION, factory);
    }

    /**
     * Every call returns the value held by serializerLazy.
     */
    public final ng4 serializer() {
        return (ng4)serializerLazy.getValue();
    }
}
