package unnamed;

public final class SerializerHolder3 {

    public final ElementSerializer serializer() {
        return HeldSerializer.INSTANCE;
    }
}
