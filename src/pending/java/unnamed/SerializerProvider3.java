package unnamed;

public final class SerializerProvider3 {
    public final ng4 serializer() {
        return ProvidedSerializer.INSTANCE;
    }
}
